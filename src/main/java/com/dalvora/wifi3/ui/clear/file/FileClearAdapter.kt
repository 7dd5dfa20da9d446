/*
 * Paging adapter that draws FileBean rows in one of two layouts: one holder for images and video,
 * another for all other files. Every bind wires both the row and its select view to onItemClick.
 * The tapped view is passed along, so the caller can tell a tick from an open. The row is then
 * redrawn with notifyItemChanged, so a changed check state becomes visible. The DiffUtil callback
 * treats beans with the same path as one item and redraws them only when they are no longer equal.
 */
package com.dalvora.wifi3.ui.clear.file

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dalvora.wifi3.data.local.FileBean
import com.dalvora.wifi3.data.local.FileType
import com.dalvora.wifi3.databinding.ItemListFileBinding
import com.dalvora.wifi3.databinding.ItemListImgVideoBinding

class FileClearAdapter(
    private val brId: Int,
    var onItemClick: ((View, Int, FileBean) -> Unit)? = null
) :
    PagingDataAdapter<FileBean, RecyclerView.ViewHolder>(fileBean_comparator) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is FileClearImgViewHolder) {
            // Reads by layoutPosition rather than the position argument. For a placeholder that is
            // not loaded yet, getItem can return null; then nothing is bound and no listener is
            // set.
            val item = getItem(holder.layoutPosition)
            item?.let { holder.bind(it) }
            item?.let {
                holder.itemView.setOnClickListener { view ->
                    onItemClick?.invoke(
                        view,
                        holder.layoutPosition,
                        item
                    )
                    // Rebinds this row after the callback so its tick shows the check flag that
                    // the callback changed.
                    notifyItemChanged(holder.layoutPosition)
                }
                (holder.binding as ItemListImgVideoBinding).select.setOnClickListener { view ->
                    onItemClick?.invoke(
                        view,
                        holder.layoutPosition,
                        item
                    )
                    notifyItemChanged(holder.layoutPosition)
                }
            }
        } else {
            // Any holder that is not the image holder is the file holder, matching the two types
            // built in onCreateViewHolder.
            holder as FileClearFileViewHolder
            val item = getItem(holder.layoutPosition)
            item?.let {
                holder.bind(item)
                holder.itemView.setOnClickListener { view ->
                    onItemClick?.invoke(
                        view,
                        holder.layoutPosition,
                        item
                    )
                    notifyItemChanged(holder.layoutPosition)
                }
                (holder.binding as ItemListFileBinding).select.setOnClickListener { view ->
                    onItemClick?.invoke(
                        view,
                        holder.layoutPosition,
                        item
                    )
                    notifyItemChanged(holder.layoutPosition)
                }
            }

        }
    }

    override fun getItemViewType(position: Int): Int {
        // A null item, such as a placeholder, falls through to type 2 and gets the file layout.
        return when (getItem(position)?.type) {
            FileType.IMAGES -> 1
            FileType.VIDEO -> 1
            else -> 2
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1)
            FileClearImgViewHolder.create(parent, brId)
        else
            FileClearFileViewHolder.create(parent, brId)
    }

    companion object {
        private val fileBean_comparator = object : DiffUtil.ItemCallback<FileBean>() {
            override fun areItemsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                // Path is the identity key. A bean with the same path but changed fields is
                // treated as the same item with new contents.
                return oldItem.path == newItem.path
            }

            override fun areContentsTheSame(oldItem: FileBean, newItem: FileBean): Boolean {
                // Relies on FileBean equality, so a toggled check flag counts as changed contents
                // when the two beans are separate objects.
                return oldItem == newItem
            }
        }
    }


}
