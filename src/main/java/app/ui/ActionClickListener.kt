/*
 * Handles button clicks on two screens, picked by screenType. With 0, the fragment is cast to
 * FilesFragment: its hasSelection flag is written to the previous non-graph back-stack entry, then
 * the stack is popped. Any other value casts it to ModeFragment and branches on the clicked
 * button's label. Download checks storage permissions and navigates to the files screen with the
 * mode id. Unpack and check each build a timed stream of steps that feeds a progress consumer, and
 * play opens the file held in FileSelection through a FileProvider content URI. Because of the
 * casts, screenType must match the fragment's real class.
 */
package app.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.Button

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment as n_2

import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.internal.operators.observable.ObservableSubscribeOn as j_2

import com.jaltezo.expuls.screen.files.FilesFragment
import com.jaltezo.expuls.screen.mode.ModeFragment

import app.mode.ui.PlayProgressCallback as CheckConsumer
import app.mode.ui.ItemTimerMapperAlt
import app.mode.ui.CheckProgressCallback as UnpackConsumer
import app.mode.ui.ItemTimerMapper

import io.reactivex.internal.schedulers.TrampolineScheduler as m_2

import java.io.File
import java.util.Objects

import k5.k_2

import tates.lucky.block.R

import store.FileSelection

import a6.f_2

import androidx.navigation.NavGraph
import androidx.navigation.NavBackStackEntry

