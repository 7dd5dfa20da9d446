/*
 * Holds one item_list_img_video cell for a RecyclerView: create inflates the layout into a data
 * binding that is not attached to the parent. bind sets the FileBean into the variable with id
 * brId, then fixes the cell's height to a third of the usable screen width.
 */
package com.dalvora.wifi3.ui.clear.file

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalvora.wifi3.R
import com.dalvora.wifi3.data.local.FileBean
import com.dalvora.wifi3.ext.dp2px
import com.dalvora.wifi3.ext.getScreenWidth

class FileClearImgViewHolder(val binding: ViewDataBinding,private val brId:Int) : RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: FileBean) {
        binding.setVariable(brId,bean)
        binding.executePendingBindings()
        //设置view宽高一样
        val layoutParams = itemView.layoutParams
        // For example, with a 1080px screen and 16dp equal to 48px, the height is (1080 - 48) / 3
        // = 344px; integer division drops any remainder.
        layoutParams.height = (getScreenWidth() - dp2px(16f)) / 3
        itemView.layoutParams = layoutParams
    }

    companion object {
        fun create(parent: ViewGroup,brId:Int): FileClearImgViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding =  DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_list_img_video, parent, false)

            return FileClearImgViewHolder(binding,brId)
        }
    }
}
