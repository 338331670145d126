package tates.lucky.block

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaltezo.expuls.screen.catalog.CatalogFragment
import com.jaltezo.expuls.screen.mode.ModeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ModeTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    @Test
    fun showsTheModWithASliderThatWrapsAndGoesBackToTheCatalogue() {
        val mode = app.openMode(1)
        val view = mode.requireView()
        assertEquals("Lucky Block Race", view.findViewById<TextView>(R.id.textViewModeName).text.toString())
        val description = view.findViewById<TextView>(R.id.textViewDescription).text.toString()
        assertTrue(description.contains("Race your friends") && description.contains("Every block holds a surprise."))
        // The post's images go to the slider, not into the description text.
        assertFalse(description.contains("png"))
        assertEquals(listOf("race1.png", "race2.png"), mode.sliderAdapter.imageUrls.map { it.substringAfterLast('/') })

        val slider = view.findViewById<RecyclerView>(R.id.recyclerViewSlider)
        fun shown(): Int {
            app.idle()
            // Measuring at exactly 480 by 200 gives the slider a real size before the visible
            // slide is read.
            slider.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            slider.layout(0, 0, 480, 200)
            return (slider.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        }
        val next = view.findViewById<ImageView>(R.id.imageViewSliderNext)
        val previous = view.findViewById<ImageView>(R.id.imageViewSliderPrevious)
        assertEquals(0, shown())
        // With two slides, next goes from 0 to 1, then wraps back to 0.
        next.performClick()
        assertEquals(1, shown())
        next.performClick()
        assertEquals(0, shown())
        // Previous from 0 wraps to the last slide, 1.
        previous.performClick()
        assertEquals(1, shown())

        view.findViewById<ImageView>(R.id.imageViewButtonBack).performClick()
        app.idle()
        val catalog = app.screen as CatalogFragment
        // Going back shows the catalogue already loaded, without waiting for a reload.
        assertEquals(2, catalog.adapter.itemCount)
        assertEquals(View.GONE, catalog.requireView().findViewById<ProgressBar>(R.id.progressBarCatalog).visibility)
    }
}
