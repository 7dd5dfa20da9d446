/*
 * Steps once a second through WifiMainFragment's optimization list, sharing its remaining count
 * and position with the caller through the two AtomicReference values. On each tick it marks the
 * current item with status 2. onFinish takes one last step and then sets the finished labels and
 * isFinish.
 */
package com.dalvora.wifi3.ui.wifi

import android.os.CountDownTimer
import java.util.concurrent.atomic.AtomicReference

class OptimizationTimer internal constructor(
    private val size: AtomicReference<Int>,
    private val fragment: WifiMainFragment,
    private val index: AtomicReference<Int>,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        if (size.get() >= 1) {
            fragment.optimizationAdapter.list[index.get()].status = 2

            fragment.optimizationAdapter.notifyItemChanged(index.get())
            fragment.binding.rv.scrollToPosition(index.get())
            // With size 3 and index 0, three steps mark items 0, 1 and 2; once size reaches 0,
            // further ticks and onFinish change no item.
            size.set(size.get() - 1)
            index.set(index.get() + 1)
        }
    }

    override fun onFinish() {
        if (size.get() >= 1) {
            fragment.optimizationAdapter.list[index.get()].status = 2

            fragment.optimizationAdapter.notifyItemChanged(index.get())
            size.set(size.get() - 1)
            index.set(index.get() + 1)
        }
        fragment.binding.optimizationTag.text = "优化完成"
        fragment.binding.optimization.text = "完成"
        fragment.isFinish = true
    }
}
