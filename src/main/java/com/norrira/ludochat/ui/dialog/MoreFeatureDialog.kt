/*
 * Runs a room options dialog for a live room fragment: a title, optional content text, confirm and
 * refuse buttons, and a collapsible panel with actions to unfollow the room, leave it, or do both.
 * Callers set it up with the setter methods and bindFollowState, which chooses which room actions
 * are shown. Every click goes through onDialogClick. Each room action closes this dialog and
 * opens a GeneralTipsDialog whose confirm button calls followOrUnfollowRoom or unJoinRoom. A
 * successful result shows a toast and closes this dialog.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.EventReporter
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.setImmersive
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import analytics.AnalyticsReporter
import com.norrira.ludochat.network.needsGatewayRetry
import tracking.ToastUtil
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import app.util2.ScreenUtils
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import com.norrira.ludochat.network.gatewayCompleteState
import com.norrira.ludochat.ext_fun.getString3

/**
 * 更多功能
 */
class MoreFeatureDialog(
    context: Context,
    private val liveFragment: LiveRoomFragment
) : PageDialog(context, liveFragment) {
    /**
     * Bound once in init from the inflated layout; the setters below change these views in place
     * and return them so callers can adjust them further.
     */
    private val titleView: TextView
    private val contentView: TextView

    private val bottomLayout: LinearLayout
    private val confirmButton: TextView
    private val refuseButton: TextView

    //更多功能
    private var moreExpanded = false
    /**
     * Room action views; bindFollowState makes them visible to match the user's follow or join
     * state.
     */
    private var unjoinDivider: View
    private var unfollowPwRoomView: CustomTextView
    private var unjoinPwRoomView: CustomTextView
    private var unfollowUnjoinPwRoomView: CustomTextView
    private var moreFeaturesLayout: LinearLayout

    /**
     * Set through setConfirmButton and run by onDialogClick before any auto dismiss; when it is
     * null the click only dismisses, if auto dismiss is on.
     */
    private var confirmListener: ((View) -> Unit)? = null
    private var refuseListener: ((View) -> Unit)? = null

    /**
     * Both default to true, so a button click closes the dialog unless the caller passes
     * autoDismiss = false.
     */
    private var autoDismissConfirm: Boolean = true
    private var autoDismissRefuse: Boolean = true

    /**
     * The content layout must be inflated before any findViewById call, otherwise the lookups find
     * nothing and the casts fail.
     */
    init {
        setContentLayout(R.layout.room_dialog_more_feature_layout)
        titleView = findView(R.id.tvDialogTitle) as TextView
        contentView = findView(R.id.tvDialogContent) as TextView
        bottomLayout = findView(R.id.llDialogBottomLayout) as LinearLayout
        confirmButton = findView(R.id.tvDialogConfirm) as TextView
        refuseButton = findView(R.id.tvDialogRefuse) as TextView

        // The dialog itself is the click listener, so these clicks end up in onDialogClick and
        // are routed by view id.
        confirmButton.setOnClickListener(this)
        refuseButton.setOnClickListener(this)

        // Content and refuse stay hidden until setContentText or a caller makes them visible;
        // setConfirmButton controls only the confirm button.
        contentView.setGone()
        refuseButton.setGone()

        unjoinDivider = findView(R.id.v_divider_unjoin)
        unfollowPwRoomView = findView(R.id.tv_unfollow_pw_room) as CustomTextView
        unfollowPwRoomView.setOnClickListener(this)
        unjoinPwRoomView = findView(R.id.tv_unjoin_pw_room) as CustomTextView
        unjoinPwRoomView.setOnClickListener(this)
        unfollowUnjoinPwRoomView = findView(R.id.tv_unfollow_unjoin_pw_room) as CustomTextView
        unfollowUnjoinPwRoomView.setOnClickListener(this)

        moreFeaturesLayout = findView(R.id.ll_more_features) as LinearLayout
        val llRoomOp = findView(R.id.ll_room_op) as LinearLayout
        val ivArrowMore = findView(R.id.iv_arrow_more) as ImageView
        moreFeaturesLayout.clickWithTrigger { v ->
                if (isRoomServiceReady()) {
                    dismiss()
                    showBindFb({
                        this@MoreFeatureDialog.show()
                    }, {
                        this@MoreFeatureDialog.show()
                    })
                    return@clickWithTrigger
                }
                // Toggles the room action list: expanding shows it and turns the arrow 180
                // degrees, collapsing hides it and resets the arrow to 0.
                if (moreExpanded) {
                    llRoomOp.setGone()
                    ivArrowMore.rotation = 0F
                } else {
                    llRoomOp.setVisible()
                    ivArrowMore.rotation = 180F
                }
                // Flipped after the views change, so the branch above reads the state from before
                // this click.
                moreExpanded = !moreExpanded
            }
        dialog.setImmersive()
    }

    /**
     * The super call runs first so the base dialog handles the click before the id-specific
     * branches below.
     */
    override fun onDialogClick(v: View) {
        super.onDialogClick(v)
        when (v.id) {
            R.id.tvDialogConfirm -> {
                confirmListener?.invoke(v)
                if (autoDismissConfirm) dismiss()
            }

            R.id.tvDialogRefuse -> {
                refuseListener?.invoke(v)
                if (autoDismissRefuse) dismiss()
            }

            // The close icon uses dismissDialog rather than dismiss, like the success paths
            // further down.
            R.id.iv_dialog_x -> {
                dismiss()
            }


            // The three room actions share one pattern: report an analytics event, close this
            // dialog, then open a GeneralTipsDialog that cannot be cancelled by touching outside. If
            // the fragment has no context, the flow stops after the dismiss and no confirmation
            // appears.
            R.id.tv_unfollow_pw_room -> {
                EventReporter.logFirebaseEvent("InRoom_enterpassword_unfollowroom")
                dismiss()
                val context = liveFragment.context
                if (context == null) return
                val dialog = GeneralTipsDialog(context, liveFragment)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setTitle(getString3(R.string.room_UnFollow))
                // Passing true centres the unfollow tip; the other two confirmations keep the
                // default alignment.
                dialog.setContent(R.string.room_UnFollow_Tips, true)
                dialog.setConfirm(getString3(R.string.confirm)) { unfollowConfirm(it) }
                dialog.setRefuse { dismissConfirmDialog(dialog, it) }
                dialog.dialog.setImmersive()
                dialog.show()
            }

            R.id.tv_unjoin_pw_room -> {
                EventReporter.logFirebaseEvent("InRoom_enterpassword_unjoinroom")
                dismiss()
                val context = liveFragment.context
                if (context == null) return
                val dialog = GeneralTipsDialog(context, liveFragment)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setTitle(getString3(R.string.room_UnJoin))
                dialog.setContent(R.string.room_UnJoin_Room_Tip)
                dialog.setConfirm { unjoinConfirm(it) }
                dialog.setRefuse { dismissUnjoinDialog(dialog, it) }
                dialog.dialog.setImmersive()
                dialog.show()
            }

            R.id.tv_unfollow_unjoin_pw_room -> {
                EventReporter.logFirebaseEvent("InRoom_enterpassword_unjoin_unfollow")
                dismiss()
                val context = liveFragment.context
                if (context == null) return
                val dialog = GeneralTipsDialog(context, liveFragment)
                dialog.setCanceledOnTouchOutside(false)
                dialog.setTitle(getString3(R.string.C_1450_0273))
                dialog.setContent(R.string.room_UnJoin_UnFollow_Room_Tip)
                dialog.setConfirm { unfollowUnjoinConfirm(it) }
                dialog.setRefuse { dismissUnfollowUnjoinDialog(dialog, it) }
                dialog.dialog.setImmersive()
                dialog.show()
            }
        }
    }

    /**
     * 取关
     */
    private fun unfollowConfirm(it: View) {
        // Type 1 asks followOrUnfollowRoom to unfollow; onFollowResult treats any type other than
        // 0 as an unfollow.
        followOrUnfollowRoom(liveFragment.roomModel.id, 1)
    }

    private fun dismissConfirmDialog(dialog: GeneralTipsDialog, it: View) {
        dialog.dismissDialog()
    }

    /**
     * 退出房间
     */
    private fun unjoinConfirm(it: View) {
        // Type 0 is the leave-only action; unfollowUnjoinConfirm sends the same room id with type
        // 1 for leave plus unfollow.
        unJoinRoom(liveFragment.roomModel.id, 0)
    }

    private fun dismissUnjoinDialog(dialog: GeneralTipsDialog, it: View) {
        dialog.dismissDialog()
    }

    /**
     * 退出+取关
     */
    private fun unfollowUnjoinConfirm(it: View) {
        unJoinRoom(liveFragment.roomModel.id, 1)
    }

    private fun dismissUnfollowUnjoinDialog(dialog: GeneralTipsDialog, it: View) {
        dialog.dismissDialog()
    }

    /**
     * 退出
     */
    private fun unJoinRoom(roomId: Long, type: Int) {
        // The coroutine runs in the fragment's lifecycle scope, so it ends with the fragment.
        // Inside apply, unqualified names such as activityContext refer to the fragment.
        liveFragment.apply {
            lifecycleScope.launch {
                val syncOptions = FetchPolicy.RetryCountPolicy()
                // This stays false, so a failed gateway state (unless it is a cancellation) or a
                // timeout always ends the request early.
                val proceedWithoutGateway = false
                val maxAttempts = 2

                val response: ApiResponse<String> = run {
                    // Waits at most 10000 ms for gateway login to finish; a timeout gives null,
                    // which maps to ApiResponse.timeout().
                    val gatewayState = withTimeoutOrNull(10000.toDuration(DurationUnit.MILLISECONDS)) {
                        gatewayCompleteState()
                    }
                    // ReadyState falls through to the request. A FailedState caused by a
                    // cancellation also falls through. The other non-null states return
                    // unavailable without sending anything.
                    when (gatewayState) {
                        is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState ->
                            return@run ApiResponse.unknown()

                        is GatewayLoginOperate.SuccessState -> {
                        }

                        is GatewayLoginOperate.ErrorState -> {
                            val errorResponse = gatewayState.errorResponse
                            // The error's code, message and apiError are copied into a response of
                            // the request's type so the caller can check one result type.
                            if (!proceedWithoutGateway && !errorResponse.isCancellationException()) {
                                return@run ApiResponse<String>(
                                    errorResponse.code,
                                    errorResponse.message,
                                    null
                                ).also { it.apiError = errorResponse.apiError }
                            }
                        }

                        // 网关状态等待超时
                        null -> if (!proceedWithoutGateway) return@run ApiResponse.timeout()
                    }

                    // When no user is signed in, a login is tried first, and a failed login
                    // becomes the result without sending the request.
                    if (AccountManager.getGatewayLoginModel() == null) {
                        val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
                        if (!loginResponse.isSuccess) {
                            return@run ApiResponse<String>(
                                loginResponse.code,
                                loginResponse.message,
                                null
                            ).also { it.apiError = loginResponse.apiError }
                        }
                    }

                    // Execute request, logging in again between retries
                    val errorHandler = DelegatingErrorListener(null)
                    // Wrapped in a lambda so the loop below can send the same request again.
                    val request: suspend () -> ApiResponse<String> = {
                        syncPremiseGateway(syncOptions, errorHandler, true) { RoomGatewayProtoRepository.unJoinBar(roomId, type) }
                    }
                    // Starts as unavailable, but the loop always runs at least once (maxAttempts
                    // is 2), so the returned value is always a real response.
                    var result: ApiResponse<String> = ApiResponse.unknown()
                    var attempts = 0
                    // Example with maxAttempts 2: the first request needs a retry, attempts
                    // becomes 1, which is not 2, so a fresh login runs. The second request runs,
                    // and if it also needs a retry, attempts becomes 2 and the loop ends without
                    // another login, returning the second response.
                    while (attempts < maxAttempts) {
                        result = request()
                        if (!needsGatewayRetry(result)) {
                            break
                        }
                        if (++attempts != maxAttempts) {
                            GatewayLoginOperate.refreshGatewayLogin()
                        }
                    }
                    result
                }
                // Only success gives feedback; a failed response closes nothing and shows no
                // toast.
                if (response.isSuccess) {
                    ToastUtil.showShortWithContext(activityContext, getString3(R.string.room_success))
                    this@MoreFeatureDialog.dismiss()
                }
            }
        }
    }

    // region 弹窗设置方法
    /**
     * 设置确认按钮，默认点击会关闭dialog
     *
     * @param txt           确认按钮文字
     * @param autoDismiss   按钮点击时是否自动关闭dialog
     * @param show          按钮是否可见
     * @param listener      点击监听
     */
    fun setConfirmButton(
        txt: String = getString3(R.string.room_OK),
        autoDismiss: Boolean = autoDismissConfirm,
        show: Boolean = true,
        listener: ((View) -> Unit)? = null
    ): TextView {
        // Visibility, text, the auto-dismiss flag and the listener are all replaced on every call.
        // Omitting the listener clears any earlier one, because it defaults to null.
        if (show) confirmButton.setVisible() else confirmButton.setGone()
        confirmButton.text = txt
        autoDismissConfirm = autoDismiss
        confirmListener = listener
        return confirmButton
    }

    /**
     * 设置提示内容
     */
    fun setContentText(content: String, isCenter: Boolean = false): TextView {
        contentView.text = content
        // Alignment is only ever set to centre here; a later call with isCenter false leaves an
        // earlier centring in place.
        if (isCenter) contentView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        contentView.setVisible()
        return contentView
    }

    /**
     * 底部按钮改为竖向居中排列
     */
    fun applyCenterLayout(): MoreFeatureDialog {
        // Stacks the buttons vertically and centres them.
        bottomLayout.orientation = LinearLayout.VERTICAL
        titleView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        contentView.textAlignment = View.TEXT_ALIGNMENT_CENTER
        bottomLayout.gravity = Gravity.CENTER
        // Flipping the button row on its X axis turns its vertical order upside down; each button
        // is flipped again below so its own text stays upright.
        bottomLayout.rotationX = 180F

        // Both buttons get full width with 40 dp side margins and a 16 dp top margin.
        var lp = refuseButton.layoutParams as LinearLayout.LayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.marginStart = ScreenUtils.dpToPxApp(40f)
        lp.marginEnd = ScreenUtils.dpToPxApp(40f)
        lp.topMargin = ScreenUtils.dpToPxApp(16f)
        refuseButton.layoutParams = lp
        refuseButton.rotationX = 180F

        lp = confirmButton.layoutParams as LinearLayout.LayoutParams
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.topMargin = ScreenUtils.dpToPxApp(16f)
        lp.marginStart = ScreenUtils.dpToPxApp(40f)
        lp.marginEnd = ScreenUtils.dpToPxApp(40f)
        confirmButton.layoutParams = lp
        confirmButton.rotationX = 180F
        return this
    }

    /**
     * Also makes the title visible, so a title hidden in the layout appears once one is set.
     */
    fun setTitle(title: String): TextView {
        titleView.text = title
        titleView.setVisible()
        return titleView
    }
    // endregion

    fun setMoreFeaturesVisible(showMoreView: Boolean) {
        // Hides or shows the whole expandable entry; the individual actions inside it are
        // controlled by bindFollowState.
        if (showMoreView) {
            moreFeaturesLayout.setVisible()
        } else {
            moreFeaturesLayout.setGone()
        }
    }

    /**
     * Sends the request through the fragment's room view model in the fragment's lifecycle scope.
     * The two callbacks route failures and results back to this dialog.
     */
    fun followOrUnfollowRoom(roomId: Long, type: Int) {
        liveFragment.roomViewModel?.followRoom(
            roomId, type, liveFragment.lifecycleScope,
            { onFollowFailure(it) },
            { onFollowResult(type, it) })
    }

    /**
     * Shows the same generic failure toast for every failed response, whatever its code.
     */
    private fun onFollowFailure(data: ApiResponse<*>) {
        ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_option_failed))
    }

    /**
     * Type 0 means a follow succeeded and any other type means an unfollow succeeded. The dialog
     * closes in both cases.
     */
    private fun onFollowResult(type: Int, data: ApiResponse<*>) {
        if (type == 0) {
            ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_follow_success))
        } else {
            ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_Unfollowed))
        }
        this.dismiss()
    }

    /**
     * A null model changes nothing. The panel is shown when the user has joined or follows the
     * room.
     */
    fun bindFollowState(checkFollowOrJoinModel: RoomFollowOrJoinModel?) {
        checkFollowOrJoinModel?.let {
            setMoreFeaturesVisible(it.isJoined || it.isFollowing)
            // A joined user sees the leave action, the divider and the leave-plus-unfollow action.
            // A follower who has not joined sees only unfollow. This method only makes views
            // visible and never hides any.
            if (it.isJoined) {
                unjoinPwRoomView.setVisible()
                unjoinDivider.setVisible()
                unfollowUnjoinPwRoomView.setVisible()
            } else if (it.isFollowing) {
                unfollowPwRoomView.setVisible()
            }
        }
    }
}
