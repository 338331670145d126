package catalog

import adapter.loadImage
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.ItemClickListener
import model.Mode
import tates.lucky.block.R

/**
 * The catalogue grid: each mod's image and title. A null item list shows nothing.
 */
class CatalogAdapter : RecyclerView.Adapter<CatalogAdapter.ModeViewHolder>() {
    var items: List<Mode>? = null
    var clickListener: ItemClickListener? = null

    inner class ModeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageViewMode)
        val title: TextView = view.findViewById(R.id.textViewModeTitle)

        /**
         * The listener is read at tap time, so it may be set after rows exist; the position may be
         * NO_POSITION.
         */
        init {
            view.setOnClickListener { clickListener?.onItemClick(bindingAdapterPosition, view) }
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeViewHolder =
        ModeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.catalog_item, parent, false))

    override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
        // Binding only runs while getItemCount is positive, which needs items to be non-null.
        val mode = items!![position]
        holder.title.text = mode.name
        holder.image.loadImage(mode.imageUrl)
    }
}
