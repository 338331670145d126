package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import tates.lucky.block.R

/**
 * The mode page's slider: one image per url.
 */
class SliderAdapter : RecyclerView.Adapter<SliderAdapter.SlideViewHolder>() {
    /**
     * Changing this list does not notify the view; whoever fills it must.
     */
    val imageUrls = mutableListOf<String>()

    class SlideViewHolder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun getItemCount(): Int = imageUrls.size

    /**
     * The slider_item layout's root must be an ImageView, or this cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder =
        SlideViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.slider_item, parent, false) as ImageView)

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        holder.image.loadImage(imageUrls[position])
    }
}
