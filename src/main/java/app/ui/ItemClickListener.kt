package app.ui

import android.view.View

/**
 * Callback for a tap on a list row, given the row's adapter position and view.
 */
interface ItemClickListener {
    fun onItemClick(position: Int, view: View)
}
