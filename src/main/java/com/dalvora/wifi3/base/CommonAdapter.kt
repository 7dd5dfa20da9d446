/*
 * Generic RecyclerView adapter that inflates one data-binding layout per row and sets each item on
 * the binding variable brId. Row clicks are reported through onItemClick. The backing list can be
 * replaced or appended to, and each change redraws every row via notifyDataSetChanged.
 */
package com.dalvora.wifi3.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class CommonAdapter<T : Any>(
    open val context: Context,
    @LayoutRes open val layoutId: Int,
    open val brId: Int,
    open var onItemClick: ((View, Int) -> Unit)? = null,
) : RecyclerView.Adapter<CommonAdapter.ViewHolder>() {

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    var list: MutableList<T> = mutableListOf()
    fun setNewData(newList: MutableList<T>) {
        /**
         * Keeps the caller's list object itself, so the caller's later edits show up after the
         * next notify.
         */
        list = newList
        notifyDataSetChanged()
    }

    fun addNewData(newList: MutableList<T>) {
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun addNewData(newList: T) {
        list.add(newList)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): T = list[position]
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = list[position]
        val binding = holder.binding
        binding.setVariable(brId, data)
        // Applying the bindings at once makes the row show its new item before layout, not a frame
        // later.
        binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // The position is read at click time because the bound position may be stale after
            // list changes, and NO_POSITION is skipped.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(it, position)
        }
    }

    override fun getItemCount(): Int = list.size

}
