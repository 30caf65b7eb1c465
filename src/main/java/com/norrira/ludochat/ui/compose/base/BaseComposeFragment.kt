/*
 * Fragment base that hosts a subclass's Compose UI in the shared compose layout, wrapped in
 * LudoChatTheme. composeFlag is Compose state that flips to true once adjustNotch has run, so
 * composables that read it recompose after the notch adjustment.
 */
package com.norrira.ludochat.ui.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norrira.ludochat.databinding.RoomFragmentComposeBinding
import com.norrira.ludochat.ui.compose.base.theme.LudoChatTheme
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.R

abstract class BaseComposeFragment : YLBaseBindingFragment<RoomFragmentComposeBinding>() {

    /**
     * Starts false and is only set true in adjustNotch; reading it inside composeContent ties
     * recomposition to that change.
     */
    var composeFlag by mutableStateOf(false)

    override fun adjustNotch() {
        super.adjustNotch()
        composeFlag = true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root comes from the base fragment, and binding is only touched after this call
        // returns.
        val root = super.onCreateView(inflater, container, savedInstanceState)

        binding.fragmentComposeView.apply {
            // Keeps the composition until the view tree's lifecycle owner is destroyed, matching
            // the bottom sheet base.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { LudoChatTheme { composeContent() } }
        }

        return root
    }

    @Composable
    abstract fun composeContent()

    /**
     * Returns the same compose layout that the bottom sheet base returns from getLayoutResId.
     */
    override fun setView(): Int {
        return R.layout.room_fragment_compose
    }
}