class ActionClickListener(
    val fragment: n_2,
    val screenType: Int
) : View.OnClickListener {
    /**
     * view is only read when screenType is not 0, where it is cast to Button, so that branch needs
     * a non-null Button.
     */
    override fun onClick(view: View?) {
        when (screenType) {
            0 -> {
                fragment as FilesFragment
                val navController = androidx.activity.i_2.o(fragment)

                // Walk the back stack from the top, skipping the current entry,
                // up to the first entry that is not a navigation graph
                val entries = k_2.i0(navController.currentBackStack.value).iterator()
                // On an empty back stack this guard keeps next() from throwing; candidates is then
                // empty and previousEntry stays null.
                if (entries.hasNext()) {
                    entries.next()
                }
                var previousEntry: NavBackStackEntry? = null
                val candidates = f_2.f0(entries).iterator()
                while (candidates.hasNext()) {
                    val entry = candidates.next() as NavBackStackEntry
                    // Following the order given above, a stack of [graph, modeScreen, filesScreen]
                    // skips filesScreen as current and stops at modeScreen, because graph entries
                    // are passed over.
                    if (entry.destination !is NavGraph) {
                        previousEntry = entry
                        break
                    }
                }

                // With no such entry the flag is dropped, but the pop below still happens.
                if (previousEntry != null) {
                    // hasSelection is set true by FileItemClickListener when a file is picked and
                    // false when it is picked again, so shouldDownload tells the screen below
                    // whether a file is chosen.
                    previousEntry.savedStateHandle["shouldDownload"] = fragment.hasSelection
                }

                // The write comes before the pop so the value is already in the saved state when
                // the screen below is shown again.
                navController.popBackStack()
            }
            else -> {
                fragment as ModeFragment
                val delay = ModeFragment.DELAY_RANGE

                // The match is on the button's current label against string resources, so one
                // listener serves whichever action the button shows; a label matching none of them
                // does nothing.
                when ((view as Button).text) {
                    fragment.getString(R.string.download) -> {

                        // Each storage permission is checked on its own, and x.a_2.c gets called
                        // with that permission and code 1 only when the result is not
                        // PERMISSION_GRANTED; navigation below goes ahead without waiting for an
                        // answer.
                        if (y.a_2.a(
                                fragment.requireActivity(),
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            x.a_2.c(
                                fragment.requireActivity(),
                                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                                1
                            )
                        }

                        if (y.a_2.a(
                                fragment.requireActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            x.a_2.c(
                                fragment.requireActivity(),
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                1
                            )
                        }

                        val bundle = Bundle()
                        // The id is stored under the text of R.string.mod_id, so the files screen
                        // must read it with that same resource string as the key.
                        bundle.putInt(fragment.getString(R.string.mod_id), fragment.modeInfo.id)

                        androidx.activity.i_2.o(fragment)
                            .navigate(R.id.action_fragmentMode_to_fragmentFiles, bundle)
                    }
                    fragment.getString(R.string.unpack) -> {
                        // Progress is reset and shown before the stream is subscribed, so the
                        // consumer's updates start from 0.
                        fragment.updateProgress(0)
                        fragment.showProgress()

                        val range = ModeFragment.INDEX_RANGE
                        val total = androidx.activity.i_2.E(range)
                        val duration = androidx.activity.i_2.E(delay)
                        val steps = ArrayList<Int>()
                        // steps lists 1 through total, e.g. total 4 gives [1, 2, 3, 4]; a total
                        // below 1 leaves it empty.
                        for (step in 1..total) {
                            steps.add(step)
                        }
                        // The overall duration is split evenly across the steps, e.g. duration
                        // 2000 with total 4 gives 500 per step.
                        val dt = duration / total

                        // concatMap subscribes to each step's inner observable only after the
                        // previous one completes, so steps are emitted one after another in list
                        // order, not interleaved.
                        val source = Observable.fromIterable(steps).concatMap(ItemTimerMapper(dt) as Function<Int, Observable<Int>>)
                        val scheduler = i5.a_2.b
                        Objects.requireNonNull(scheduler, "scheduler is null")
                        // Wrapping the source in ObservableSubscribeOn moves the subscription, and
                        // so the timed emissions, onto scheduler i5.a_2.b.
                        val subscribed = j_2(source, scheduler)
                        val mainScheduler = t4.a_2.a()
                        val bufferSize = s4.a_2.a
                        t.d_2.Z(bufferSize, "bufferSize")
                        val disposable = a5.e_2(UnpackConsumer(total, fragment, steps))

                        // Deliver the results on the main scheduler
                        try {
                            // A TrampolineScheduler runs work on the current thread, so with one
                            // the observeOn hop is skipped and the consumer is subscribed
                            // directly.
                            if (mainScheduler is m_2) {
                                subscribed.subscribe(disposable)
                            } else {
                                // delayError false lets an error reach the consumer without
                                // waiting for queued items, and bufferSize bounds that queue.
                                subscribed.observeOn(mainScheduler, false, bufferSize).subscribe(disposable)
                            }
                        } catch (e: NullPointerException) {
                            // A NullPointerException passes through unchanged; any other Throwable
                            // is given to i_2.O and h5.a_2.b, then rethrown as the cause of a new
                            // NullPointerException, so callers only ever see that type.
                            throw e
                        } catch (e: Throwable) {
                            androidx.activity.i_2.O(e)
                            h5.a_2.b(e)
                            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                            wrapped.initCause(e)
                            throw wrapped
                        }

                        // The subscription is already running at this point; the disposable goes
                        // to the fragment's slideLoader after subscribing.
                        fragment.slideLoader.d(disposable)
                    }
                    // Same pipeline as unpack, differing only in ItemTimerMapperAlt building each
                    // step's observable and CheckConsumer receiving the results.
                    fragment.getString(R.string.check) -> {
                        fragment.updateProgress(0)
                        fragment.showProgress()

                        val range = ModeFragment.INDEX_RANGE
                        val total = androidx.activity.i_2.E(range)
                        val duration = androidx.activity.i_2.E(delay)
                        val steps = ArrayList<Int>()
                        for (step in 1..total) {
                            steps.add(step)
                        }
                        val dt = duration / total

                        val source = Observable.fromIterable(steps).concatMap(ItemTimerMapperAlt(dt) as Function<Int, Observable<Int>>)
                        val scheduler = i5.a_2.b
                        Objects.requireNonNull(scheduler, "scheduler is null")
                        val subscribed = j_2(source, scheduler)
                        val mainScheduler = t4.a_2.a()
                        val bufferSize = s4.a_2.a
                        t.d_2.Z(bufferSize, "bufferSize")
                        val disposable = a5.e_2(CheckConsumer(total, fragment, steps))

                        // Deliver the results on the main scheduler
                        try {
                            if (mainScheduler is m_2) {
                                subscribed.subscribe(disposable)
                            } else {
                                subscribed.observeOn(mainScheduler, false, bufferSize).subscribe(disposable)
                            }
                        } catch (e: NullPointerException) {
                            throw e
                        } catch (e: Throwable) {
                            androidx.activity.i_2.O(e)
                            h5.a_2.b(e)
                            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
                            wrapped.initCause(e)
                            throw wrapped
                        }

                        fragment.slideLoader.d(disposable)
                    }
                    fragment.getString(R.string.play) -> {
                        val selectedFile = FileSelection.selectedItem
                        // Play does nothing unless both a selected file and a download path are
                        // set in FileSelection; the selected item comes from
                        // FileItemClickListener.
                        if (selectedFile != null) {
                            val name = selectedFile.name
                            val dir = FileSelection.downloadPath
                            if (dir != null) {
                                val viewIntent = Intent(Intent.ACTION_VIEW)
                                val packageName = "tates.lucky.block.provider"
                                val packageContext = fragment.requireContext()
                                val file = File(dir, name)
                                // getUriForFile turns dir plus name into a content URI under the
                                // given authority; it throws IllegalArgumentException if no
                                // provider with that authority covers the file's path.
                                val contentUri = FileProvider.getUriForFile(
                                    packageContext, packageName, file
                                )
                                // The extension is taken from the URI text, e.g. a path ending
                                // pack.mcpack gives mcpack, then mapped to a MIME type; an unknown
                                // extension yields null and text/plain is used.
                                val extension = contentUri.let {
                                    MimeTypeMap.getFileExtensionFromUrl(it.toString())
                                }
                                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                                // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app open the
                                // content URI, and setPackage limits the intent to a single app
                                // package.
                                viewIntent.setType(".mcpack")
                                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                                    .putExtra(Intent.EXTRA_STREAM, contentUri)
                                    .setDataAndType(contentUri, mimeType ?: "text/plain")
                                    .setPackage("com.mojang.minecraftpe")

                                // Starting through a chooser shows a picker titled Open with
                                // instead of going straight to a default handler.
                                fragment.requireContext().startActivity(
                                    Intent.createChooser(viewIntent, "Open with")
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
