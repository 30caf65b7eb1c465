/*
 * Shows a list of top cards, refreshes it every five seconds, and lets the user buy or bid for a
 * card. Each result from roomViewModel.requestTopCardList goes through requestDataAndThenLoopFlow
 * into handleTopCardResult, which updates the adapter, the bottom countdown bar and the bid tip.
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
import com.norrira.ludochat.ext_fun.asResult
import com.norrira.ludochat.ext_fun.dp2px
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.fragmentContext as safeContext
import com.norrira.ludochat.ext_fun.setCountdown
import com.norrira.ludochat.ext_fun.setCountdownText
import com.norrira.ludochat.ext_fun.viewScope
import com.norrira.ludochat.model.RoomTopCardData
import com.norrira.ludochat.model.RoomTopCardDataWrapper
import com.norrira.ludochat.model.RoomTopCardModel
import com.norrira.ludochat.network.ApiError
import com.norrira.ludochat.ui.dialog.BidTopCardDialog
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.ui.dialog.TopCardResultDialog
import com.norrira.ludochat.ui.dialog.TopCardRuleDialog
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
import apierror.ApiErrorReporter
import apierror.report
import fonts.Fonts
import nationality.NationalityHelper
import router.AppRouter
import app.session.UserManager
import utils.Analytics
import tracking.ToastUtil
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3

/**
 * Implements UserInfoListener so the title's diamond count follows user updates. The listener is
 * added in initWidgets and removed in onDestroyView.
 */
