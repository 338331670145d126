/*
 * Shows FileItem names in a RecyclerView and sends row clicks to an ItemClickListener. Each holder
 * looks up its name TextView once and attaches a FileClickListener built from the listener, the
 * holder and the row view. listener must be set before rows are created, since it is read only in
 * onCreateViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import tates.lucky.block.R

import model.FileItem

import store.FileSelection

class FileListAdapter : RecyclerView.Adapter<FileListAdapter.FileViewHolder>() {
    /**
     * items is read directly by index, so code that changes it must notify the adapter itself.
     */
    val items = mutableListOf<FileItem>()
    var listener: ItemClickListener? = null

    override fun getItemCount(): Int {
        return items.size
    }

    class FileViewHolder(
        view: View, listener: ItemClickListener?
    ) : RecyclerView.ViewHolder(view) {
        var fileNameText: TextView? = null

        init {
            fileNameText = itemView.findViewById(R.id.textViewFileName) as TextView?
            itemView.setOnClickListener(FileClickListener(listener, this, view))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val adapterLayout = layoutInflater.inflate(R.layout.file_layout, parent, false)
        return FileViewHolder(adapterLayout, listener)
    }

    override fun onBindViewHolder(holder: FileViewHolder, position: Int) {
        holder.fileNameText?.text = items[position].name
        // Rows are recycled, so the background is set again for the file bound now.
        val selected = FileSelection.selectedItem?.name == items[position].name
        holder.fileNameText?.setBackgroundColor(y.a_2.b(holder.itemView.context,
            if (selected) R.color.file_choose_color else R.color.file_unchoose_color))
    }
}
