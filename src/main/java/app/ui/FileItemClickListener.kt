/*
 * Toggles a single file selection when a row in the FilesFragment list is tapped. Tapping the
 * selected file again clears its highlight and resets FileSelection and the fragment's
 * hasSelection. Tapping another file clears the highlight on every visible row, highlights the
 * tapped one and records it. Selection is matched by name, so two items with the same name count
 * as one file.
 */
package app.ui

import android.view.View
import android.widget.TextView

import com.jaltezo.expuls.screen.files.FilesFragment

import tates.lucky.block.R

import store.FileSelection

class FileItemClickListener(
    val fragment: FilesFragment
) : ItemClickListener {

    override fun onItemClick(position: Int, view: View) {
        val item = fragment.adapter.items[position]

        if (FileSelection.selectedItem?.name == item.name) {
            view.findViewById<TextView>(R.id.textViewFileName).setBackgroundColor(
                y.a_2.b(fragment.requireContext(), R.color.file_unchoose_color)
            )
            FileSelection.selectedItem = null
            FileSelection.downloadPending = false
            fragment.hasSelection = false
        } else {
            val recyclerView = fragment.recyclerViewFiles
            val layoutManager = recyclerView.layoutManager
            layoutManager?.let {
                // Only attached children are repainted here; rows off screen get their color in
                // FileListAdapter.onBindViewHolder when they are bound again.
                for (i in 0 until it.childCount) {
                    val unchooseView = it.getChildAt(i)
                    unchooseView?.findViewById<TextView>(R.id.textViewFileName)?.setBackgroundColor(
                        y.a_2.b(fragment.requireContext(), R.color.file_unchoose_color)
                    )
                }
            }
            view.findViewById<TextView>(R.id.textViewFileName).setBackgroundColor(
                y.a_2.b(fragment.requireContext(), R.color.file_choose_color)
            )
            FileSelection.selectedItem = item
            FileSelection.downloadPending = true
            fragment.hasSelection = true
        }
    }
}
