/*
 * Two suspend extensions that each show a non-cancelable dialog and suspend the caller until one
 * of its two buttons is tapped, resuming with true for tvAgree and false for tvCancel. Both
 * inflate a binding, put its root into the dialog window, center it, give it a transparent
 * background, set its width to the screen width minus 40dp and dim what lies behind it.
 * privacyPolicyDialog also builds its message in code, with the 《…》 title as a colored, tappable
 * link to PrivacyPolicyActivity. If the awaiting coroutine is cancelled, the dialog is dismissed.
 */
package com.dalvora.wifi3.ext

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import com.dalvora.wifi3.databinding.DialogGpsBinding
import com.dalvora.wifi3.databinding.DialogPrivacyPolicyBinding
import com.dalvora.wifi3.ui.setting.PrivacyPolicyActivity
import com.dalvora.wifi3.util.GlobalUtil
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Context.privacyPolicyDialog(): Boolean = suspendCancellableCoroutine { continuation ->
    val alertDialog = AlertDialog.Builder(this).create()
    // show() runs before the window content is set, so the inflated binding root replaces the
    // dialog's own layout in its window.
    alertDialog.show()
    // Back presses and outside taps cannot close it, so the coroutine resumes only through the two
    // buttons or is ended by cancellation.
    alertDialog.setCancelable(false)
    val binding = DialogPrivacyPolicyBinding.inflate(LayoutInflater.from(this))
    alertDialog.window?.let { dialogWindow ->
        dialogWindow.setContentView(binding.root)
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = dialogWindow.attributes
        // For example, a 1080px-wide screen at density 3 gives 1080 - 120 = 960px, leaving a 20dp
        // margin on each side.
        attributes.width = getScreenWidth() - dp2px(40f)
        //对话框后方变暗
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        //添加背景透明度
        attributes.dimAmount = 0.5f
        dialogWindow.attributes = attributes
    }
    val string = "感谢您选择${GlobalUtil.appName}!我们非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《隐私政策》内的所有条款，尤其是:\n" +
            "1.我们对您的个人信息的收集/保存/使用/对外提供/保护等规则条款，以及您的用户权利等条款; \n" +
            "2. 约定我们的限制责任、免责条款; 您点击\"同意并继续”的行为即表示您已阅读完毕并同意以上协议的全部内容。如您同意以上协议内容，请点击\"同意并继续”，开始使用我们的产品和服务!"
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append(string)
    // The span runs from the 《 to one past the 》, so with an exclusive end it covers the whole
    // 《隐私政策》 title, brackets included.
    val firstIndexof = string.indexOf("《")
    val lastIndexof = string.indexOf("》") + 1
    spannableStringBuilder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) {
            startActivity(Intent(this@privacyPolicyDialog, PrivacyPolicyActivity::class.java))
        }
    }, firstIndexof, lastIndexof, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    spannableStringBuilder.setSpan(
        ForegroundColorSpan(Color.parseColor("#580EFF")),
        firstIndexof,
        lastIndexof,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
    binding.tv1.movementMethod = LinkMovementMethod.getInstance()
    binding.tv1.text = spannableStringBuilder
    binding.tvCancel.setOnClickListener {
        alertDialog.dismiss()
        // The dialog is dismissed before resuming, so the caller continues with no dialog left on
        // screen.
        continuation.resume(false)
    }
    binding.tvAgree.setOnClickListener {
        alertDialog.dismiss()
        continuation.resume(true)
    }
    // Cancelling the awaiting scope removes the dialog; otherwise it would stay visible with no
    // one waiting on its buttons.
    continuation.invokeOnCancellation {
        alertDialog.dismiss()
    }
}

/**
 * Same flow as privacyPolicyDialog, but the message comes from the DialogGpsBinding layout as it
 * stands, with no link span built in code.
 */
suspend fun Context.gpsDialog(): Boolean = suspendCancellableCoroutine { continuation ->
    val alertDialog = AlertDialog.Builder(this).create()
    alertDialog.show()
    alertDialog.setCancelable(false)
    val binding = DialogGpsBinding.inflate(LayoutInflater.from(this))
    alertDialog.window?.let { dialogWindow ->
        dialogWindow.setContentView(binding.root)
        dialogWindow.setGravity(Gravity.CENTER)
        dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val attributes = dialogWindow.attributes
        attributes.width = getScreenWidth() - dp2px(40f)
        //对话框后方变暗
        attributes.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
        //添加背景透明度
        attributes.dimAmount = 0.5f
        dialogWindow.attributes = attributes
    }
    binding.tvCancel.setOnClickListener {
        alertDialog.dismiss()
        continuation.resume(false)
    }
    binding.tvAgree.setOnClickListener {
        alertDialog.dismiss()
        continuation.resume(true)
    }
    continuation.invokeOnCancellation {
        alertDialog.dismiss()
    }
}
