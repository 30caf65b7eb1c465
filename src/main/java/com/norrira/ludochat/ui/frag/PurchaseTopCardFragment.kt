/*
 * Renders a list of top-card entries in a RecyclerView, where each row shows a price, a count, a
 * countdown and a buy, bid or disabled button. TopCardAdapter.convert picks each row's path from
 * the wrapper's runtime type and its purchase and bidding state. It then delegates to one of three
 * bind methods, which style the button and the owner info and attach a fresh click listener. The
 * listeners report an event and pass an action through checkMineRoomState, which checks the
 * user's room first and then reaches the fragment's private dialog methods. Every row's Chronometer
 * shares the countdownFormat field, and a countdown that reaches zero posts a call to restartLoop.
 *
 * Shows a list of top cards, refreshes it every five seconds, and lets the user buy or bid for a
 * card. Each result from roomViewModel.requestTopCardList goes through requestDataAndThenLoopFlow
 * into forwardCardResult, which updates the adapter, the bottom countdown bar and the bid tip.
 * restartLoop cancels the running collection and starts over from the first request. It runs on
 * pull-to-refresh, after a purchase or bid, when a countdown reaches zero, and after a room check
 * from a row. Purchases, bids and user-info changes write the new diamond balance to
 * AccountManager and the title bar.
 */
package com.norrira.ludochat.ui.frag

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.graphics.Typeface
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Chronometer
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.raldelor.logtools.LogTools
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.DiamondsView
import com.norrira.games.user.data.GameUser
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomFragmentPurchaseTopCardBinding
import com.norrira.ludochat.ext_fun.toResult
import com.norrira.ludochat.ext_fun.dp2px
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.setCountdown
import com.norrira.ludochat.ext_fun.setCountdownText
import com.norrira.ludochat.ext_fun.viewLifecycleScope
import com.norrira.ludochat.model.RoomTopCardData
import com.norrira.ludochat.model.RoomTopCardDataWrapper
import com.norrira.ludochat.model.RoomTopCardModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.ui.dialog.BidTopCardDialog
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.YouWonTopCardDialog
import com.norrira.ludochat.ui.dialog.TopCardPresentationDialog
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.norrira.ludochat.view.recyclerview.FixGridLayoutManager
import com.norrira.ludochat.view_model.RoomViewModel
import com.norrira.proto.VerifyRoomHideData
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.network.error.ApiErrorHandler
import app.util2.NationalityRepository
import app.game.ServiceRegistry
import app.session.UserManager
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getAppContext
import tracking.EventReporter
import com.norrira.ludochat.utils.newExtParamMap
import android.text.TextUtils
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.norrira.game.base.view.StrokeTextView
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.utils.FormatUtils
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.RoomTopCardReply
import com.norrira.ludochat.ui.dialog.TopCardBidHistoryDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.TrackEvent
import app.font.AppFonts
import kotlin.NoWhenBranchMatchedException
import ui.DoubleClickGuard

/**
 * The fragment hosts the adapter and both listeners, which keep a reference back to it to reach
 * its private members.
 *
 * Implements UserInfoListener so the title's diamond count follows user updates. The listener is
 * added in initWidgets and removed in onDestroyView.
 */
