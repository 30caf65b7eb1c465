/*
 * Launches repeatOnResumeAndPause in the fragment's lifecycleScope, with onShow as the resume
 * block and onHide as the pause block, then returns the same fragment.
 */
@file:JvmName("SimpleViewPagerAdapterKt")

package com.norrira.ludochat.view.viewpager.base.vp2

import androidx.lifecycle.lifecycleScope
import com.norrira.games.common.base.BaseFragment
import kotlinx.coroutines.launch

fun BaseFragment.autoCallOnShowHide(): BaseFragment {
    lifecycleScope.launch {
        lifecycle.repeatOnResumeAndPause(resumeBlock = {
            onShow()
        }, pauseBlock = { onHide() })
    }
    return this
}
