package com.norrira.ludochat.ui.frag

import androidx.fragment.app.Fragment

// 用于创建 ViewModel 所有者 Fragment Producer
class ViewModelOwnerFragmentProducer(
    private val thisViewModels: Fragment
) : () -> Fragment {
    /**
     * Always returns the same fragment given at construction.
     */
    override fun invoke(): Fragment = thisViewModels
}
