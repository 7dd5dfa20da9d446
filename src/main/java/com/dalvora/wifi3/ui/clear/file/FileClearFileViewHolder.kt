/*
 * Wraps one item_list_file row for a RecyclerView: create inflates the layout into a data binding
 * that is not attached to the parent, and bind puts a FileBean into the binding variable whose id
 * brId the caller supplies.
 */
package com.dalvora.wifi3.ui.clear.file

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalvora.wifi3.R
import com.dalvora.wifi3.data.local.FileBean

class FileClearFileViewHolder(val binding: ViewDataBinding,private val brId:Int) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: FileBean) {
        // Running the pending bindings at once keeps a recycled row from briefly showing the
        // previous bean's values.
        binding.setVariable(brId,bean)
        binding.executePendingBindings()
    }

    companion object {
        fun create(parent: ViewGroup,brId:Int): FileClearFileViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =  DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_list_file, parent, false)

            return FileClearFileViewHolder(binding,brId)
        }
    }
}
