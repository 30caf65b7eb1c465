/*
 * Bottom sheet dialog fragment base that places a subclass's Compose UI into the sheet's compose
 * layout. onCreateView lets the base sheet build its root and hides the top bar. It then sets the
 * ComposeView content to composeContent wrapped in LudoChatTheme, so subclasses only supply
 * composeContent.
 */
package com.norrira.ludochat.ui.compose.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.norrira.ludochat.databinding.RoomFragmentComposeBinding
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ui.compose.base.theme.LudoChatTheme
import com.norrira.ludochat.ui.vb.fragment.BaseBindingBottomSheetDialogFragment
import com.norrira.ludochat.R

abstract class BaseComposeBottomSheetDialogFragment :
    BaseBindingBottomSheetDialogFragment<RoomFragmentComposeBinding>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is read only after super.onCreateView has produced the root view, which is
        // returned unchanged.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        // Hides the base sheet's top bar so only the compose view is visible.
        llTopView.setGone()
        binding.fragmentComposeView.apply {
            // Composition is disposed when the view tree's lifecycle owner is destroyed, so it
            // ends with the sheet's view rather than on detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { LudoChatTheme { composeContent() } }
        }
        return root
    }

    @Composable
    abstract fun composeContent()

    override fun getLayoutResId(): Int {
        return R.layout.room_fragment_compose
    }
}
