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
import loader.SlideLoader
import model.Mode
import repository.ModeRepository
import slider.SliderArrowHelper
import tates.lucky.block.R
import java.util.regex.Pattern

class ModeFragment : Fragment() {
    private lateinit var recyclerViewSlider: RecyclerView

    private lateinit var imageViewArrowNext: ImageView
    private lateinit var imageViewArrowPrevious: ImageView

    private lateinit var textViewDescription: TextView
    private lateinit var modeInfo: Mode

    private lateinit var buttonDownload: MaterialButton

    private lateinit var progressBarLoading: ProgressBar
    private lateinit var textViewStatus: TextView

    private val sliderAdapter = SliderAdapter()
    private val slideLoader = SlideLoader()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_mode, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        // A missing argument makes modeId null, and a mode id absent from ModeRepository.modes
        // makes find return null, so the !! throws when the screen opens with an unknown or
        // missing id.
        val modeId = arguments?.getInt(getString(R.string.mod_id))
        modeInfo = ModeRepository.modes.find { it.id == modeId }!!
        (view.findViewById(R.id.textViewModeName) as TextView).text = modeInfo.name
        (view.findViewById(R.id.imageViewButtonBack) as ImageView).setOnClickListener {
            findNavController().navigateUp()
        }
        imageViewArrowNext = view.findViewById(R.id.imageViewSliderNext)
        imageViewArrowPrevious = view.findViewById(R.id.imageViewSliderPrevious)
        recyclerViewSlider = view.findViewById(R.id.recyclerViewSlider)

        // Collects the distinct image URLs from the src attributes of the description
        val urls = LinkedHashSet<String>()
        // Matches src="..." or src='...' with optional spaces around the equals sign. The value
        // must be non-empty and contain no quotes.
        val matcher = Pattern.compile("src\\s*=\\s*['\"]([^'\"]+)['\"]").matcher(modeInfo.description)
        while (matcher.find()) {
            // This takes the whole match, not the captured group, so the URL is cut out by
            // position below.
            val url = matcher.group()
            val start = 5
            val end = url.length - 2
            // For src="a.png", the match is 11 chars long, so end is 9 and substring(5, 10) gives
            // a.png. The offset of 5 assumes there are no spaces around the equals sign.
            urls.add(url.substring(start, end + 1))
        }
        // The adapter's list is cleared and refilled in place, so a view that is created again
        // does not show old URLs.
        sliderAdapter.imageUrls.clear()
        sliderAdapter.imageUrls.addAll(ArrayList(urls))
        sliderAdapter.c()
        recyclerViewSlider.adapter = sliderAdapter
        // A horizontal list that is not reversed, so "next" moves toward higher indexes.
        val linearLayoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false) {
            override fun e(): Boolean = false
        }
        recyclerViewSlider.layoutManager = linearLayoutManager
        with(SliderArrowHelper()) {
            recyclerViewSlider.e0(scrollListener)
            imageViewArrowNext.setOnClickListener { rvNext(recyclerViewSlider) }
            imageViewArrowPrevious.setOnClickListener { rvPrevious(recyclerViewSlider) }
        }
        textViewDescription = view.findViewById(R.id.textViewDescription)
        // Images are shown in the slider, so they are stripped from the description text
        val formatted =
            modeInfo.description.replace("<img(.+?)src=\"(.+?)\"(.+?)(onload=\"(.+?)\")?([^\"]+?)>".toRegex(), "")
        textViewDescription.text = HtmlCompat.fromHtml(formatted, FROM_HTML_MODE_COMPACT)

        buttonDownload = view.findViewById(R.id.buttonDownloadMode)
        buttonDownload.setOnClickListener{ findNavController().navigate(R.id.action_modeFragment_to_downloadFragment) }

        // Another screen sends its result back through this back stack entry's saved state under
        // "shouldDownload". False shows progress and true restores the download button.
        val status = findNavController().currentBackStackEntry
        status?.savedStateHandle?.getLiveData<Boolean>("shouldDownload")
            ?.observe(viewLifecycleOwner) {
                if (!it)
                    showProgress()
                else
                    showDownloadButton()
            }
        progressBarLoading = view.findViewById(R.id.progressBarLoadingFile)
        textViewStatus = view.findViewById(R.id.textViewStatus)
    }

    override fun onDestroyView() {
        Intrinsics.i()
        // The loader is released before super.onDestroyView(), while the fragment's view state can
        // still be used.
        slideLoader.release()
        super.onDestroyView()
    }

    /**
     * INVISIBLE rather than GONE keeps each view's space, so the layout does not shift when
     * switching between the button and the progress display.
     */
    private fun showDownloadButton() {
        progressBarLoading.visibility = View.INVISIBLE
        textViewStatus.visibility = View.INVISIBLE
        buttonDownload.visibility = View.VISIBLE
    }

    private fun showProgress() {
        buttonDownload.visibility = View.INVISIBLE
        progressBarLoading.visibility = View.VISIBLE
        textViewStatus.visibility = View.VISIBLE
    }

    /**
     * The value is used as a percentage. For 42, the bar is set to 42 and the label reads "42%".
     */
    fun updateProgress(threadId: Int) {
        progressBarLoading.progress = threadId
        textViewStatus.text = "$threadId%"
    }

    companion object {
        private val DELAY_RANGE = (1_500..6_000)
        private val INDEX_RANGE = (21..39)
    }
}
