package catalog

import androidx.activity.OnBackPressedCallback
import com.jaltezo.expuls.screen.catalog.CatalogFragment

/**
 * Back on the catalogue leaves the app.
 */
class CatalogBackCallback(private val fragment: CatalogFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // Finishes the whole activity rather than going back to the start screen.
        fragment.requireActivity().finish()
    }
}
