/*
 * Holds a data-binding grid cell for image and video entries. It inflates item_list_img_video and
 * binds a FileBean the same way as the file row, and bind also sets each cell's height from the
 * screen width.
 */
package com.dalvora.wifi3.ui.clear.wxqq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalvora.wifi3.R
import com.dalvora.wifi3.data.local.FileBean
import com.dalvora.wifi3.ext.dp2px
import com.dalvora.wifi3.ext.getScreenWidth

class SDImgViewHolder(val binding: ViewDataBinding, private val brId: Int) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(bean: FileBean) {
        binding.setVariable(brId, bean)
        binding.executePendingBindings()
        val params = itemView.layoutParams
        // The height is a third of the screen width minus 16dp, using integer division. For
        // example, a 1080px screen where dp2px(16f) is 48 gives (1080 - 48) / 3 = 344px.
        params.height = (getScreenWidth() - dp2px(16f)) / 3
        itemView.layoutParams = params
    }

    companion object {
        fun create(parent: ViewGroup, brId: Int): SDImgViewHolder {
            val itemBinding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_list_img_video, parent, false
            )
            return SDImgViewHolder(itemBinding, brId)
        }
    }

}
