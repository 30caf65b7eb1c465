/*
 * Shows a dialog that presents red packet cards in a ViewPager2 on top of a LiveRoomFragment. The
 * companion show chooses the packet list for the given mode, builds the dialog and shows it.
 * onBindRootView initializes the view model, sizes the pager and binds clicks, and onPostSetup
 * then submits the same snapshot to the adapter. Page selection writes pageIndex, and
 * observeCenterExposure turns that index into the selected card's state stream to report exposure
 * events. Configuration callbacks live from onStart to onStop, and dismiss releases SVGA assets
 * and the attached card views.
 */
package com.norrira.ludochat.ui.dialog

import android.content.ComponentCallbacks
import com.norrira.ludochat.utils.dpToPxInt
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.config2.LogFacade
import app.room.bridge.RoomTopHelper
import app.util.log.RpkTag
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutDialogRedPacketGalleryBinding
import com.norrira.ludochat.ext_fun.dismissDialogSafely
import com.norrira.ludochat.ext_fun.fragmentSafeContext
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.isSafeState
import com.norrira.ludochat.ext_fun.observe
import com.norrira.ludochat.manager.component.redpacket.RedPacketModel
import com.norrira.ludochat.manager.component.redpacket.RedPacketResult
import com.norrira.ludochat.manager.component.redpacket.RedPacketUiState
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.adapter.RedPacketGalleryAdapter
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.ReportPageSwitchLog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.RoomSvgaAssets
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view_model.RedPacketGalleryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import com.norrira.ludochat.ui.dialog.RedPacketRuleDialog
import tracking.EventReporter
import kotlin.math.absoluteValue
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * 红包图鉴弹窗
 */
