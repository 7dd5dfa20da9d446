/*
 * Feeds a RecyclerView from a mutable FileBean list. VIDEO and IMAGES entries get a grid cell
 * holder and every other type gets a file row holder. getItemViewType maps each bean's type to 1
 * or 2, and onCreateViewHolder turns that into a holder. onBindViewHolder binds the bean and wires
 * both the row and its select view to onItemClick, then redraws that position so a changed check
 * state shows.
 */
package com.dalvora.wifi3.ui.clear.wxqq

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dalvora.wifi3.BR
import com.dalvora.wifi3.data.local.FileBean
import com.dalvora.wifi3.data.local.FileType
import com.dalvora.wifi3.databinding.ItemListFileBinding
import com.dalvora.wifi3.databinding.ItemListImgVideoBinding

class SDListAdapter(
    var onItemClick: ((view: View, position: Int, fileBean: FileBean) -> Unit)? = null,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list = mutableListOf<FileBean>()
    fun setNewData(newList: MutableList<FileBean>) {
        // The caller's list object itself is kept, not a copy, so later changes the caller makes
        // to it show up here.
        list = newList
        notifyDataSetChanged()
    }

    fun addNewData(newList: MutableList<FileBean>) {
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun addNewData(newList: FileBean) {
        list.add(newList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): FileBean {
        return list[position]
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SDImgViewHolder) {
            // layoutPosition is read again inside each listener, so a click reports the row's
            // position at click time. item stays the bean bound here.
            val item = getItem(holder.layoutPosition)
            holder.bind(item)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(it, holder.layoutPosition, item)
                notifyItemChanged(holder.layoutPosition)
            }
            (holder.binding as ItemListImgVideoBinding).select.setOnClickListener {
                onItemClick?.invoke(it, holder.layoutPosition, item)
                notifyItemChanged(holder.layoutPosition)
            }
        } else {
            // Any holder that is not an image cell is treated as a file row, and the cast throws
            // if another holder type appears.
            holder as SDFileViewHolder
            val item = getItem(holder.layoutPosition)
            holder.bind(item)
            holder.itemView.setOnClickListener {
                onItemClick?.invoke(it, holder.layoutPosition, item)
                notifyItemChanged(holder.layoutPosition)
            }
            (holder.binding as ItemListFileBinding).select.setOnClickListener {
                onItemClick?.invoke(it, holder.layoutPosition, item)
                notifyItemChanged(holder.layoutPosition)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            FileType.VIDEO, FileType.IMAGES -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> {
                SDImgViewHolder.create(parent, BR.data)
            }
            else -> {
                SDFileViewHolder.create(parent, BR.data)
            }
        }
    }

    override fun getItemCount(): Int = list.size

}
