package tates.lucky.block

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as MaterialR
import com.jaltezo.expuls.screen.catalog.CatalogFragment
import com.jaltezo.expuls.screen.mode.ModeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import repository.ModeRepository
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class CatalogTest {
    private var app: TestApp? = null

    /**
     * Every test must call openCatalog, or app is null here and teardown throws.
     */
    @After
    fun stop() = app!!.stop()

    private fun openCatalog(app: TestApp): CatalogFragment {
        this.app = app
        app.activity.findViewById<View>(R.id.buttonGo).performClick()
        app.idle()
        return app.screen as CatalogFragment
    }

    @Test
    fun loadsThePostsOfTheAppsIdsAndOpensOne() {
        val catalog = openCatalog(TestApp())
        app!!.idleUntil { catalog.adapter.itemCount > 0 }
        val rows = catalog.requireView().findViewById<RecyclerView>(R.id.recyclerViewModes)
        // The RecyclerView has no child rows to read until a layout pass runs.
        rows.measure(0, 0); rows.layout(0, 0, 480, 800)
        val titles = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<TextView>(R.id.textViewModeTitle).text.toString() }
        assertEquals(listOf("Lucky Block Race", "Lucky Skyblock"), titles)
        assertEquals(listOf(1, 2), ModeRepository.modes.map { it.id })
        assertEquals(listOf("LuckyRace.mcaddon", "LuckyRaceTextures.mcpack"), ModeRepository.modes[0].files.map { it.name })
        assertEquals(View.GONE, catalog.requireView().findViewById<ProgressBar>(R.id.progressBarCatalog).visibility)

        // Row 1 is the second mod, so the mode page must show id 2.
        rows.getChildAt(1).performClick()
        app!!.idle()
        val mode = app!!.screen as ModeFragment
        assertEquals(2, mode.modeInfo.id)
    }

    @Test
    fun aServerErrorShowsTheLoadingErrorAndBackLeavesTheApp() {
        // An empty folder leaves the server nothing to serve, which the catalogue treats as an
        // error.
        val catalog = openCatalog(TestApp(Files.createTempDirectory("empty").toFile()))
        val progressBar = catalog.requireView().findViewById<ProgressBar>(R.id.progressBarCatalog)
        // The progress bar also hides on failure, which marks the load as finished.
        app!!.idleUntil { progressBar.visibility == View.GONE }
        val message = app!!.activity.findViewById<TextView>(MaterialR.id.snackbar_text)
        assertEquals("Could not load the mods", message.text.toString())
        assertEquals(0, catalog.adapter.itemCount)

        app!!.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app!!.activity.isFinishing)
    }
}