class RedPacketGalleryDialog(
    private val attachFragment: LiveRoomFragment,
    private val mode: RedPacketResult,
    private val snapshotPackets: List<RedPacketModel>
) : LifecycleBaseDialog<RoomLayoutDialogRedPacketGalleryBinding>(attachFragment.fragmentSafeContext(), attachFragment) {

    /**
     * Computed once at construction; left empty when LogFacade reports logging is off.
     */
    private val logTag: String = if (LogFacade.isLoggable()) "RedPacketGallery" else ""

    private val isCancelableFlag = true

    /**
     * True only for SingleResult while the host page is not visible; it puts the adapter in
     * confirm mode and stops the gift callback from opening the gift dialog.
     */
    private val isPreviewOnly: Boolean =
        mode is RedPacketResult.SingleResult && !attachFragment.isPageVisible()

    /**
     * Built lazily on first use in setupPager; building it also creates the lazy viewModel it is
     * given.
     */
    private val adapter by lazy {
        RedPacketGalleryAdapter(viewModel, this).apply {
            checkGiftConfirmMode = isPreviewOnly
            // closeAttachedFragment only shows RedPacketRuleDialog for the host fragment.
            ruleClickCallback = { closeAttachedFragment() }
            // The gallery is dismissed first; the gift dialog opens at the backpack position only
            // if the host is still in a safe state and this is not a preview.
            giftCheckCallback = { position ->
                dismissDialogSafely()
                if (attachFragment.isSafeState() && !isPreviewOnly) {
                    attachFragment.getUiControllerMediator().withGiftDialog {
                        it.showWithBackpack(position)
                    }
                }
            }
            // Returns true only when the permission check passes and markGrabPending returns true;
            // closeAttachedPanel is handed to the permission check as its callback.
            grabFilter = { item ->
                if (viewModel.checkRedPacketPermission(item.targetType) { closeAttachedPanel() }) {
                    viewModel.markGrabPending(item.id)
                } else false
            }
        }
    }
    /**
     * Scoped to this dialog as the ViewModelStoreOwner.
     */
    private val viewModel by lazy { ViewModelProvider(this)[RedPacketGalleryViewModel::class.java] }
    /**
     * Zero means no width captured yet, so configuration changes are ignored until onStart records
     * one.
     */
    private var lastScreenWidthDp = 0

    private val configCallbacks = object : ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: Configuration) {
            // Only smallestScreenWidthDp is compared, so an ordinary rotation does not change it,
            // but going from 360 to 600 (a fold or unfold) dismisses the dialog.
            if (lastScreenWidthDp > 0 && newConfig.smallestScreenWidthDp != lastScreenWidthDp) {
                RpkTag.logInfo(
                    logTag,
                ){
                    "switch to the folding screen and close the red envelope galler: " +
                        "smallestScreenWidthDp $lastScreenWidthDp → ${newConfig.smallestScreenWidthDp}"
                }
                dismissDialogSafely()
            }
        }
        override fun onLowMemory() {}
    }

    override fun onStart() {
        super.onStart()
        RpkTag.logInfo(logTag) {"onStart call" }

        window?.setWindowAnimations(R.style.room_anim_dialog_popup)
        // Re-read on every onStart, so the baseline follows the configuration the dialog was last
        // started in.
        lastScreenWidthDp = context.applicationContext.resources.configuration.smallestScreenWidthDp
        // Paired with the unregister in onStop so the callback is only registered while started.
        context.registerComponentCallbacks(configCallbacks)
    }

    override fun onStop() {
        RpkTag.logInfo(logTag) {"onStop call" }
        context.unregisterComponentCallbacks(configCallbacks)
        super.onStop()
    }

    /**
     * Takes isCancelableFlag, which is always true.
     */
    override var autoBindFragment: Boolean = isCancelableFlag

    override fun onSetupViews() {
        super.onSetupViews()
        observeCenterExposure()
    }
    override fun onBindRootView(rootView: View) {
        // The view model gets the mode and snapshot before the pager and adapter are set up.
        viewModel.initialize(mode, snapshotPackets)
        setFullScreenLayout()
        // Touching outside does not close the dialog; closing goes through the close button or
        // dismissDialogSafely calls.
        setCanceledOnTouchOutside(false)
        RoomSvgaAssets.preloadRedPacketSvga()
        setupPager()
        bindClickListeners()
    }

    override fun onPostSetup() {
        // Items are submitted only after setupPager has attached the adapter.
        adapter.submitItems(snapshotPackets)
    }

    private fun bindClickListeners() {
        binding.ivClose.clickWithTrigger { dismissDialogSafely() }
        binding.viewNavLeft.clickWithTrigger {
            val current = binding.vpGallery.currentItem
            // With three cards, left does nothing at index 0 and right does nothing at index 2.
            if (current > 0) binding.vpGallery.setCurrentItem(current - 1, true)
        }
        binding.viewNavRight.clickWithTrigger {
            val current = binding.vpGallery.currentItem
            if (current < adapter.getItemCount() - 1) {
                binding.vpGallery.setCurrentItem(current + 1, true)
            }
        }
    }

    /**
     * Starts at 0, so the first card's state is observed before any onPageSelected arrives.
     */
    private val pageIndex = MutableStateFlow(0)
    private fun observeCenterExposure() {
        // flatMapLatest drops the previous card's stream when the page changes, so only the
        // selected card reports; an index outside the snapshot yields an empty flow.
        observe(pageIndex.flatMapLatest { position ->
            val packet = snapshotPackets.getOrNull(position)
            if (packet == null) {
                kotlinx.coroutines.flow.emptyFlow()
            } else {
                viewModel.observeCardState(packet.id)
            }

        }, Dispatchers.Default) { state ->
            if (state is RedPacketUiState.OpenedRedPacket.Content) {
                // "1" when the opened content carries a won value, otherwise "0".
                val isWon = if (state.won != null) "1" else "0"
                RpkTag.logInfo(logTag) {"reportExposure GALLERY_RESULT roomId:${RoomStateStore.roomIdLive.value ?: 0L} packetId:${state.model.id} isWon:$isWon" }
                // Each Content state emitted for the selected card reports event 100108 with the
                // isWon value and the room id in its params.
                val params = newExtParamMap(100108)
                with(RoomIdMapExt) { params.putRoomId() }
                EventReporter.reportEvent(100108, isWon, params)
                LogTools.logDebug("ROOM_TRACKING", ReportPageSwitchLog(100108, isWon, params))
            } else if(state is RedPacketUiState.OpenedRedPacket.WinnerList){
                RpkTag.logInfo(logTag) {"reportExposure GALLERY_WINNER_LIST roomId:${RoomStateStore.roomIdLive.value ?: 0L} packetId:${state.model.id}" }
                // Each WinnerList state reports event 100109 with no value.
                val params = newExtParamMap(100109)
                with(RoomIdMapExt) { params.putRoomId() }
                EventReporter.reportEvent(100109, null, params)
                LogTools.logDebug("ROOM_TRACKING", ReportPageSwitchLog(100109, null, params))
            }

        }

    }


    private fun setupPager() {
        val cardW = dpToPxInt(270)
        val cardH = dpToPxInt(360)
        val minPeek = dpToPxInt(30)
        // Uses the whole display's width from the system resources, not the dialog window's.
        val realScreenWidthPx = Resources.getSystem().displayMetrics.widthPixels

        // Side padding centers the 270dp card and keeps at least 30dp for peeking neighbours; at
        // density 3 a 1080px screen gives (1080-810)/2=135px, while a 900px screen gives 45px,
        // raised to 90px.
        val vpPadPx = ((realScreenWidthPx - cardW) / 2).coerceAtLeast(minPeek)
        RpkTag.logInfo(
            logTag,
        ){
            "realScreenWidthPx:$realScreenWidthPx cardWidthPx:$cardW vpHeightPx:$cardH minPeekPx:$minPeek vpPaddingPx:$vpPadPx"
        }

        binding.vpGallery.apply {
            updateLayoutParams { height = cardH }
            setPadding(vpPadPx, 0, vpPadPx, 0)
            adapter = this@RedPacketGalleryDialog.adapter
            // Keeps two pages on each side bound, so neighbouring cards exist for peeking and
            // scaling.
            offscreenPageLimit = 2

            setPageTransformer(
                CompositePageTransformer().apply {
                    addTransformer(PageScaleTransformer())

                }
            )

            (getChildAt(0) as? RecyclerView)?.apply {
                // Turning off clipping lets adjacent cards draw inside the padding instead of
                // being cut at its edge.
                clipToPadding = false
                clipChildren = false
                overScrollMode = View.OVER_SCROLL_NEVER
            }

            // Only the idle gallery lets the user swipe between cards
            isUserInputEnabled = when (mode) {
                is RedPacketResult.SingleResult -> false
                is RedPacketResult.SeeLuckFromChat -> false
                is RedPacketResult.IdleResult -> true
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    RpkTag.logInfo(logTag) { "onPageSelected call position:$position" }
                    // Feeds the exposure observer with the newly centered position.
                    this@RedPacketGalleryDialog.pageIndex.value = position
                }
            })
        }
    }

    private fun closeAttachedFragment() {
        RedPacketRuleDialog.createAndShow(attachFragment)
    }

    private fun closeAttachedPanel() {
        // Does nothing unless the host fragment is in a safe state.
        if (!attachFragment.isSafeState()) return
        RoomTopHelper.joinRoom(attachFragment.getUiControllerMediator(), false, 1, null)
    }

    override fun dismiss() {
        super.dismiss()
        RpkTag.logInfo(
            logTag
        ){
            "dismiss call"
        }
        // SVGA assets preloaded in onBindRootView are released after the dialog is dismissed.
        RoomSvgaAssets.releaseRedPacketSvga()

        // In debug builds an exception from releasing holders is caught by runCatching; in other
        // builds it propagates out of dismiss.
        if (isDebugBuild()) {
            runCatching { releaseVisibleHolders() }
        } else {
            releaseVisibleHolders()
        }
    }

    fun releaseVisibleHolders() {
        // Only child views currently attached to the pager's inner RecyclerView are visited, and
        // holders that are not CardViewHolder are skipped.
        val rv = binding.vpGallery.getChildAt(0) as? RecyclerView ?: return
        for (i in 0 until rv.childCount) {
            (rv.getChildViewHolder(rv.getChildAt(i)) as? RedPacketGalleryAdapter.CardViewHolder)
                ?.cardView?.release()
        }
    }

    class PageScaleTransformer : ViewPager2.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Scale shrinks linearly with distance from center and is capped at one page: position
            // 0 gives 1.0, ±0.5 gives 0.94, and ±1 or beyond gives 0.88.
            val scale = 1f - (position.absoluteValue.coerceAtMost(1f) * 0.12f)
            page.scaleX = scale
            page.scaleY = scale
        }

    }

    companion object {
        /**
         * Returns null when the fragment is not in a safe state, the room has no red packet
         * manager, or idle mode finds an empty packet list; idle mode snapshots the current packet
         * list, and the other modes wrap their single model.
         */
        fun show(fragment: LiveRoomFragment, mode: RedPacketResult): RedPacketGalleryDialog? {
            if (!fragment.isSafeState()) return null
            val manager = fragment.roomVM.redPacketManager
                ?: return null
            val snapshotPackets = when (mode) {
                is RedPacketResult.IdleResult -> manager.redPacketsState.value.takeIf { it.isNotEmpty() }
                    ?: return null
                is RedPacketResult.SingleResult -> listOf(mode.model)
                is RedPacketResult.SeeLuckFromChat -> listOf(mode.model)
            }

            return RedPacketGalleryDialog(
                fragment,
                mode,
                snapshotPackets
            ).also {
                // The dialog is shown right away, and the same instance is returned to the caller.
                it.show()
            }
        }
    }
}
