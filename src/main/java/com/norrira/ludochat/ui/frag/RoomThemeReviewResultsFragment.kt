/*
 * Shows a theme review result page with a centred title, a top-bar back control and a back button.
 * Both controls call closeFragment, which calls finish; finish first posts a fragment result under
 * "key_result" with the value true, so a listener on that key learns the page was closed.
 */
package com.norrira.ludochat.ui.frag

import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentThemeReviewResultsBinding
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.listener.clickWithTrigger

/**
 * 主题审核结果页
 */
class RoomThemeReviewResultsFragment : YLBaseBindingFragment<RoomFragmentThemeReviewResultsBinding>() {

    companion object {}
    
    override fun setView() = R.layout.room_fragment_theme_review_results
    
    override fun initWidgets() {
        // 设置标题
        binding.topBar.binding.tvPageCenter.textSize = 14f
        binding.topBar.pageCenterTitle(ResourceUtils.getString(R.string.C_1420_058))
        binding.topBar.pageEndBack { closeFragment() }
        binding.tvBack.clickWithTrigger { closeFragment() }
    }
    
    /**
     * 关闭当前Fragment
     */
    fun closeFragment() {
        finish()
    }

    override fun adjustNotch() {
        super.adjustNotch()
        // Pads the root layout by the status bar height so its content starts below the status
        // bar.
        mRootView.findViewById<ViewGroup>(R.id.clRoot).setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun finish() {
        // 设置结果为true
        setFragmentResult("key_result", bundleOf("key_result" to true))
        super.finish()
    }
}
