package com.jaltezo.expuls.screen.files

import android.view.View
import android.widget.Button
import androidx.fragment.app.m_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import data.ModsRepository
import files.ConfirmClickListener
import files.FilesAdapter
import files.FilesClickListener

class FilesFragment: m_2(tates.lucky.block.R.layout.fragment_files) {
    lateinit var recyclerViewFiles: RecyclerView
    lateinit var buttonConfirm: Button
    var hasSelection = false
    val adapter = FilesAdapter()

    override fun M(view: View) {
        buttonConfirm = view.findViewById(tates.lucky.block.R.id.buttonConfirm)
        recyclerViewFiles = view.findViewById(tates.lucky.block.R.id.recyclerViewFiles)
        recyclerViewFiles.layoutManager = GridLayoutManager(Q())
        adapter.clickListener = FilesClickListener(this)
        recyclerViewFiles.adapter = adapter

        // Show the files of the mod passed in the arguments
        val modId = f?.getInt(r(tates.lucky.block.R.string.mod_id))
        // A missing argument makes modId null, which matches no mod, so the list stays empty.
        val modCategory = ModsRepository.mods.find { it.id == modId }
        modCategory?.files?.let {
            // Notification runs only when files were added; an empty or null list leaves the
            // adapter untouched.
            if (!it.isEmpty()) {
                adapter.files.addAll(it)
                adapter.c()
            }
        }

        // Confirming starts from index 0, whether or not a file has been selected.
        buttonConfirm.setOnClickListener(ConfirmClickListener(this, initialIndex))
    }

    companion object {
        const val initialIndex = 0
    }
}