class PurchaseTopCardFragment : YLBaseBindingFragment<RoomFragmentPurchaseTopCardBinding>(),
    UserManager.UserInfoListener {

    val roomViewModel: RoomViewModel by viewModels<RoomViewModel>()
    val ruleDialog: TopCardRuleDialog by lazy {
        TopCardRuleDialog(this)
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
        val country = NationalityHelper.getNationality(UserManager.getInstance().getBasicInfo().country)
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
        roomViewModel.requestTopCardList(true)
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
            roomViewModel.requestTopCardList(false)
        }.asResult().onEach {
            handleTopCardResult(it, false)
        }
    }

    val requestDataAndThenLoopFlow: Flow<Result<RoomTopCardModel>> by lazy {
        // The first result is handled as an initial load (isInit true) and then the chain switches
        // to the polling loop. Both success and failure reach handleTopCardResult, so either
        // outcome starts the loop.
        requestDataFlow.asResult().flatMapConcat {
            handleTopCardResult(it, true)
            loopRequestDataFlow
        }
    }

    /**
     * Holds the last result dialog so showCardDialog can dismiss it before opening another.
     */
    private var cardDialog: TopCardResultDialog? = null

    /**
     * Created on first use, which needs the fragment to be attached because of requireContext. The
     * error view's retry calls autoRefresh, which fires the refresh listener and so restartLoop.
     */
    private val adapter: BaseAdapter<RoomTopCardDataWrapper> by lazy {
        TopCardAdapter(
            activity = this,
            context = requireContext(),
            layoutResId = R.layout.room_item_purchase_top_card,
            ArrayList()
        ).apply {
            setEmptyFullScreen(true)
            setError(
                R.string.room_network_request_failed,
                R.drawable.tips_error,
                onRetryClickListener = {
                    bindingOrNull()?.refresh?.autoRefresh()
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

    override fun onClick(view: View) {
        when (view.id) {
            R.id.ivOnlyImage -> {
                ruleDialog.showDialog()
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
        binding.roomTitle.getBinding().tvMyDiamonds?.setDiamondsNum(AccountManager.getSelfDiamondLive().value ?: 0L)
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

        binding.roomTitle.getBinding().ivClosedPage.setOnClickListener(this)
        binding.roomTitle.getBinding().ivOnlyImage.setVisible()
        binding.roomTitle.getBinding().ivOnlyImage.setOnClickListener(this)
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
        roomViewModel.purchaseTopCard(setTopId).observe(viewLifecycleOwner) {
            if (it.isSuccess) {
                it.data?.let { diamond ->
                    AccountManager.addDiamondV2(AccountManager.selfUid, diamond)
                    bindingOrNull()?.roomTitle?.getBinding()?.tvMyDiamonds?.setDiamondsNum(diamond)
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
        viewScope().launch {
            verifyRoomStatus()
                .onStart {
                    bindingOrNull()?.pageLoading?.setVisible()
                }
                .onCompletion {
                    bindingOrNull()?.pageLoading?.setGone()
                }
                .collectLatest { data ->
                    if (data.hide) {
                        showConfirmDialog(data.msg, block)
                    } else {
                        block()
                    }
                }
        }
    }

    private fun handleTopCardResult(result: Result<RoomTopCardModel>, isInit: Boolean) {
        // Closes a pull-to-refresh spinner whenever a result arrives, whether it succeeded or
        // failed.
        when (bindingOrNull()?.refresh?.state) {
            RefreshState.Refreshing -> {
                bindingOrNull()?.refresh?.finishRefresh()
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
                    bindingOrNull()
                        ?.bottom
                        ?.root
                        ?.visibility == View.VISIBLE

                val startTime =
                    bindingOrNull()?.bottom?.tvCountdown?.base ?: 0L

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
                ApiErrorReporter.report(requireContext(), it)
            }
        }
    }

    fun setCountdownGone(gone: Boolean) {
        // Also read by handleTopCardResult as isBottomShowing when deciding whether to restart the
        // countdown.
        bindingOrNull()?.bottom?.root?.visibility = if (gone) View.GONE else View.VISIBLE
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
        roomViewModel.bidTopCard(setTopId, price, times).observe(viewLifecycleOwner) {
            // block runs on every response, before the success check, so the caller is notified
            // whether the bid failed or succeeded.
            block()
            if (it.isSuccess) {
                it.data?.let { diamond ->
                    AccountManager.addDiamondV2(
                        AccountManager.selfUid,
                        diamond
                    )
                    bindingOrNull()?.roomTitle?.getBinding()?.tvMyDiamonds?.setDiamondsNum(diamond)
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
        bindingOrNull()?.bottom?.tvCountdown?.run {

            paint.typeface = Fonts.digitTypeface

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
            .setData(item)
            .showDialog()
    }

    private fun showPurchaseConfirmDialog(item: RoomTopCardData) {
        GeneralTipsDialog(requireContext(), this).apply {
            setDialogCancelable(false)
            setContent(
                getString3(R.string.C_1392_039).replaceX(item.price.toString()),
                true
            )
            setConfirmButton(getString3(R.string.ok)) {
                Analytics.logEvent("InRoom_pinontop_ok")
                // Compares the cached balance with the price before any request. If it is too low,
                // this dialog closes and the recharge prompt opens instead.
                if ((AccountManager.getSelfDiamondLive().value ?: 0L) < item.price) {
                    dismissDialog()
                    this@PurchaseTopCardFragment.showInsufficientDiamondsDialog()
                } else {
                    purchaseTopCard(item.setTopId, item.times)
                }
            }
            setCancelButton {
                Analytics.logEvent("InRoom_pinontop_cancel")
                dismissDialog()
            }
            showDialog()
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
        bindingOrNull()?.llBidTip?.removeCallbacks(hideBidTipRunnable)
        bindingOrNull()?.llBidTip?.setGone()
    }

    /**
     * Maps the user's own room to its id. A null id shows an error toast and yields an empty flow;
     * otherwise it asks verifyRoomHide for that id.
     */
    private fun verifyRoomStatus(): Flow<VerifyRoomHideData> {
        return AccountManager.mineRoomInfoState
            .map { it?.roomId }
            .flatMapConcat {
                if (it == null) {
                    ToastUtil.showShort(getString3(R.string.unknow_error))
                    emptyFlow()
                } else {
                    LogTools.logDebug("PurchaseTopCardFragment") {
                        "verifyRoomStatus roomId = $it"
                    }
                    roomViewModel.verifyRoomHide(it)
                }
            }
    }

    fun showCardDialog(cardNo: String) {
        // Only one result dialog is kept open. A new one is created only while a context is
        // available.
        cardDialog?.dismiss()
        context?.apply {
            cardDialog = TopCardResultDialog(this, this@PurchaseTopCardFragment, cardNo).apply { show() }
        }
    }

    private fun showConfirmDialog(
        content: String,
        confirmBlock: () -> Unit
    ) {
        GeneralTipsDialog(safeContext(), this)
            .apply {
                setDialogCancelable(false)
                setContent(content, true)
                setConfirmButton(getString3(R.string.C_1530_0049)) {
                    // The action runs before the dialog closes.
                    confirmBlock.invoke()
                    dismissDialog()
                }
                setCancelButton {
                    dismissDialog()
                }
                showDialog()
            }
    }

    private fun showInsufficientDiamondsDialog() {
        GeneralTipsDialog(requireContext(), this)
            .apply {
                setContent(getString3(R.string.room_Insufficient_diamonds), true)
                setCancelButton {
                    dismissDialog()
                }
                // Confirming opens recharge through the room service from AppRouter, then closes
                // the prompt.
                setConfirmButton(getString3(R.string.room_btn_Recharge)) {
                    AppRouter.getInstance().getRoomService().openRecharge()
                    dismissDialog()
                }
                showDialog()
            }
    }

    private fun restartLoop() {
        // Cancelling first keeps at most one polling chain running. The new one is launched in
        // viewScope().
        if (loopJob?.isActive == true) {
            loopJob?.cancel()
        }
        loopJob = requestDataAndThenLoopFlow.launchIn(viewScope())
    }

    override fun onDestroyView() {
        // Removes the pending hide while the binding can still be reached, before super tears down
        // the view.
        bindingOrNull()?.llBidTip?.let {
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
            accountManager.updateDiamonds(accountManager.currentUid(), userGameInfo.diamond)
            bindingOrNull()?.roomTitle?.getBinding()?.tvMyDiamonds?.setDiamondsNum(
                accountManager.diamondsData().value ?: 0L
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
     * Binds only RoomTopCardData items. The No. label is index + 1 and the bid count shows times
     * out of 3.
     */
    private class TopCardAdapter(
        private val activity: PurchaseTopCardFragment?,
        context: Context,
        layoutResId: Int,
        data: MutableList<RoomTopCardDataWrapper>
    ) : BaseAdapter<RoomTopCardDataWrapper>(context, layoutResId, data) {

        override fun convert(holder: BaseAdapter.ViewHolder, item: RoomTopCardDataWrapper) {
            (item as? RoomTopCardData)?.let {
                holder.setText(
                    R.id.tvNo,
                    getString3(R.string.C_1392_036).replaceX("${it.index + 1}")
                )
                holder.setText(R.id.tvId, it.roomExtId)
                holder.setText(
                    R.id.tvName,
                    it.name
                )
                holder.getView<DiamondsView>(R.id.tvPrice)
                    .run {
                        setDiamondsNum(it.price.toLong())
                    }

                holder.setText(R.id.tvBidTimes, "${it.times}/3")

                holder.getView<ConstraintLayout>(R.id.root).let { root ->
                    root.clickWithTrigger { _ ->
                        activity?.showBidDialog(it)
                    }
                }

                // tvNoCard shows the holder's userName when roomId isn't -1. Otherwise it shows
                // C_1392_038 once times reaches 3, and C_1392_037 before that.
                holder.getView<TextView>(R.id.tvNoCard).let { tvNoCard ->
                    val str = if (it.roomId != -1L) {
                        it.userName
                    } else if (it.times == 3) {
                        getString3(R.string.C_1392_038)
                    } else {
                        getString3(R.string.C_1392_037)
                    }
                    tvNoCard.text = str
                }

                holder.getView<TextView>(R.id.tvBottomTip).let { tvBottomTip ->
                    tvBottomTip.setOnClickListener {
                        // Acts only while the label reads C_1400_083: it checks the user's room
                        // and then restarts polling.
                        if (tvBottomTip.text == getString3(R.string.C_1400_083)) {
                            activity?.checkMineRoomState {
                                activity.restartLoop()
                            }
                        }
                    }
                }

                // Every bind starts the row's Chronometer from leftTime with the fragment's shared
                // format, so a rebind restarts the row's countdown.
                activity?.let { fragment ->
                    holder.getView<Chronometer>(R.id.tvCountdown)
                        .setCountdown(fragment.countdownFormat, it.leftTime) { leftTime ->
                            setCountdownText(fragment.countdownFormat, leftTime)
                        }.start()
                }
            }
        }
    }
}
