package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Passes a tap on a file row on to the listener with the row's position.
 */
class FileClickListener(
    val listener: ItemClickListener?,
    val holder: RecyclerView.ViewHolder,
    val view: View
) : View.OnClickListener {
    override fun onClick(clicked: View?) {
        // The position is NO_POSITION (-1) for an unbound row; the listener must cope with that.
        listener?.onItemClick(holder.bindingAdapterPosition, view)
    }
}
