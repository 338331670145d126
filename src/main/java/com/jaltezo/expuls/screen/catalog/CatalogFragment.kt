/*
 * Shows mods in a two-column grid and loads them in the background the first time a view is
 * created while the adapter is still empty. Mode ids come from a comma-separated string resource,
 * are normalized and wrapped in ModeIdsCallable inside an RxJava Single. Success goes to
 * ModesLoadedConsumer and failure to CatalogErrorConsumer, and each is built with this fragment.
 * The observer made from them is handed to disposables, and disposables.b() runs in onDestroyView.
 * The back callback is registered against the view lifecycle owner, so it lasts only as long as
 * the view.
 */
package com.jaltezo.expuls.screen.catalog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.i_2
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment as n_2
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import catalog.CatalogAdapter
import catalog.CatalogBackCallback
import catalog.CatalogClickListener
import catalog.ModeIdsCallable
import catalog.ModesLoadedConsumer
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import app.mode.ui.DownloadTrigger as CatalogErrorConsumer
import io.reactivex.Single
import java.util.Objects
import u4.a_2

class CatalogFragment: n_2() {
    lateinit var recyclerViewCatalog: RecyclerView
    lateinit var progressBarCatalog: ProgressBar
    /**
     * Held by the fragment rather than the view, so loaded items survive onDestroyView and the
     * empty check in onViewCreated skips a reload when the view is recreated.
     */
    val adapter = CatalogAdapter()
    val disposables = a_2()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(tates.lucky.block.R.layout.fragment_catalog, container, false)
    }

    companion object {
        const val initialIndex = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        progressBarCatalog = view.findViewById(tates.lucky.block.R.id.progressBarCatalog)
        recyclerViewCatalog = view.findViewById(tates.lucky.block.R.id.recyclerViewModes)
        recyclerViewCatalog.layoutManager = GridLayoutManager(requireContext(), 2)
        recyclerViewCatalog.adapter = adapter
        adapter.clickListener = CatalogClickListener(this)

        val dispatcher: OnBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        val owner: LifecycleOwner = viewLifecycleOwner
            ?: throw IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()")
        dispatcher.addCallback(owner, CatalogBackCallback(this))

        // A null items list counts as empty, so the spinner shows and loading starts.
        if ((adapter.items ?: emptyList()).isEmpty()) {
            progressBarCatalog.visibility = View.VISIBLE

            // Normalize the comma separated ids to "1,2,3" form
            val modIds = requireContext().resources.getString(tates.lucky.block.R.string.mode_ids)
            // For example " 1, 2 ,3" splits to " 1", " 2 " and "3", maps to [1, 2, 3], prints as
            // "[1, 2, 3]" and ends as "1,2,3"; a blank or non-numeric entry makes toInt throw
            // NumberFormatException.
            val list = modIds.split(",").map { it.trim().toInt() }
                .toString().replace("[", "").replace("]", "").replace(" ", "")
            val callable = ModeIdsCallable(list)
            val single = Single.fromCallable(callable)
            val subscribeScheduler = i5.a_2.b
            // Throws NullPointerException with this message before anything is subscribed if the
            // scheduler is null.
            Objects.requireNonNull(subscribeScheduler, "scheduler is null")
            val observeScheduler = t4.a_2.a()
            val onSuccess = ModesLoadedConsumer(this)
            val onError = CatalogErrorConsumer(this)
            val observer = a5.d_2(onSuccess, onError)
            // Load on the subscribe scheduler, deliver on the observe scheduler
            try {
                try {
                    single.subscribeOn(subscribeScheduler).observeOn(observeScheduler).subscribe(observer)
                } catch (e1: NullPointerException) {
                    throw e1
                } catch (e1: Throwable) {
                    i_2.O(e1)
                    val e2 = NullPointerException("subscribeActual failed")
                    e2.initCause(e1)
                    throw e2
                }
            } catch (e1: NullPointerException) {
                throw e1
            } catch (e1: Throwable) {
                i_2.O(e1)
                val e2 = NullPointerException("subscribeActual failed")
                e2.initCause(e1)
                throw e2
            }
            // Registered only after subscribe returns; if subscribe throws, nothing is added.
            disposables.d(observer)
        } else {
            hideProgressBar()
        }
    }

    /**
     * Touches a view, so it must run on the main thread and only after onViewCreated has set
     * progressBarCatalog.
     */
    fun hideProgressBar() {
        progressBarCatalog.visibility = View.GONE
    }

    fun showLoadingError() {
        var view: View? = recyclerViewCatalog
        val message = getString(tates.lucky.block.R.string.loading_error)
        // Find the closest coordinator or content frame to host the snackbar
        var group: ViewGroup? = null
        // Walks from the recycler view up through its parents: a CoordinatorLayout is taken at
        // once, the android content frame ends the walk, and any other FrameLayout is kept as a
        // fallback while the walk goes on upward.
        do {
            if (view is CoordinatorLayout) {
                group = view
                break
            }
            if (view is FrameLayout) {
                if (view.id == android.R.id.content) {
                    group = view
                    break
                }
                group = view
            }
            val parent = view?.parent
            view = if (parent is View) parent else null
        } while (view != null)
        // Reached only if no CoordinatorLayout or FrameLayout lies on the path to the root.
        if (group == null) {
            throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
        }
        val context: Context = group.context
        val snackbar = Snackbar.make(context, group, message, Snackbar.LENGTH_SHORT)
        // Show the snackbar through the shared manager
        // If this snackbar is already showing, its duration is updated and its pending timeout
        // is cleared and rescheduled, without queuing it again.
        // A queued snackbar is shown only once the current one is absent or cannot be
        // dismissed with event 4.
        snackbar.show()
    }

    override fun onDestroyView() {
        // Called on each view teardown, pairing with the registration made in onViewCreated
        // whenever a load starts.
        disposables.b()
        super.onDestroyView()
    }
}
