package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.norrira.ludochat.databinding.RoomDialogBackpackBinding
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view_model.holder.biz.selection.SelectionState

/**
 * The backpack panel that RoomGiftDialog adds into its own container and reuses: it opens over the
 * gift page with the gift dialog's shared selection state, and on close hands that state back and
 * tells the host how it closed (0: back, 1: closed to use the selected backpack gift).
 */
class RoomBackpackDialog(
    context: Context,
    private val liveFragment: LiveRoomFragment,
    private var currentTab: TabType,
    private var targetShopId: Int
) : FrameLayout(context) {

    enum class TabType { GIFT, PROP }

    private val binding = RoomDialogBackpackBinding.inflate(LayoutInflater.from(context), this)
    private var lifecycleOwner: LifecycleOwner? = null
    private var parentDismiss: (() -> Unit)? = null
    private var parentHide: (() -> Unit)? = null
    private var parentShow: (() -> Unit)? = null
    private var showAnimatorListener: (() -> Unit)? = null
    private var closeAnimatorListener: ((Int) -> Unit)? = null
    private var shareSelectState: SelectionState? = null
    private var updateShareStateBlock: ((SelectionState) -> Unit)? = null

    init {
        visibility = GONE
        binding.ivBack.setOnClickListener { close() }
        binding.vTopBackView.setOnClickListener { close() }
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    fun setParentDismiss(block: () -> Unit) {
        parentDismiss = block
    }

    fun setParentHide(block: () -> Unit) {
        parentHide = block
    }

    fun setParentShow(block: () -> Unit) {
        parentShow = block
    }

    fun setShowAnimatorListener(block: () -> Unit) {
        showAnimatorListener = block
    }

    fun setCloseAnimatorListener(block: (Int) -> Unit) {
        closeAnimatorListener = block
    }

    fun setTargetShopId(shopId: Int) {
        targetShopId = shopId
    }

    fun showWithState(state: SelectionState, updateBlock: (SelectionState) -> Unit) {
        shareSelectState = state
        updateShareStateBlock = updateBlock
        visibility = VISIBLE
        showAnimatorListener?.invoke()
    }

    /** Closes the panel if it is open; the shared state goes back to the host first. */
    fun close(type: Int = 0) {
        if (visibility != VISIBLE) return
        visibility = GONE
        shareSelectState?.let { updateShareStateBlock?.invoke(it) }
        closeAnimatorListener?.invoke(type)
    }
}
