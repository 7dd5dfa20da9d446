/*
 * Data-binding adapters that set an ImageView's image from layout attributes. "loadPic" is
 * overloaded by value type (String URL, resource Int, Drawable, FileBean), and data binding picks
 * the overload that matches the bound expression's type. URLs and FileBeans load through Glide,
 * while the other overloads set the image directly. The remaining attributes map a boolean to one
 * of two images or a speed value to one of five images.
 */
package com.dalvora.wifi3.ext

import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.dalvora.wifi3.R
import com.dalvora.wifi3.data.local.FileBean
import com.dalvora.wifi3.util.Bing

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, url: String) {
    Glide.with(iv.context).load(url).into(iv)
}

@BindingAdapter("loadIsQq")
fun loadIsQq(iv: ImageView, b: Boolean) {
    Log.i("lihua", "----------" + b)
    if (!b) iv.setImageResource(R.mipmap.wx_logo) else iv.setImageResource(R.mipmap.qq_logo)
}

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, src: Int) = iv.setImageResource(src)

@BindingAdapter("loadPic")
fun loadImage(iv: ImageView, src: Drawable) = iv.setImageDrawable(src)

@BindingAdapter("loadSpeed")
fun loadImage(iv: ImageView, speed: Long) {
    // The ranges share their end points, and when takes the first match, so a speed of exactly
    // Bing._1m shows speed_1; negative values and values above Bing._1m * 100 fall to else and
    // show speed_3.
    when (speed) {
        in 0..Bing._1m -> iv.setImageResource(R.mipmap.speed_1)
        in Bing._1m..Bing._1m * 4 -> iv.setImageResource(R.mipmap.speed_2)
        in Bing._1m * 4..Bing._1m * 10 -> iv.setImageResource(R.mipmap.speed_3)
        in Bing._1m * 10..Bing._1m * 15 -> iv.setImageResource(R.mipmap.speed_4)
        in Bing._1m * 15..Bing._1m * 100 -> iv.setImageResource(R.mipmap.speed_5)
        else -> iv.setImageResource(R.mipmap.speed_3)
    }
}


@BindingAdapter("select")
fun select(iv: ImageView, check: Boolean) {
    if (check) iv.setImageResource(R.mipmap.select) else iv.setImageResource(R.mipmap.normal)
}

@BindingAdapter("loadPic")
fun loadImage(imageView: ImageView, bean: FileBean) {
    // The order of precedence is iconDrawable if set, then the file path when icon is 0, otherwise
    // the icon resource.
    if (bean.iconDrawable != null) {
        Glide.with(imageView.context).load(bean.iconDrawable).into(imageView)
        return
    }
    if (bean.icon == 0) {
        Glide.with(imageView.context).load(bean.path).into(imageView)
    } else {
        Glide.with(imageView.context).load(bean.icon).into(imageView)
    }
}

@BindingAdapter("loadClearImg")
fun loadClearImg(iv: ImageView, url: String) {
    // The placeholder shows until Glide finishes loading the URL.
    Glide.with(iv.context).load(url).placeholder(R.drawable.clear_img_bg).into(iv)
}
