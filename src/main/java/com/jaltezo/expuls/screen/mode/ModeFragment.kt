/*
 * Shows one mode chosen by the id in the fragment arguments: its name, a slider of images whose
 * URLs come from src attributes in the mode's HTML description, that description with img tags
 * removed, and a download button. onViewCreated does all setup and assigns the lateinit fields, so
 * showDownloadButton, showProgress and updateProgress depend on it having run. showProgress swaps
 * the button for a progress bar and a percent label, and showDownloadButton swaps them back. A
 * download can start from the button listener or from a shouldDownload value that another screen
 * writes to this back stack entry's saved state.
 */
package com.jaltezo.expuls.screen.mode

import adapter.SliderAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_COMPACT
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kotlin.jvm.internal.Intrinsics
import u4.a_2
import model.Mode
import repository.ModeRepository
import slider.SliderArrowHelper
import app.mode.ui.DownloadTrigger
import app.mode.ui.NavigateCatalogListener
import app.mode.ui.SliderPreviousListener
import app.ui.ActionClickListener
import app.ranges.IntSpan
import tates.lucky.block.R
import java.util.regex.Pattern

class ModeFragment : Fragment() {
    lateinit var recyclerViewSlider: RecyclerView

    private lateinit var imageViewArrowNext: ImageView
    private lateinit var imageViewArrowPrevious: ImageView

    private lateinit var textViewDescription: TextView
    lateinit var modeInfo: Mode

    lateinit var buttonDownload: MaterialButton

    private lateinit var progressBarLoading: ProgressBar
    private lateinit var textViewStatus: TextView

    /**
     * Built with the fragment, not its view, so the adapter and its URL list outlive a view that
     * is recreated on return from the back stack.
     */
    @JvmField val sliderAdapter = SliderAdapter()
    val slideLoader = a_2()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_mode, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        val modeId = arguments?.getInt(getString(R.string.mod_id))
        // With no arguments modeId is null, and a missing key gives 0; if no mode has that id, the
        // !! throws NullPointerException.
        modeInfo = ModeRepository.modes.find { it.id == modeId }!!
        (view.findViewById(R.id.textViewModeName) as TextView).text = modeInfo.name
        (view.findViewById(R.id.imageViewButtonBack) as ImageView).setOnClickListener {
            NavigateCatalogListener(this).onClick(it)
        }
        imageViewArrowNext = view.findViewById(R.id.imageViewSliderNext)
        imageViewArrowPrevious = view.findViewById(R.id.imageViewSliderPrevious)
        recyclerViewSlider = view.findViewById(R.id.recyclerViewSlider)

        // Collects the distinct image URLs from the src attributes of the description
        val urls = LinkedHashSet<String>()
        val matcher = Pattern.compile("src\\s*=\\s*['\"]([^'\"]+)['\"]").matcher(modeInfo.description)
        // The LinkedHashSet keeps first-seen order and drops repeats, so an image referenced twice
        // gives one slide.
        while (matcher.find()) {
            val url = matcher.group()
            // This is the offset of group 1 within the match; the closing quote is always the
            // match's last character, which end + 1 excludes.
            val start = matcher.start(1) - matcher.start()
            val end = url.length - 2
            // For src="a.png", the match is 11 chars long, so end is 9 and substring(5, 10) gives
            // a.png. With spaces around the equals sign, start moves to where the URL begins.
            urls.add(url.substring(start, end + 1))
        }
        // Clearing first keeps URLs from an earlier view of this fragment from adding extra
        // slides.
        sliderAdapter.imageUrls.clear()
        sliderAdapter.imageUrls.addAll(ArrayList(urls))
        sliderAdapter.notifyDataSetChanged()
        recyclerViewSlider.adapter = sliderAdapter
        val linearLayoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
            // Returning false stops user drags from scrolling, which leaves movement to the
            // arrows.
            override fun canScrollHorizontally(): Boolean = false
        }
        recyclerViewSlider.layoutManager = linearLayoutManager
        with(SliderArrowHelper()) {
            recyclerViewSlider.addOnScrollListener(scrollListener)
            imageViewArrowNext.setOnClickListener { rvNext(recyclerViewSlider) }
            // position is read once, when this listener is built.
            imageViewArrowPrevious.setOnClickListener(SliderPreviousListener(position, this@ModeFragment))
        }
        textViewDescription = view.findViewById(R.id.textViewDescription)
        // Images are shown in the slider, so they are stripped from the description text
        val formatted =
            modeInfo.description.replace("<img(.+?)src=\"(.+?)\"(.+?)(onload=\"(.+?)\")?([^\"]+?)>".toRegex(), "")
        // FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
        textViewDescription.text = HtmlCompat.fromHtml(formatted, FROM_HTML_MODE_COMPACT)

        buttonDownload = view.findViewById(R.id.buttonDownloadMode)
        buttonDownload.setOnClickListener(ActionClickListener(this, 1))

        // Another screen sends its result back through this back stack entry's saved state under
        // "shouldDownload"; DownloadTrigger starts the pending download when it is true.
        val status = findNavController().currentBackStackEntry
        // No observer is added when there is no current entry. Values arrive only once the view
        // lifecycle is started, which is after this method returns, so the progress views below
        // are assigned first; delivery stops when the view is destroyed.
        status?.savedStateHandle?.getLiveData<Boolean>("shouldDownload")
            ?.observe(viewLifecycleOwner) {
                DownloadTrigger(this).c(it)
            }
        progressBarLoading = view.findViewById(R.id.progressBarLoadingFile)
        textViewStatus = view.findViewById(R.id.textViewStatus)
    }

    override fun onDestroyView() {
        slideLoader.b()
        super.onDestroyView()
    }

    fun showDownloadButton() {
        // INVISIBLE rather than GONE keeps each view's space, so toggling does not shift the
        // layout.
        progressBarLoading.visibility = View.INVISIBLE
        textViewStatus.visibility = View.INVISIBLE
        buttonDownload.visibility = View.VISIBLE
    }

    fun showProgress() {
        buttonDownload.visibility = View.INVISIBLE
        progressBarLoading.visibility = View.VISIBLE
        textViewStatus.visibility = View.VISIBLE
    }

    fun updateProgress(threadId: Int) {
        // The value goes to both the bar and the label, so 42 shows as 42%.
        progressBarLoading.progress = threadId
        textViewStatus.text = "$threadId%"
    }

    companion object {
        @JvmField val DELAY_RANGE = IntSpan(1_500, 6_000)
        @JvmField val INDEX_RANGE = IntSpan(21, 39)
    }
}
