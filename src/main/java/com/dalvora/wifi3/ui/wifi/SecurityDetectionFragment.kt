/*
 * Runs a timed security sweep: eight fixed checks are shown in a RecyclerView, and a
 * CountDownTimer sets one row to status 2 on each tick and scrolls to it while an animator plays.
 * onFinish marks any row still left, sets isFinish and shows a toast. onStop cancels the timer and
 * the animation, and onStart restarts both unless the sweep has finished.
 */
package com.dalvora.wifi3.ui.wifi

import android.animation.Animator
import android.animation.AnimatorInflater
import android.os.CountDownTimer
import androidx.recyclerview.widget.RecyclerView
import com.dalvora.wifi3.BR
import com.dalvora.wifi3.R
import com.dalvora.wifi3.base.CommonAdapter
import com.dalvora.wifi3.data.local.Security
import com.dalvora.wifi3.databinding.FragmentSecurityDetectionBinding
import com.dalvora.wifi3.ext.dp2px
import com.dalvora.wifi3.ext.showToast
import com.dalvora.wifi3.view.SpacesItemDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * 安全检测
 */
@AndroidEntryPoint
class SecurityDetectionFragment : Hilt_SecurityDetectionFragment<FragmentSecurityDetectionBinding>() {
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Set in onFinish; onStart reads it so a finished sweep is never replayed.
     */
    var isFinish = false
    private val lists = mutableListOf<Security>()
    val securityAdapter by lazy {
        CommonAdapter<Security>(requireContext(), R.layout.item_security, BR.data)
    }
    val anim: Animator by lazy { AnimatorInflater.loadAnimator(requireActivity(), R.anim.security) }
    /**
     * Milliseconds per check, used to size the timer. With 8 checks it runs (8 - 1) * 1500 = 10500
     * ms and ticks every 1000 ms.
     */
    val time = 1500L

    override fun initData() {
        setHead("安全检测")
        initList()
        anim.setTarget(binding.securityDetectionAnim)
        anim.start()

        binding.rv.addItemDecoration(SpacesItemDecoration(
            requireContext(), RecyclerView.VERTICAL, 0, 1
        ).setParam(R.color.divider_color, dp2px(1f), 12F, 12F))
        binding.rv.adapter = securityAdapter
        securityAdapter.setNewData(lists)
        // size counts the rows not yet marked and index is the next row to mark. The timer
        // captures both, so after a cancel and restart it goes on from the row where it stopped.
        var size = lists.size
        var index = 0
        countDownTimer = object :
            CountDownTimer((size - 1) * time, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Keeps index inside the list once every row is marked, because the timer can tick
                // more often than there are rows.
                if (size >= 1) {
                    securityAdapter.list[index].status = 2
                    securityAdapter.notifyItemChanged(index)
                    binding.rv.scrollToPosition(index)
                    size--
                    index++
                }
            }

            override fun onFinish() {
                if (size >= 1) {
                    securityAdapter.list[index].status = 2
                    securityAdapter.notifyItemChanged(index)
                    size--
                    index++
                }
                isFinish = true
                "检测完成".showToast()
            }
        }
        countDownTimer.start()
    }

    private fun initList() {
        lists.add(Security("检测网络是否被劫持", 1))
        lists.add(Security("检测是否钓鱼网络", 1))
        lists.add(Security("检测是否被DNS劫持", 1))
        lists.add(Security("检测网络是否加密", 1))
        lists.add(Security("检测APP是否异常", 1))
        lists.add(Security("检测WiFi信道是否阻塞", 1))
        lists.add(Security("检测网络是否安全", 1))
        lists.add(Security("检测网络强度", 1))
    }


    override fun onStart() {
        super.onStart()
        // isInitialized covers an onStart that comes before initData has built the timer. start()
        // runs the full duration again, not only what was left.
        if (::countDownTimer.isInitialized && !isFinish) {
            countDownTimer.start()
            anim.start()
        }
    }

    override fun onStop() {
        super.onStop()
        countDownTimer.cancel()
        anim.cancel()
    }
}
