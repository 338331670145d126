package slider

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The slider's next arrow and the position it shares with the previous arrow.
 */
class SliderArrowHelper {
    val position = u5.l()

    /** When the slider comes to rest, the slide it shows becomes the position. */
    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            val shown = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            // Mid-scroll no slide is fully visible, and the old position then stays.
            if (shown != RecyclerView.NO_POSITION) position.a = shown
        }
    }

    /** Steps forward one slide, wrapping around to the first one. */
    fun rvNext(recyclerView: RecyclerView) {
        val count = recyclerView.adapter?.itemCount ?: 0
        // With 3 slides this goes 0, 1, 2, 0; with no slides it becomes 0.
        position.a = if (position.a < count - 1) position.a + 1 else 0
        recyclerView.scrollToPosition(position.a)
    }
}
