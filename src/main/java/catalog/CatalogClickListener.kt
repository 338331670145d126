package catalog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.ItemClickListener
import com.jaltezo.expuls.screen.catalog.CatalogFragment
import tates.lucky.block.R

/**
 * Opens the mode page of the tapped mod, with its id under the mod_id key.
 */
class CatalogClickListener(private val fragment: CatalogFragment) : ItemClickListener {
    override fun onItemClick(position: Int, view: View) {
        // NO_POSITION or a stale position makes getOrNull return null, so nothing opens.
        val mode = fragment.adapter.items?.getOrNull(position) ?: return
        val bundle = Bundle()
        // The mode page must read the id under this same string resource.
        bundle.putInt(fragment.getString(R.string.mod_id), mode.id)
        fragment.findNavController().navigate(R.id.action_fragmentCatalog_to_fragmentMode, bundle)
    }
}
