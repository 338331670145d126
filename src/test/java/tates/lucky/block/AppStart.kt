package tates.lucky.block

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import com.jaltezo.expuls.screen.catalog.CatalogFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start on its host: MyApplication and MainActivity in Robolectric, with the mods server
 * stand-in serving stubs/sample. Prints each screen's visible texts and writes target/screenshot.png.
 * Run by the README's start command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private fun texts(view: View): List<String> = when {
        // Hidden views and everything under them are skipped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun start() {
        val app = TestApp()
        val root = app.activity.window.decorView
        println("Start screen: " + texts(root))
        root.findViewById<View>(R.id.buttonGo).performClick()
        app.idle()
        val catalog = app.screen as CatalogFragment
        // The posts load off the main thread, so a single idle may not be enough.
        app.idleUntil { catalog.adapter.itemCount > 0 }
        // Gives the background image loads time to post their bitmaps before the last idle.
        Thread.sleep(500)
        app.idle()
        println("Catalogue: " + texts(root))
        val out = File("target/screenshot.png")
        // PNG is lossless, so the quality of 100 is ignored.
        out.outputStream().use { root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${out.absolutePath}")
        app.stop()
    }
}
