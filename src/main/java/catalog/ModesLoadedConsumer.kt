package catalog

import com.jaltezo.expuls.screen.catalog.CatalogFragment
import com.jaltezo.expuls.server.mode.model.ModServerModel
import io.reactivex.functions.Consumer
import model.FileItem
import model.Mode
import repository.ModeRepository

/**
 * Turns the loaded posts into mods, keeps them in the repository and shows them in the catalogue.
 */
class ModesLoadedConsumer(private val fragment: CatalogFragment) : Consumer<List<ModServerModel>> {
    override fun accept(posts: List<ModServerModel>) {
        val modes = posts.map { post ->
            Mode(
                post.id,
                post.titleServerModel.title,
                post.contentServerModel.description,
                post.imageUrl,
                post.metaBox.files.map { FileItem(it.name, it.url) }
            )
        }
        // Clearing first means a reload replaces the mods instead of adding them twice.
        ModeRepository.modes.clear()
        ModeRepository.modes.addAll(modes)
        fragment.adapter.items = modes
        // The whole list is replaced, so every row is redrawn.
        fragment.adapter.notifyDataSetChanged()
        fragment.hideProgressBar()
    }
}
