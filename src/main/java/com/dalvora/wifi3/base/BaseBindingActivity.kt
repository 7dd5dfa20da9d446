/*
 * Base activity that shows an injected data binding's root as its content and colours the status
 * bar. It then calls the subclass's initData hook and wires an optional back button to finish.
 * Subclasses must have the binding injected before onCreate reaches setContentView, and they may
 * fill a title view through setHead.
 */
package com.dalvora.wifi3.base

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.dalvora.wifi3.R
import javax.inject.Inject

abstract class BaseBindingActivity<B : ViewDataBinding> : AppCompatActivity() {

    @Inject
    lateinit var binding: B

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = ContextCompat.getColor(this, R.color.bg)
        // The binding must be injected by this point, or the lateinit access throws.
        setContentView(binding.root)
        initData()
        initBack()
    }
    abstract fun initData()

    private fun initBack() {
        // The safe call skips layouts that have no R.id.back view.
        binding.root.findViewById<ImageView>(R.id.back)?.setOnClickListener {
            finish()
        }
    }
    protected open fun setHead(msg: String) {
        binding.root.findViewById<TextView>(R.id.title).text = msg
    }
    protected open fun setHead(msg: Int) {
        binding.root.findViewById<TextView>(R.id.title).text = getString(msg)
    }

    protected fun showLoading() {
        runOnUiThread {
        }
    }

    protected fun dismissLoading() {
        runOnUiThread {
        }
    }
}
