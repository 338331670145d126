package tates.lucky.block

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.FileListAdapter
import com.jaltezo.expuls.screen.files.FilesFragment
import com.jaltezo.expuls.screen.mode.ModeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import store.FileSelection
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadTest {
    /**
     * JUnit creates a new instance for each test, so each test gets its own app.
     */
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    private fun label(mode: ModeFragment) = mode.buttonDownload.text.toString()

    /** Opens the files screen of mod 1 from its download button and taps the file rows given. */
    private fun pickFiles(mode: ModeFragment, vararg rows: Int): FilesFragment {
        mode.buttonDownload.performClick()
        app.idle()
        val files = app.screen as FilesFragment
        val list = files.requireView().findViewById<RecyclerView>(R.id.recyclerViewFiles)
        // The rows exist as children only after a layout pass.
        list.measure(0, 0); list.layout(0, 0, 480, 400)
        // Indexes are child rows; a second tap on a row clears its selection, which the other test
        // relies on.
        for (row in rows) list.getChildAt(row).performClick()
        return files
    }

    private fun confirm(files: FilesFragment) {
        files.requireView().findViewById<Button>(R.id.buttonConfirm).performClick()
        app.idle()
    }

    @Test
    fun downloadsUnpacksChecksAndPlaysTheSelectedFile() {
        val mode = app.openMode(1)
        val files = pickFiles(mode, 0)
        assertEquals("LuckyRace.mcaddon", FileSelection.selectedItem!!.name)
        // A recycled row takes the background of the file it is bound to.
        val row = files.recyclerViewFiles.getChildViewHolder(files.recyclerViewFiles.getChildAt(0))
        val background = { (row.itemView.background as ColorDrawable).color }
        files.adapter.bindViewHolder(row as FileListAdapter.FileViewHolder, 1)
        assertEquals(app.activity.getColor(R.color.file_unchoose_color), background())
        files.adapter.bindViewHolder(row, 0)
        assertEquals(app.activity.getColor(R.color.file_choose_color), background())
        confirm(files)
        val back = app.screen as ModeFragment
        // The download runs off the main thread, so the label is polled.
        app.idleUntil { label(back) == "Unpack" }
        val saved = File(FileSelection.downloadPath, "LuckyRace.mcaddon")
        assertEquals(File("stubs/sample/files/LuckyRace.mcaddon").readText(), saved.readText())
        val status = back.requireView().findViewById<TextView>(R.id.textViewStatus)

        // Each step hides the button until it finishes, so the waits also check visibility.
        back.buttonDownload.performClick()
        assertEquals(View.INVISIBLE, back.buttonDownload.visibility)
        app.idleUntil { label(back) == "Check" && back.buttonDownload.visibility == View.VISIBLE }
        assertEquals("100%", status.text.toString())
        back.buttonDownload.performClick()
        app.idleUntil { label(back) == "Play" && back.buttonDownload.visibility == View.VISIBLE }
        assertEquals("100%", status.text.toString())

        back.buttonDownload.performClick()
        // Play starts a chooser that wraps the view intent, rather than opening the game directly.
        val chooser = shadowOf(app.activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("com.mojang.minecraftpe", view.`package`)
        // The file is shared as a content uri from the app's provider.
        assertEquals("content://tates.lucky.block.provider/mods/LuckyRace.mcaddon", view.data.toString())
        // Without this grant the receiving app could not read the uri.
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val stream = app.activity.contentResolver.openInputStream(view.data!!)!!.bufferedReader().readText()
        assertEquals(saved.readText(), stream)
    }

    @Test
    fun confirmingWithNothingSelectedStartsNoDownload() {
        val mode = app.openMode(1)
        // Tapping row 0 twice leaves nothing selected.
        val files = pickFiles(mode, 0, 0)
        assertNull(FileSelection.selectedItem)
        assertFalse(files.hasSelection)
        confirm(files)
        val back = app.screen as ModeFragment
        assertEquals("Download", label(back))
        assertEquals(View.VISIBLE, back.buttonDownload.visibility)
        // No download started, so no folder was set.
        assertNull(FileSelection.downloadPath)
    }
}
