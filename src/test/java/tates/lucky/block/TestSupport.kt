package tates.lucky.block

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import catalog.CatalogClickListener
import catalog.ModeIdsCallable
import com.jaltezo.expuls.screen.catalog.CatalogFragment
import com.jaltezo.expuls.screen.mode.ModeFragment
import com.jaltezo.expuls.screen.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import repository.ModeRepository
import store.FileSelection
import wordpress.PostsServer
import java.io.File
import java.nio.file.Files

/** Serves a folder through the posts server stand-in, points the app at it and starts the app. */
class TestApp(folder: File = File("stubs/sample")) {
    val server = PostsServer(folder, 0)
    val activity: MainActivity

    init {
        // The repository and the selection are process-wide, so state from earlier tests must be
        // cleared first.
        ModeRepository.modes.clear()
        FileSelection.selectedItem = null
        FileSelection.downloadPending = false
        FileSelection.downloadPath = null
        // This must be set before the activity starts and loads the posts.
        ModeIdsCallable.baseUrl = server.baseUrl
        // As on a device, the public folders such as Download lie in the external storage.
        val storage = Files.createTempDirectory("storage")
        ShadowEnvironment.setExternalStorageDirectory(storage)
        ShadowEnvironment.setExternalStoragePublicDirectory(storage)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs the work posted during setup, so the start screen is shown.
        idle()
    }

    /** The screen shown by the navigation host. */
    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main thread until the condition holds, for at most the timeout. */
    fun idleUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (condition()) return
            // Fails the test instead of looping forever when the condition never holds.
            assertTrue("timed out", System.currentTimeMillis() < end)
            // Gives background threads time to post their results between idles.
            Thread.sleep(10)
        }
    }

    /** Goes from the start screen through the loaded catalogue to the mode page of the mod. */
    fun openMode(id: Int): ModeFragment {
        activity.findViewById<View>(R.id.buttonGo).performClick()
        idle()
        val catalog = screen as CatalogFragment
        idleUntil { catalog.adapter.itemCount > 0 }
        // Taps by the index of the mod id, so catalogue order does not matter.
        CatalogClickListener(catalog).onItemClick(catalog.adapter.items!!.indexOfFirst { it.id == id }, catalog.requireView())
        idle()
        return screen as ModeFragment
    }

    fun stop() = server.stop()
}
