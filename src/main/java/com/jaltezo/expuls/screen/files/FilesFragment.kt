/*
 * Shows the files of one mod in a two-column grid, finding the mod in ModeRepository.modes by the
 * id stored in the arguments under the mod_id string key. The layout is passed to the Fragment
 * constructor, so no onCreateView is needed. Item clicks go to FileItemClickListener and the
 * confirm button to ConfirmClickListener, and both are given this fragment.
 */
package com.jaltezo.expuls.screen.files

import android.view.View
import android.widget.Button
import android.os.Bundle
import androidx.fragment.app.Fragment as m_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import repository.ModeRepository
import app.ui.ActionClickListener as ConfirmClickListener
import app.ui.FileListAdapter as FilesAdapter
import app.ui.FileItemClickListener

class FilesFragment: m_2(tates.lucky.block.R.layout.fragment_files) {
    lateinit var recyclerViewFiles: RecyclerView
    lateinit var buttonConfirm: Button
    var hasSelection = false
    val adapter = FilesAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        buttonConfirm = view.findViewById(tates.lucky.block.R.id.buttonConfirm)
        recyclerViewFiles = view.findViewById(tates.lucky.block.R.id.recyclerViewFiles)
        recyclerViewFiles.layoutManager = GridLayoutManager(requireContext(), 2)
        adapter.listener = FileItemClickListener(this)
        recyclerViewFiles.adapter = adapter

        // Show the files of the mod passed in the arguments
        val modId = arguments?.getInt(getString(tates.lucky.block.R.string.mod_id))
        // find yields the first mode with a matching id, or null, in which case the grid stays
        // empty.
        val modCategory = ModeRepository.modes.find { it.id == modId }
        modCategory?.files?.let {
            if (!it.isEmpty()) {
                adapter.items.addAll(it)
                adapter.notifyDataSetChanged()
            }
        }

        buttonConfirm.setOnClickListener(ConfirmClickListener(this, initialIndex))
    }

    companion object {
        const val initialIndex = 0
    }
}
