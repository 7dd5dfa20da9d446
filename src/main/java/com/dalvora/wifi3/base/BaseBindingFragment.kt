/*
 * Base fragment that returns an injected binding's root as its view and runs setup once per view
 * lifetime. The first onResume after a view is created wires the back button and calls initData,
 * and onDestroyView re-arms that flag. It also offers a title setter and a back handler with a
 * short click lock. A progress dialog is held through a weak reference so that repeated show calls
 * don't stack dialogs.
 */
package com.dalvora.wifi3.base

import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.dalvora.wifi3.R
import java.lang.ref.WeakReference
import javax.inject.Inject

abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    @Inject
    lateinit var binding: B
    lateinit var dialogWeakReference: WeakReference<Dialog>

    protected abstract fun initData()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    private var isFirstLoad = true
    override fun onResume() {
        super.onResume()
        // Setup runs when the fragment is first resumed, not when its view is made, and later
        // resumes with the same view skip it.
        if (isFirstLoad) {
            initBack()
            initData()
            isFirstLoad = false
        }
    }

    private fun initBack() {
        binding.root.findViewById<ImageView>(R.id.back)?.setOnClickListener {
            // Disabling the button for 600 ms keeps a double tap from navigating up twice.
            it.isClickable = false
            it.findNavController().navigateUp()
            it.postDelayed({
                it.isClickable = true
            }, 600)
        }
    }

    fun initCustomBack(onClick: () -> Unit) {
        binding.root.findViewById<ImageView>(R.id.back)?.setOnClickListener {
            it.isClickable = false
            onClick()
            it.postDelayed({
                it.isClickable = true
            }, 600)
        }
    }


    protected open fun setHead(msg: String) {
        binding.root.findViewById<TextView>(R.id.title).text = msg
    }

    protected open fun setHead(msg: Int) {
        binding.root.findViewById<TextView>(R.id.title).text = getString(msg)
    }


    override fun onDestroyView() {
        super.onDestroyView()
        //设置true是保证下次到该页时还能触发设置
        isFirstLoad = true
        Log.i("alexlee", this.javaClass.name + "   onDestroyView")
    }


    open fun showLoading() {
        activity?.let { activity ->
            activity.runOnUiThread {
                // Returns early while a dialog from an earlier call is still showing, so only one
                // is on screen.
                if (this::dialogWeakReference.isInitialized && dialogWeakReference.get()?.isShowing == true) {
                    return@runOnUiThread
                }
                val dialog =
                    ProgressDialog.show(getActivity(), "", "正在加载...")
                dialogWeakReference = WeakReference(dialog)
            }
        }
    }

    open fun dismissLoading() {
        activity?.let { activity ->
            activity.runOnUiThread {
                // This guard is needed because dismissLoading may be called before any
                // showLoading, while the lateinit is still unset.
                if (this::dialogWeakReference.isInitialized) {
                    dialogWeakReference.get()?.dismiss()
                }
            }
        }
    }

}