class PurchaseTopCardFragment : YLBaseBindingFragment<RoomFragmentPurchaseTopCardBinding>(),
    UserManager.UserInfoListener {

    val roomViewModel: RoomViewModel by viewModels<RoomViewModel>()
    val ruleDialog: TopCardPresentationDialog by lazy {
        TopCardPresentationDialog(this)
    }

    /**
     * In the GMT zone, formatting a millisecond count gives a plain duration. For example, 90000
     * becomes 00:01:30. In a zone with an offset the hours would be shifted. The bottom bar and
     * every adapter row share this instance.
     */
    private val countdownFormat = SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    /**
     * Looks up the current user's country through NationalityHelper and uses name_ar in RTL
     * layouts, otherwise name. Falls back to the C_1392_124 string when the lookup or the name is
     * null. Being lazy, the value is fixed the first time it is read.
     */
    val countryName: String by lazy {
        val country = NationalityRepository.findById(UserManager.getInstance().getBasicInfo().country)
        val currentCountry = when {
            LocaleUtils.isArabic() -> country?.name_ar
            else -> country?.name
        }

        currentCountry ?: getString3(R.string.C_1392_124)
    }

    /**
     * True whenever countryName equals the fallback string, so a resolved name equal to that
     * string would also count.
     */
    val isUnknownCountry: Boolean by lazy {
        countryName == getString3(R.string.C_1392_124)
    }

    /**
     * Width is forced through setWidth, and measure with UNSPECIFIED specs fills measuredHeight
     * before the popup exists. The popup is therefore sized exactly to the wrapped text.
     */
    val tipPopup: TipPopup by lazy {
        val width = dp2px(184)
        val contentView = CustomTextView(context).apply {
            setBackgroundResource(R.drawable.room_backpack_rule_bg)
            background.isAutoMirrored = true
            text = getString3(R.string.C_1392_042).replaceX(countryName) +
                    "\n" +
                    getString3(R.string.C_1392_043)
            layoutParams = ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            this.width = width
            textSize = 12f
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(getColor(R.color.room_color_A6A6A6))
            measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        TipPopup(contentView, width, contentView.measuredHeight, context)
    }

    /**
     * The first request, passing true. Because it is lazy, the same Flow object is collected again
     * on every restartLoop.
     */
    val requestDataFlow: Flow<RoomTopCardModel> by lazy {
        roomViewModel.getRoomSetTopList(true)
    }

    // Polls the top card list again and again after the first request
    private val loopRequestDataFlow: Flow<Result<RoomTopCardModel>> by lazy {
        // Each tick waits before emitting, so the first poll comes 5000 ms after the initial
        // result. The loop ends only when the collecting coroutine is cancelled.
        flow {
            while (currentCoroutineContext().isActive) {
                delay(5000L)
                emit(Unit)
            }
        }.flatMapConcat {
            roomViewModel.getRoomSetTopList(false)
        }.toResult().onEach {
            LoopRequestResultHandler(this)(it)
        }
    }

    val requestDataAndThenLoopFlow: Flow<Result<RoomTopCardModel>> by lazy {
        // The first result is handled as an initial load (isInit true) and then the chain switches
        // to the polling loop. Both success and failure reach forwardCardResult, so either
        // outcome starts the loop.
        requestDataFlow.toResult().flatMapConcat {
            forwardCardResult(it, true)
            loopRequestDataFlow
        }
    }

    /**
     * Holds the last result dialog so showCardDialog can dismiss it before opening another.
     */
    private var cardDialog: YouWonTopCardDialog? = null

    /**
     * Created on first use, which needs the fragment to be attached because of requireContext. The
     * error view's retry calls autoRefresh, which fires the refresh listener and so restartLoop.
     */
    private val adapter: BaseAdapter<RoomTopCardDataWrapper> by lazy {
        TopCardAdapter(
            this,
            requireContext(),
            R.layout.room_item_purchase_top_card,
            ArrayList()
        ).apply {
            setEmptyFullScreen(true)
            setError(
                R.string.room_network_request_failed,
                R.drawable.tips_error,
                errorBtnAction = {
                    bindingOrNull?.refresh?.autoRefresh()
                }
            )
            setErrorBtnText(getString3(R.string.room_try_again))
            setEmptyBtnText(R.string.room_try_again)
        }
    }

    /**
     * Collection of the current request-then-poll chain. Only restartLoop replaces it.
     */
    private var loopJob: Job? = null

    override fun adjustNotch() {
        super.adjustNotch()
        val clTopCard = mRootView.findViewById<ConstraintLayout>(R.id.clTopCard)
        // Pushes the header content below the status bar by padding it with the status bar's
        // height.
        clTopCard.setPadding(0, getStatusBarHeight(), 0, 0)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivOnlyImage -> {
                ruleDialog.show()
            }
            R.id.ivClosedPage -> finish()
        }
    }

    override fun initWidgets() {
        super.initWidgets()
        // A no-op click handler makes the loading overlay take taps, so views underneath can't be
        // pressed during a room check.
        binding.pageLoading.clickWithTrigger { }
        hideBidTip()

        // Stays hidden until a result arrives with realTopTime above zero.
        setCountdownGone(true)
        val label = getString3(
            if (LocaleUtils.isArabic()) R.string.C_1392_023 else R.string.C_1392_022
        )
        // Direction is set explicitly because the text joins a localized label with a country name
        // that may be in a different script.
        binding.tvLang.textDirection = if (LocaleUtils.isArabic()) {
            View.TEXT_DIRECTION_RTL
        } else {
            View.TEXT_DIRECTION_LTR
        }
        binding.tvLang.text =
            getString3(R.string.C_1392_021) + label + " & " + countryName

        UserManager.getInstance().addListener(this)

        // Shows the cached balance at once, or 0 before AccountManager has a value.
        binding.roomTitle.binding.tvMyDiamonds?.setDiamondsNum(AccountManager.getSelfDiamondLive().value ?: 0L)
        binding.bottom.ivRule.clickWithTrigger {
            // The y offset lifts the popup above the anchor instead of below it. With a popup of
            // 80 px, an anchor of 40 px and a top padding of 8 px, yoff is -112. The popup's
            // bottom then sits 8 px below the anchor's top, on its padding line. In RTL the 13dp x
            // shift is negated to mirror it.
            tipPopup.showAsDropDown(
                it,
                if (LocaleUtils.isArabic()) {
                    -dp2px(13)
                } else {
                    dp2px(13)
                },
                -(
                        (tipPopup.contentView.measuredHeight + it.height) - it.paddingTop
                        ),
                Gravity.TOP or Gravity.END
            )
        }

        // A grid with one column, so each card takes a full row.
        binding.rvTopCard.layoutManager = FixGridLayoutManager(requireContext(), 1)
        binding.rvTopCard.adapter = adapter
        // No item animations
        binding.rvTopCard.itemAnimator?.apply {
            // With zero durations, the notifyItemRange calls made on each five-second poll swap
            // rows instantly.
            addDuration = 0
            changeDuration = 0
            moveDuration = 0
            removeDuration = 0
        }

        binding.roomTitle.binding.ivClosedPage.setOnClickListener(this)
        binding.roomTitle.binding.ivOnlyImage.setVisible()
        binding.roomTitle.binding.ivOnlyImage.setOnClickListener(this)
        binding.refresh.apply {
            setEnableLoadMore(false)
            setOnRefreshListener {
                // Pull-to-refresh restarts the whole chain, including the initial request handled
                // with isInit true.
                restartLoop()
            }
        }
        restartLoop()
    }

    fun purchaseTopCard(setTopId: Int, cardNo: Long) {
        // viewLifecycleOwner throws when there is no view, so the call is dropped instead.
        if (view == null) {
            return
        }
        // On success with a balance, the balance is stored and shown, and a result dialog opens
        // for cardNo. The list restarts on every response, success or not, so it matches the
        // server state.
        roomViewModel.setTopPurchase(setTopId).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let { diamond ->
                    AccountManager.addDiamondV2(AccountManager.selfUid, diamond)
                    bindingOrNull?.roomTitle?.binding?.tvMyDiamonds?.setDiamondsNum(diamond)
                }
                showCardDialog(cardNo.toString())
            }
            restartLoop()
        }
    }

    fun checkMineRoomState(block: () -> Unit) {
        // pageLoading covers the screen while the check runs. A hidden room shows the server
        // message and runs block only on confirm; otherwise block runs at once. If the user has no
        // room id, the flow is empty, so block never runs.
        viewLifecycleScope.launch {
            verifyRoomStatus()
                .onStart {
                    bindingOrNull?.pageLoading?.setVisible()
                }
                .onCompletion {
                    bindingOrNull?.pageLoading?.setGone()
                }
                .collectLatest { data ->
                    if (data.isHide) {
                        showConfirmDialog(data.msg, block)
                    } else {
                        block()
                    }
                }
        }
    }

    fun forwardCardResult(result: Result<RoomTopCardModel?>, isInit: Boolean) {
        // Closes a pull-to-refresh spinner whenever a result arrives, whether it succeeded or
        // failed.
        when (bindingOrNull?.refresh?.state) {
            RefreshState.Refreshing -> {
                bindingOrNull?.refresh?.finishRefresh()
            }
            else -> {
            }
        }
        if (result.isSuccess) {
            val model = result.getOrNull() as RoomTopCardModel
            val isSetTopTopToast = model.additionalData?.isSetTopToast ?: false
            val toastType = model.additionalData?.setTopToastType ?: 0
            // With a toast flagged, type 1 shows the bid tip with setTopTimes. Type 2 opens the
            // result dialog with setTopTimes and hides the tip. Any other type does nothing.
            if (isSetTopTopToast) {
                if (toastType == 1) {
                    showBidTip(no = model.additionalData?.setTopTimes ?: 0)
                } else if (toastType == 2) {

                    showCardDialog(
                        model.additionalData?.setTopTimes.toString()
                    )

                    hideBidTip()
                }
            }
            // A positive realTopTime means the user has active top time, so the bottom countdown
            // is shown. Otherwise the bar is hidden.
            if ((model.additionalData?.realTopTime ?: 0L) > 0) {
                val isBottomShowing =
                    bindingOrNull
                        ?.bottom
                        ?.root
                        ?.visibility == View.VISIBLE

                val startTime =
                    bindingOrNull?.bottom?.tvCountdown?.base ?: 0L

                // Treats the Chronometer base minus elapsedRealtime as the remaining time on
                // screen. For example, with realTopTime 60000 and 58500 shown, the difference of
                // 1500 is within 2000, so nothing is reset. If 55000 were shown, the difference of
                // 5000 would restart the countdown.
                val isChange = Math.abs(
                    (model.additionalData?.realTopTime ?: 0L) - (startTime - SystemClock.elapsedRealtime())
                ) > 2000

                // Restarting only on first load, when the bar is hidden, or when drift is above 2
                // s keeps routine polls from resetting the timer.
                if (isInit || !isBottomShowing || isChange) {
                    startCountdown(model.additionalData?.realTopTime ?: 0L)
                    setCountdownGone(false)
                }
            } else {
                setCountdownGone(true)
            }

            // A first load or an empty list replaces everything. Later polls compare only
            // RoomTopCardData items, so other wrapper types stay in the list.
            if (isInit || adapter.data.isEmpty()) {
                adapter.setNewData(model.data)
            } else {
                val newData = result.getOrNull()?.data?.filterIsInstance<RoomTopCardData>() ?: listOf()
                val originData = adapter.data.filterIsInstance<RoomTopCardData>()

                val isDiffSize = newData.size != originData.size
                val isDiffElement = originData != newData

                // A size change removes the old rows and inserts the new ones at 0. Same size with
                // a different element replaces the items in place and notifies a change over that
                // range. Equal lists (element equals) do nothing, which avoids rebinding rows and
                // restarting their chronometers.
                when {
                    isDiffSize -> {
                        adapter.data.removeAll(originData)
                        adapter.notifyItemRangeRemoved(0, originData.size)
                        if (newData.isNotEmpty()) {
                            adapter.addData(0, newData)
                        }
                    }
                    isDiffElement -> {
                        adapter.data.removeAll(originData)
                        adapter.data.addAll(0, newData)
                        adapter.notifyItemRangeChanged(0, originData.size)
                    }
                    else -> {
                    }
                }
            }

            // Shows the empty view when the list has no rows.
            adapter.showEmptyIfNeeded()
        }

        // Any failure clears the list and shows the error view with retry. ApiError values are
        // also passed to ApiErrorReporter.
        result.exceptionOrNull()?.let {
            adapter.setNewData(ArrayList())
            adapter.showErrorIfNeeded()

            if (it is ApiError) {
                ApiErrorHandler.handle(requireContext(), it, this)
            }
        }
    }

    fun setCountdownGone(gone: Boolean) {
        // Also read by forwardCardResult as isBottomShowing when deciding whether to restart the
        // countdown.
        bindingOrNull?.bottom?.root?.visibility = if (gone) View.GONE else View.VISIBLE
    }

    fun bidTopCard(
        setTopId: Int,
        price: Int,
        times: Long,
        block: () -> Unit
    ) {
        // Returns early without a view, for the same reason as purchaseTopCard.
        if (view == null) {
            return
        }
        roomViewModel.setTopBid(setTopId, price, times).observe(viewLifecycleOwner) {
            // block runs on every response, before the success check, so the caller is notified
            // whether the bid failed or succeeded.
            block()
            if (it.isSuccess) {
                it.data?.let { diamond ->
                    AccountManager.addDiamondV2(
                        AccountManager.selfUid,
                        diamond
                    )
                    bindingOrNull?.roomTitle?.binding?.tvMyDiamonds?.setDiamondsNum(diamond)
                }
                ToastUtil.showShort(getString3(R.string.room_pay_succeed))
            }
            restartLoop()
        }
    }

    /**
     * Starts the bottom Chronometer for topTime ms using countdownFormat.
     */
    fun startCountdown(topTime: Long) {
        bindingOrNull?.bottom?.tvCountdown?.run {

            paint.typeface = AppFonts.boldTypeface

            // Under 31000 ms the text uses room_ff5, otherwise room_F2FF5D. Each tick applies the
            // same rule to leftTime.
            setTextColor(
                getColor(
                    if (topTime < 31000L) {
                        R.color.room_ff5
                    } else {
                        R.color.room_F2FF5D
                    }
                )
            )

            setCountdown(countdownFormat, topTime) { leftTime ->
                setTextColor(
                    getColor(
                        if (leftTime < 31000L) {
                            R.color.room_ff5
                        } else {
                            R.color.room_F2FF5D
                        }
                    )
                )

                setCountdownText(countdownFormat, leftTime)

                // At zero or below, restartLoop is posted to the view's queue rather than called
                // inside the tick callback. The cancel and relaunch therefore run after the
                // callback returns.
                if (leftTime <= 0L) {
                    post {
                        restartLoop()
                    }
                }
            }.start()
        }
    }

    /**
     * Opened from a row click in TopCardAdapter.
     */
    private fun showBidDialog(item: RoomTopCardData) {
        BidTopCardDialog(this)
            .setTopCardData(item)
            .show()
    }

    private fun showPurchaseConfirmDialog(item: RoomTopCardData) {
        GeneralTipsDialog(requireContext(), this).apply {
            dialog.setCancelable(false)
            setContent(
                getString3(R.string.C_1392_039).replaceX(item.price.toString()),
                true
            )
            setConfirm(getString3(R.string.ok)) {
                EventReporter.logFirebaseEvent(getAppContext(), "InRoom_pinontop_ok")
                // Compares the cached balance with the price before any request. If it is too low,
                // this dialog closes and the recharge prompt opens instead.
                if ((AccountManager.getSelfDiamondLive().value ?: 0L) < item.price) {
                    dismissDialog()
                    this@PurchaseTopCardFragment.showInsufficientDiamondsDialog()
                } else {
                    purchaseTopCard(item.setTopId, item.times)
                }
            }
            setRefuse {
                EventReporter.logFirebaseEvent(getAppContext(), "InRoom_pinontop_cancel")
                dismissDialog()
            }
            show()
        }
    }

    fun showBidTip(no: Int) {
        // Drops the pending hide and any running animation, so a repeat call restarts the 3000 ms
        // timer from the start.
        binding.llBidTip.let {
            it.removeCallbacks(hideBidTipRunnable)
            it.clearAnimation()
        }

        binding.tvBidCardTip.text =
            getString3(R.string.C_1400_080).replaceX(no.toString())

        // The tip scales up from 0 to full size and hides itself after 3000 ms.
        binding.llBidTip.let {
            it.setVisible()
            it.scaleX = 0F
            it.scaleY = 0F
            it.animate()
                .scaleX(1F)
                .scaleY(1F)
                .start()
            it.postDelayed(hideBidTipRunnable, 3000L)
        }
    }

    /**
     * A single Runnable instance lets removeCallbacks match the one that was posted.
     */
    private val hideBidTipRunnable = Runnable {
        hideBidTip()
    }

    fun hideBidTip() {
        // Hides the tip at once and drops any pending hide, so no hide fires later.
        bindingOrNull?.llBidTip?.removeCallbacks(hideBidTipRunnable)
        bindingOrNull?.llBidTip?.setGone()
    }

    /**
     * Maps the user's own room to its id. A null id shows an error toast and yields an empty flow;
     * otherwise it asks verifyRoomHide for that id.
     */
    private fun verifyRoomStatus(): Flow<VerifyRoomHideData> {
        return AccountManager.mineRoomInfoState
            .map { it?.barid?.toLongOrNull() }
            .flatMapConcat {
                if (it == null) {
                    ToastUtil.showShort(getString3(R.string.unknow_error))
                    emptyFlow()
                } else {
                    LogTools.logDebug("PurchaseTopCardFragment") {
                        "verifyRoomStatus roomId = $it"
                    }
                    roomViewModel.verifyRoomStatus(it)
                }
            }
    }

    fun showCardDialog(cardNo: String) {
        // Only one result dialog is kept open. A new one is created only while a context is
        // available.
        cardDialog?.dismiss()
        context?.apply {
            cardDialog = YouWonTopCardDialog(this, this@PurchaseTopCardFragment, cardNo).apply { show() }
        }
    }

    private fun showConfirmDialog(
        content: String,
        confirmBlock: () -> Unit
    ) {
        GeneralTipsDialog(safeContext(), this)
            .apply {
                dialog.setCancelable(false)
                setContent(content, true)
                setConfirm(getString3(R.string.C_1530_0049)) {
                    // The action runs before the dialog closes.
                    confirmBlock.invoke()
                    dismissDialog()
                }
                setRefuse {
                    dismissDialog()
                }
                show()
            }
    }

    private fun showInsufficientDiamondsDialog() {
        GeneralTipsDialog(requireContext(), this)
            .apply {
                setContent(getString3(R.string.room_Insufficient_diamonds), true)
                setRefuse {
                    dismissDialog()
                }
                // Confirming opens the shop to recharge, then closes
                // the prompt.
                setConfirm(getString3(R.string.room_btn_Recharge)) {
                    ServiceRegistry.getInstance().preferences.openShop()
                    dismissDialog()
                }
                show()
            }
    }

    private fun restartLoop() {
        // Cancelling first keeps at most one polling chain running. The new one is launched in
        // viewLifecycleScope.
        if (loopJob?.isActive == true) {
            loopJob?.cancel()
        }
        loopJob = requestDataAndThenLoopFlow.launchIn(viewLifecycleScope)
    }

    override fun onDestroyView() {
        // Removes the pending hide while the binding can still be reached, before super tears down
        // the view.
        bindingOrNull?.llBidTip?.let {
            it.removeCallbacks(hideBidTipRunnable)
        }

        super.onDestroyView()

        UserManager.getInstance().removeListener(this)
    }

    override fun onUserInfoChange(user: GameUser?) {
        // A null user is ignored. Otherwise userGameInfo.diamond is written to AccountManager, and
        // the value read back from it is displayed.
        user?.apply {
            val accountManager = AccountManager
            accountManager.addDiamondV2(accountManager.selfUid, userGameInfo.diamond)
            bindingOrNull?.roomTitle?.binding?.tvMyDiamonds?.setDiamondsNum(
                accountManager.getSelfDiamondLive().value ?: 0L
            )
        }
    }

    override fun setView() = R.layout.room_fragment_purchase_top_card

    /**
     * With outside touches enabled and focus set, the popup takes the back key and closes on a tap
     * outside it. The context parameter is accepted but not passed on.
     */
    class TipPopup(
        contentView: View,
        width: Int,
        height: Int,
        context: Context?
    ) : PopupWindow(contentView, width, height) {
        init {
            isOutsideTouchable = true
            isFocusable = true
        }
    }



    /**
     * RecyclerView 适配器，负责气泡倒计时、竞拍、购买和出价记录展示。
     */
    private class TopCardAdapter(
        val fragment: PurchaseTopCardFragment,
        context: Context?, layoutResId: Int, data: MutableList<RoomTopCardDataWrapper>
    ) : BaseAdapter<RoomTopCardDataWrapper>(context!!, layoutResId, data) {

        /**
         * 绑定单个气泡卡片的状态、文案、点击和倒计时。
         *
         * @param helper BaseAdapter 的 ViewHolder 辅助对象
         * @param item 当前气泡数据，可能是置顶数据或置顶回复
         */
        override fun convert(helper: BaseViewHolder, item: RoomTopCardDataWrapper) {
            // The tip label is styled the same way on every bind, whatever the entry type.
            helper.getView<TextView>(R.id.tv_tips).apply {
                setStrokeText(
                    getString3(R.string.C_1400_114),
                    mContext.dpToPx(2.0f),
                    strokeColor = getColor(R.color.room_1d7),
                    txtColor = getColor(R.color.room_FFE)
                )
                typeface = Typeface.DEFAULT_BOLD
            }
            // The price is turned into its decimal string first and then passed through
            // FormatUtils.moneyFormat for display.
            helper.setText(R.id.tv_price, FormatUtils.moneyFormat(item.price.toString()))
            // Both ids get setGone with false on every bind as a baseline. Each state branch below
            // calls it again for these ids, so a recycled holder never keeps the previous row's
            // setting.
            helper.setGone(R.id.tv_id, false).setGone(R.id.tv_name, false)
            helper.setText(
                R.id.tvTopCardNum,
                getString3(R.string.C_1392_024).replaceX(item.times.toString())
            )
            // The history button is wired for every entry type, including replies, and passes the
            // whole wrapper to the dialog.
            helper.getView<View>(R.id.ivRecord).clickWithTrigger {
                showBidHistory(fragment, item, it)
            }
            val time = helper.getView<Chronometer>(R.id.tv_time)
            time.paint.typeface = AppFonts.boldTypeface
            // Holders are recycled, so the Chronometer is stopped and cleared first. Otherwise a
            // countdown started for an earlier item could keep ticking and overwrite this row's
            // text.
            time.stop()
            time.text = ""
            val btnBuyLayout = helper.getView<View>(R.id.llBuy)
            val ivBuy = helper.getView<ImageView>(R.id.ivBuy)
            val tvRameningTime = helper.getView<TextView>(R.id.tvRameningTime)
            val tvState = helper.getView<TextView>(R.id.tvState)
            // Only two wrapper types are handled. RoomTopCardData rows get a live countdown and
            // one of three button states, while RoomTopCardReply rows are always shown as finished
            // and disabled.
            if (item is RoomTopCardData) {
                // A positive realExpiryTime starts a countdown. Zero or a negative value shows the
                // ended text in a fixed colour instead.
                if (item.realExpiryTime > 0) {
                    tvRameningTime.text = getString3(R.string.C_1392_027)
                    // The starting colour uses the same 31000 threshold as updateCountdown, so the
                    // first frame already matches later ticks. For example, 30000 picks room_ff5
                    // and 45000 picks room_5ae.
                    helper.setTextColor(
                        R.id.tv_time, getColor(
                            if (item.realExpiryTime < 31000) {
                                R.color.room_ff5
                            } else {
                                R.color.room_5ae
                            }
                        )
                    )
                    // Each tick calls updateCountdown with the remaining milliseconds, which
                    // recolours the text and, at zero or below, schedules the list refresh.
                    time.setCountdown(fragment.countdownFormat, item.realExpiryTime) { ts ->
                        updateCountdown(fragment, this, ts)
                    }.start()
                } else {
                    tvRameningTime.text = getString3(R.string.C_1392_028)
                    time.stop()
                    time.setTextColor(getColor(R.color.room_color_FF796B))
                    time.text = getString3(R.string.C_1392_030)
                }
                // The three flags cover every case. When biddingState is positive, the bidding
                // state wins whatever purchaseState is; otherwise purchaseState alone chooses buy
                // (positive) or disabled. For example, purchaseState 1 with biddingState 1 gives
                // bidding, 1 with 0 gives buy, and 0 with 0 gives disabled.
                val isBid = item.purchaseState > 0 && item.biddingState <= 0
                val isPrice = item.biddingState > 0
                val isNoPrice = item.purchaseState <= 0 && item.biddingState <= 0
                item.realExpiryTime
                if (isBid) {
                    bindBuyState(helper, item)
                } else if (isPrice) {
                    bindBiddingState(helper, item)
                } else if (isNoPrice) {
                    bindDisabledState(helper, item)
                }
            } else if (item is RoomTopCardReply) {
                tvRameningTime.text = getString3(R.string.C_1392_028)
                time.stop()
                time.setTextColor(getColor(R.color.room_DADADA))
                // Only setTopStatus 2 selects the C_1392_029 text and the grey bid icon. Any other
                // value, including 0, selects C_1392_031 and the grey buy icon.
                val setTop = item.setTopStatus == 2
                time.text = getString3(if (setTop) R.string.C_1392_029 else R.string.C_1392_031)

                // The button is greyed and disabled, and the owner's avatar, nickname and id are
                // shown below it as for an owned entry.
                btnBuyLayout.setOnTouchListener(null)
                btnBuyLayout.setBackgroundResource(R.drawable.room_btn_gray_bg)
                ivBuy.setImageResource(
                    if (setTop) R.drawable.room_bid_gray_icon else R.drawable.room_buy_gray_icon
                )
                tvState.text = getString3(R.string.C_1392_036)
                helper.setGone(R.id.line, true)
                helper.getView<StrokeTextView>(R.id.tvBuy).apply {
                    setStrokeColor(getColor(R.color.room_color_DEDDD9))
                    text = getString3(if (setTop) R.string.C_1392_029 else R.string.C_1392_031)
                    isEnabled = false
                    setTextColor (ContextCompat.getColor(fragment.requireContext(), R.color.room_color_777A79))
                }
                helper.setGone(R.id.ll_info, true)
                    .setGone(R.id.line, true)
                    .setGone(R.id.tvState, true)
                    .setGone(R.id.tv_name, true)
                    .setGone(R.id.tv_id, true)
                    .setGone(R.id.sdv_header, true)
                var headUrl: String? = item.headUrl
                loadHeadImage(headUrl, helper.getView<ImageView>(R.id.sdv_header))
                helper.setText(R.id.tv_name, item.nickName)
                // The id is shown in parentheses around C_1380_138 with idx filled in; the bidding
                // and disabled states use the same format.
                helper.setText(R.id.tv_id, "(${getString3(R.string.C_1380_138).replaceX(item.idx.toString())})")

            } else {
                // Any other subtype of RoomTopCardDataWrapper makes binding throw rather than
                // leave the row half set.
                throw NoWhenBranchMatchedException()
            }
        }

        /**
         * 绑定竞拍中状态，并按已有出价展示头像、昵称和状态。
         *
         * @param helper BaseAdapter 的 ViewHolder 辅助对象
         * @param item 处于竞拍中的气泡数据
         */
        private fun bindBiddingState(
            helper: BaseViewHolder,
            item: RoomTopCardData
        ) {
            val ivBuy = helper.getView<ImageView>(R.id.ivBuy)
            val btnBuyLayout = helper.getView<View>(R.id.llBuy)
            helper.getView<StrokeTextView>(R.id.tvBuy).apply {
                setText(R.string.C_1392_032)
                isEnabled = true
                setStrokeColor(getColor(R.color.room_color_FFF08B))
                ivBuy.setImageResource(R.drawable.room_bid_icon)
                btnBuyLayout.setBackgroundResource(R.drawable.room_btn_yellow_bg)
                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.room_color_AB6F0F))
            }
            // A new listener is made on each bind, so a click always acts on the item currently
            // bound to this holder.
            btnBuyLayout.setOnClickListener(createBidListener(item))
            // An idx of 0 is treated as no bidder, and the row shows the C_1392_034 placeholder
            // name with an empty id. Otherwise it shows the bidder's avatar, nickname, id and the
            // C_1392_035 status.
            val hasBid = item.idx != 0L
            helper.setGone(R.id.ll_info, true)
            if (!hasBid) {
                helper.setGone(R.id.sdv_header, false)
                    .setGone(R.id.tv_name, true)
                    .setGone(R.id.tvState, false)
                    .setGone(R.id.line, false)
                    .setText(R.id.tv_name, R.string.C_1392_034)
                // tv_id is cleared explicitly so that a recycled holder does not show the previous
                // bidder's id.
                helper.setText(R.id.tv_id, "")
            } else {
                helper.setGone(R.id.ll_info, true)
                    .setGone(R.id.tv_name, true)
                    .setGone(R.id.tv_id, true)
                    .setGone(R.id.sdv_header, true)
                    .setGone(R.id.tvState, true)
                    .setGone(R.id.line, true)
                var headUrl: String? = item.headUrl
                loadHeadImage(headUrl, helper.getView<ImageView>(R.id.sdv_header))
                helper.setText(R.id.tv_name, item.nickName)
                helper.setText(R.id.tv_id, "(${getString3(R.string.C_1380_138).replaceX(item.idx.toString())})")
                helper.setText(R.id.tvState, getString3(R.string.C_1392_035))
            }
        }

        /**
         * 绑定购买状态，并展示该气泡的购买入口。
         *
         * @param helper BaseAdapter 的 ViewHolder 辅助对象
         * @param item 可购买的气泡数据
         */
        private fun bindBuyState(
            helper: BaseViewHolder,
            item: RoomTopCardData
        ) {
            val ivBuy = helper.getView<ImageView>(R.id.ivBuy)
            val btnBuyLayout = helper.getView<View>(R.id.llBuy)
            helper.getView<StrokeTextView>(R.id.tvBuy).apply {
                setText(R.string.C_1392_033)
                setStrokeColor(getColor(R.color.room_color_FFF08B))
                setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.room_color_AB6F0F))
                isEnabled = true
                ivBuy.setImageResource(R.drawable.room_buy_icon)
                btnBuyLayout.setBackgroundResource(R.drawable.room_btn_yellow_bg)
            }
            // The buy state always shows the C_1392_034 placeholder name with no avatar or id,
            // whatever idx holds.
            helper.setGone(R.id.ll_info, true)
                .setGone(R.id.sdv_header, false)
                .setGone(R.id.tv_name, true)
                .setGone(R.id.tv_id, false)
                .setGone(R.id.tvState, false)
                .setGone(R.id.line, false)
                .setText(R.id.tv_name, getString3(R.string.C_1392_034))
            // The listener is attached last, replacing whatever listener the holder had from an
            // earlier bind.
            btnBuyLayout.setOnClickListener(createBuyListener(item))
        }

        /**
         * 创建顶卡购买按钮监听器，仅处理点击交互。
         *
         * @param item 要购买的气泡数据
         * @return 购买按钮点击监听器
         */
        private fun createBuyListener(
            item: RoomTopCardData
        ): BuyClickListener {
            // Each listener captures the fragment and this one item, so nothing is shared between
            // rows.
            return BuyClickListener(fragment, item)
        }

        /**
         * 创建顶卡竞拍按钮监听器，仅处理点击交互。
         *
         * @param item 要竞拍的气泡数据
         * @return 竞拍按钮点击监听器
         */
        private fun createBidListener(
            item: RoomTopCardData
        ): BidClickListener {
            // The argument order differs from BuyClickListener: here the item comes first.
            return BidClickListener(item, fragment)
        }

        /**
         * 绑定不可购买状态，按是否已有归属展示头像、昵称或占位文案。
         *
         * @param helper BaseAdapter 的 ViewHolder 辅助对象
         * @param item 当前不可购买或不可竞拍的气泡数据
         */
        private fun bindDisabledState(
            helper: BaseViewHolder,
            item: RoomTopCardData
        ) {
            // Disabled rows still reflect whether the countdown is running. A positive
            // realExpiryTime gives the grey bid icon and C_1392_032; otherwise the row gets the
            // grey buy icon and C_1392_033, matching the labels of the bidding and buy states.
            val ivBuy = helper.getView<ImageView>(R.id.ivBuy)
            val btnBuyLayout = helper.getView<View>(R.id.llBuy)
            val tvState = helper.getView<TextView>(R.id.tvState)
            helper.getView<StrokeTextView>(R.id.tvBuy).apply {
                setStrokeColor(getColor(R.color.room_color_DEDDD9))
                ivBuy.setImageResource(
                    if (item.realExpiryTime > 0) R.drawable.room_bid_gray_icon else R.drawable.room_buy_gray_icon
                )
                btnBuyLayout.setBackgroundResource(R.drawable.room_btn_gray_bg)
                text = getString3(
                    if(item.realExpiryTime > 0)  R.string.C_1392_032 else R.string.C_1392_033
                )
                isEnabled = false
                setTextColor (ContextCompat.getColor(fragment.requireContext(), R.color.room_color_777A79))
            }
            helper.setGone(R.id.ll_info, true)
                .setGone(R.id.tvState, true)
                .setGone(R.id.line, true)
            // A non-zero idx means the entry already has an owner, whose avatar, nickname, id and
            // status are shown. An idx of 0 falls back to the placeholder name with an empty id.
            if (item.idx != 0L) {
                helper.setGone(R.id.sdv_header, true)
                var headUrl: String? = item.headUrl
                loadHeadImage(headUrl, helper.getView<ImageView>(R.id.sdv_header))
                helper.setVisible(R.id.tv_id, true)
                    .setVisible(R.id.tv_name, true)
                    .setText(R.id.tv_name, item.nickName)
                tvState.text = getString3(R.string.C_1392_035)
                helper.setText(R.id.tv_id, "(${getString3(R.string.C_1380_138).replaceX(item.idx.toString())})")
            } else {
                helper.setGone(R.id.sdv_header, false)
                    .setGone(R.id.tv_name, true)
                    .setGone(R.id.tv_id, true)
                    .setGone(R.id.tvState, false)
                    .setGone(R.id.line, false)
                    .setText(R.id.tv_name, getString3(R.string.C_1392_034))
                helper.setText(R.id.tv_id, "")
            }
            // Clearing the click listener stops a recycled holder from keeping a buy or bid
            // listener from an earlier item. Disabling tvBuy alone would not block clicks on
            // llBuy.
            btnBuyLayout.setOnClickListener(null)
        }


        /**
         * 加载已归属气泡的用户头像，头像地址为空时使用占位图。
         *
         * @param uri 头像地址；空时显示默认头像
         * @param view 顶卡头像 ImageView
         */
        private fun loadHeadImage(
            uri: String?,
            view: ImageView
        ) {
            // TextUtils.isEmpty is true for both null and an empty string, so either one shows
            // default_photo without calling GlideUtil.
            if (TextUtils.isEmpty(uri)) {
                view.setImageResource(R.drawable.default_photo)
                return
            }
            // Only non-empty addresses reach this call; toFullUrl is applied before loading, and
            // default_photo is passed as the fallback image.
            GlideUtil.loadImage(mContext, uri.resolveUrl(), R.drawable.default_photo, view)
        }

        /**
         * These helpers take the fragment as an explicit parameter instead of reading the
         * adapter's field.
         */
        companion object {
            /**
             * 上报点击并展示顶卡出价记录弹窗。
             *
             * @param fragment 当前顶卡面板 Fragment
             * @param item 触发出价记录查看的气泡数据
             * @param it 触发查看记录的点击控件
             */
            private fun showBidHistory(
                fragment: PurchaseTopCardFragment,
                item: RoomTopCardDataWrapper,
                it: View
            ) {
                // When the fragment has no context, the method returns before reporting, so
                // neither the event nor the dialog happens.
                if (fragment.context == null) return
                // The same event id, 20328, is used to build the params, report them and write the
                // log entry.
                val params = newExtParamMap(20328)
                EventReporter.trackRoomEventType1(20328, null, params)
                LogTools.logInfo("ROOM_TRACKING", TrackEvent(20328, null, params))
                TopCardBidHistoryDialog(fragment.requireContext(), fragment, item ).show()
            }

            /**
             * 根据剩余时间切换颜色并刷新 Chronometer 文案，结束时刷新列表。
             *
             * @param fragment 当前顶卡面板 Fragment
             * @param chronometer 剩余时间显示控件
             * @param ts 毫秒倒计时
             */
            private fun updateCountdown(
                fragment: PurchaseTopCardFragment,
                chronometer: Chronometer,
                ts: Long
            ) {
                // This runs on every tick, so the colour switches to room_ff5 once fewer than
                // 31000 ms remain (for example at 30999) and stays room_5ae at 31000 or more.
                chronometer.setTextColor(
                    getColor(if (ts < 31_000L) R.color.room_ff5 else R.color.room_5ae)
                )
                chronometer.setCountdownText(fragment.countdownFormat, ts)
                // The refresh is posted rather than run inside the tick callback, so it happens on
                // a later pass of the main loop, after this update has finished.
                if(ts <= 0) {
                    chronometer.post {
                        onCountdownEnd(fragment)
                    }

                }
            }

            /**
             * 单个气泡倒计时结束后刷新顶卡列表。
             *
             * @param fragment 当前顶卡面板 Fragment
             */
            private fun onCountdownEnd(fragment: PurchaseTopCardFragment) {
                // Each row whose countdown reaches zero triggers its own refresh, so rows that end
                // together cause several calls.
                fragment.restartLoop()
            }
        }
    }

    /**
     * 购买按钮防重复点击监听。
     */
    class BuyClickListener(
        private val fragment: PurchaseTopCardFragment,
        private val data: RoomTopCardData
    ) : DoubleClickGuard() {
        /**
         * buy is public, yet it can call the fragment's private showSetTopDialog because a nested
         * class may access its outer class's private members.
         */
        companion object {
            /**
             * 进入顶卡购买流程。
             *
             * @param fragment 当前顶卡面板 Fragment
             * @param data 要购买的气泡数据
             */
            fun buy(fragment: PurchaseTopCardFragment,  data: RoomTopCardData) {
                fragment.showPurchaseConfirmDialog(data)
            }


        }

        /**
         * 记录购买按钮点击并进入当前 Fragment 的顶卡购买流程。
         *
         * @param view 触发购买的点击控件
         */
        override fun onNoDoubleClick(view: View) {
            EventReporter.reportEvent(
                "InRoom_pinontop_buy"
            , null)
            // The click is reported first, and then the purchase flow runs through
            // checkMineRoomState.
            fragment.checkMineRoomState { buy(fragment,  data) }
        }
    }

    /**
     * 竞拍按钮防重复点击监听。
     */
    class BidClickListener(
        private val data: RoomTopCardData,
        private val fragment: PurchaseTopCardFragment
    ) : DoubleClickGuard() {

        companion object {
            private fun placeBid(fragment: PurchaseTopCardFragment, item: RoomTopCardData) {
                fragment.showBidDialog(item)
            }
        }

        /**
         * 价格达到上限时提示，否则记录竞拍按钮点击并进入当前 Fragment 的竞拍流程。
         *
         * @param view 触发竞拍的点击控件
         */
        override fun onNoDoubleClick(view: View) {
            // A price of 10,000,000 or more shows the C_1392_126 toast and returns before any
            // reporting. For example, 10_000_000 stops here while 9_999_999 continues.
            if (data.price >= 10_000_000) {
                ToastUtil.showShort(getString3(R.string.C_1392_126))
                return
            }

            EventReporter.reportEvent(
                "InRoom_pinontop_bid"
            , null)


            // The bid flow reaches the fragment's private showBidCardDialog through placeBid,
            // after the click has been reported.
            fragment.checkMineRoomState { placeBid(fragment, data) }
        }
    }
}
