/*
 * Shows a four-character room password prompt that hands the typed password to the live room
 * fragment for login, plus follow, unfollow, unjoin and report actions for the same room. A
 * TextWatcher keeps the password property and four dot images in step with the input, and the
 * confirm button, guarded by loginState, passes the password on through savePassword. Showing the
 * dialog resets loginState and subscribes to two EventBus2 channels whose observers move it to
 * success or error for the current room id. Dismissing unsubscribes them and hides the keyboard.
 * Membership buttons open a GeneralTipsDialog whose negative choice exits the room and whose positive
 * choice calls the follow API or the unjoin gateway request.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import tracking.EventReporter
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.network.needsGatewayRetry
import tracking.ToastUtil
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import app.eventbus.EventBus2
import com.norrira.games.common.entity.RoomLoginInErrorEvent
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import debug.DebugFlags
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.setImmersive
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hide
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.model.RoomSuccessEntity
import com.norrira.ludochat.network.DelegatingErrorListener
import com.norrira.ludochat.network.GatewayLoginOperate
import com.norrira.ludochat.network.FetchPolicy
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import app.util2.JsonUtils
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.ReportRequest
import app.util2.KeyboardUtils
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.time.Duration.Companion.milliseconds
import com.norrira.ludochat.network.gatewayCompleteState

class EnterPWDialog(context: Context, liveFragment: LiveRoomFragment, themeId: Int) :
    PageDialog(context, liveFragment, themeId) {
    /**
     * Keeps the constructor's fragment as a property, since every action below (exit, report,
     * follow, login) goes through it after construction.
     */
    private val liveRoomFragment: LiveRoomFragment = liveFragment
    /**
     * True while ll_room_op is shown; flipped by the more-features click and forced false when the
     * input is touched.
     */
    private var isExpanded: Boolean = false
    /**
     * 0 after each show, 1 once a password is submitted, 2 or 3 when the observers see a login
     * success or error for this room; only the value 1 blocks another submit.
     */
    private var loginState = 0
    private val logTag = if (DebugFlags.isDebug()) "EnterPW" else ""
    /**
     * Passed unchanged to onLoginStateChanged on submit; true unless setPwDialogSource changes it.
     */
    private var pwDialogSource = true
    /**
     * Mirrors the input text after every edit, so savePassword reads the latest typed value rather
     * than the EditText.
     */
    var password = ""
    private lateinit var divider: View
    private lateinit var followBtn: CustomTextView
    private lateinit var unfollowBtn: CustomTextView
    private lateinit var unjoinBtn: CustomTextView
    private lateinit var unFollowUnjoinBtn: CustomTextView
    private lateinit var llWrongPw: LinearLayout
    private lateinit var enterPasswordDialog: LinearLayout
    private lateinit var etEnterPassword: EditText

    init {
        setContentLayout(R.layout.room_enter_password_layout)
        setCanceledOnTouchOutside(false)

        findView<ImageView>(R.id.ivDialogTitleReport).setOnClickListener(this)
        findView<ImageView>(R.id.iv_dialog_x).setOnClickListener(this)

        divider = findView(R.id.v_divider_unjoin)
        followBtn = findView<CustomTextView>(R.id.tv_follow_pw_room)
        followBtn.setOnClickListener(this)
        unfollowBtn = findView<CustomTextView>(R.id.tv_unfollow_pw_room)
        unfollowBtn.setOnClickListener(this)
        unjoinBtn = findView<CustomTextView>(R.id.tv_unjoin_pw_room)
        unjoinBtn.setOnClickListener(this)
        unFollowUnjoinBtn = findView<CustomTextView>(R.id.tv_unfollow_unjoin_pw_room)
        unFollowUnjoinBtn.setOnClickListener(this)

        val llMoreFeatures = findView<LinearLayout>(R.id.ll_more_features)
        val llRoomOp = findView<LinearLayout>(R.id.ll_room_op)
        val ivArrowMore = findView<ImageView>(R.id.iv_arrow_more)

        llMoreFeatures.clickWithTrigger { v ->
                // With Facebook binding enabled, the dialog is dismissed and shown again whichever
                // callback showBindFb runs, so the panel is not toggled in that branch.
                if (isRoomServiceReady()) {
                    dismiss()
                    showBindFb({
                        this@EnterPWDialog.show()
                    }, {
                        this@EnterPWDialog.show()
                    })
                } else {
                    if (isExpanded) {
                        llRoomOp.hide()
                        ivArrowMore.rotation = 0.0f
                    } else {
                        llRoomOp.show()
                        ivArrowMore.rotation = 180.0f
                    }
                    isExpanded = !isExpanded
                }
            }
        llWrongPw = findView<LinearLayout>(R.id.ll_wrong_pw)
        enterPasswordDialog = findView<LinearLayout>(R.id.ll_enter_password)
        val tvConformEnterPassword = findView<CustomTextView>(R.id.tv_conform_enter_password)
        val iv1: ImageView = findView(R.id.iv_pw1)
        val iv2: ImageView = findView(R.id.iv_pw2)
        val iv3: ImageView = findView(R.id.iv_pw3)
        val iv4: ImageView = findView(R.id.iv_pw4)

        val pwList = arrayListOf(iv1, iv2, iv3, iv4)
        etEnterPassword = findView(R.id.et_enter_password)
        dialog.bindEditText(etEnterPassword)
        // Returning false lets the EditText still handle the touch, so collapsing the panel does
        // not block focus or the cursor.
        etEnterPassword.setOnTouchListener { _, _ ->
            // 点击输入框，收起更多功能
            llRoomOp.hide()
            ivArrowMore.rotation = 0.0f
            isExpanded = false
            false
        }
        etEnterPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                p0?.apply {
                    password = this.toString()
                    // Dot i is shown when at least i+1 characters are typed: with "12", iv1 and
                    // iv2 show and iv3 and iv4 hide.
                    pwList.forEachIndexed { index, imageView ->
                        if (length >= index + 1) {
                            imageView.show()
                        } else {
                            imageView.hide()
                        }
                    }
                    // Any typing clears the wrong-password banner; an empty field leaves it, which
                    // is what showPasswordError(true) relies on after it clears the text.
                    if (this.isNotEmpty()) {
                        showPasswordError(false)
                    } else {
                        // The empty case disables confirm and reopens the keyboard; only length 4
                        // enables it.
                        tvConformEnterPassword.isEnabled = false
                        etEnterPassword.run {
                            requestFocus()
                            KeyboardUtils.showKeyboard(this, context)

                        }
                    }
                    tvConformEnterPassword.setTextColor(
                        when (length) {
                            // At exactly four characters the button is enabled and the keyboard
                            // closes; any other length gets the dimmer color.
                            4 -> {
                                tvConformEnterPassword.isEnabled = true
                                KeyboardUtils.hideKeyboard(etEnterPassword, context)
                                getColor(R.color.color_A60)
                            }

                            else -> {
                                tvConformEnterPassword.isEnabled = false
                                getColor(R.color.color_7a)
                            }
                        }
                    )
                }
            }
        })
        // onEnterClicked keeps its own loginState guard on top of the 1000 passed here, so a
        // second tap while a login is pending is also dropped.
        tvConformEnterPassword.clickWithTrigger(1000) { _ ->
            onEnterClicked()
        }

        setOnShowListener { di ->
            LogTools.logDebug(logTag) { "onShow callback dialog:$di" }
            // Each show starts from state 0, so a password can be submitted again after an earlier
            // attempt ended in success or error.
            loginState = 0
            // Observers are tied to the showing period and removed in the dismiss listener.
            registerObservers()
            // Focus and keyboard are requested 200 ms after the show callback rather than inside
            // it.
            etEnterPassword.postDelayed({
                etEnterPassword.run {
                    requestFocus()
                    KeyboardUtils.showKeyboard(this, context)
                }
            }, 200)
        }

        setOnDismissListener { di ->
            LogTools.logDebug(logTag) { "onDismiss callback dialog:$di" }
            unregisterObservers()
            KeyboardUtils.hideKeyboardForView(liveRoomFragment.activity, etEnterPassword)
        }
        dialog.setCancelable(false)
    }

    override fun dismiss() {
        // Hides the keyboard before the window goes; the dismiss listener hides it again through
        // the activity.
        KeyboardUtils.hideKeyboardForView(liveRoomFragment.activity, etEnterPassword)
        super.dismiss()
    }

    private fun onEnterClicked() {
        // A submit made while the state is 1 is logged and ignored; the observers set 2 or 3,
        // which lets the user submit again.
        if (this@EnterPWDialog.loginState == 1) {
            LogTools.logDebug(this@EnterPWDialog.logTag) { "ignored curLoginState = ${this@EnterPWDialog.loginState}" }
            return
        }
        // The password is handed over before the state is set to 1.
        savePassword()
        this@EnterPWDialog.loginState = 1
    }

    override fun onDialogClick(v: View) {
        when (v.id) {
            R.id.ivDialogTitleReport -> {
                KeyboardUtils.hideKeyboard(etEnterPassword, context)
                // The dialog closes before either branch; in the Facebook binding branch both
                // callbacks exit the room.
                this.dismiss()
                if (isRoomServiceReady()) {
                    showBindFb({
                        liveRoomFragment.exitRoom()
                    }, {
                        liveRoomFragment.exitRoom()
                    })
                } else {
                    // Builds the report with sources 1 and Moudle 0; the source id is the room
                    // login model id, or 0 when the service, observer or model is null.
                    val builder = ReportRequest.newBuilder()
                    builder.setSources(1)
                    builder.setSourceid(liveRoomFragment.roomLoginModel.id)
                    builder.setMoudle(0)
                    liveRoomFragment.showH5ReportDialog(
                        builder,
                        JsonUtils.toJson(
                            ReportContentTipsModel(
                                liveRoomFragment.roomModel.name,
                                liveRoomFragment.roomModel.image,
                                "",
                                "",
                                isExitRoom = true
                            )
                        ),
                        true
                    )
                }
            }

            R.id.iv_dialog_x -> {
                // The close icon leaves the room through dismissAndExitRoom(false), the same call
                // the follow success path makes.
                dismissAndExitRoom(false)
            }

            R.id.tv_follow_pw_room -> {
                EventReporter.logFirebaseEvent("InRoom_enterpassword_followroom")
                // Type 0 is the follow call; on success followOrUnfollowRoom shows its toast and
                // exits the room.
                followOrUnfollowRoom(liveRoomFragment.roomModel.id, 0)
            }

            R.id.tv_unfollow_pw_room -> {
                EventReporter.logFirebaseEvent("InRoom_enterpassword_unfollowroom")
                // This dialog is dismissed before the confirmation opens; if the fragment has no
                // context, nothing more is shown.
                this.dismiss()
                liveRoomFragment.context?.let { ctx ->
                    val dialog = GeneralTipsDialog(
                        ctx,
                        liveRoomFragment
                    )
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setTitle(getString3(R.string.room_UnFollow))
                    dialog.setContent(R.string.room_UnFollow_Tips, true)
                    // Confirming sends the unfollow (type 1); cancelling exits the room instead of
                    // reopening this dialog.
                    dialog.setConfirm(
                        getString3(R.string.confirm),
                        onClick = {
                            followOrUnfollowRoom(liveRoomFragment.roomModel.id, 1)
                        })
                    dialog.setRefuse(onClick = {
                        liveRoomFragment.exitRoom()
                    })
                    dialog.dialog.setImmersive()
                    dialog.show()
                }
            }

            R.id.tv_unjoin_pw_room -> {
                EventReporter.logFirebaseEvent("InRoom_enterpassword_unjoinroom")
                this.dismiss()
                liveRoomFragment.context?.let { ctx ->
                    val dialog = GeneralTipsDialog(
                        ctx,
                        liveRoomFragment
                    )
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setTitle(getString3(R.string.room_UnJoin))
                    dialog.setContent(R.string.room_UnJoin_Room_Tip)
                    // Unjoin uses type 0 and closes the confirmation itself; the room exits only
                    // once the gateway reports success.
                    dialog.setConfirm(
                        onClick = {
                            unJoinRoom(liveRoomFragment.roomModel.id, 0)
                            dialog.dismissDialog()
                        })
                    dialog.setRefuse(onClick = {
                        liveRoomFragment.exitRoom()
                    })
                    dialog.dialog.setImmersive()
                    dialog.show()
                }
            }

            R.id.tv_unfollow_unjoin_pw_room -> {
                EventReporter.logFirebaseEvent("InRoom_enterpassword_unjoin_unfollow")
                this.dismiss()
                liveRoomFragment.context?.let { ctx ->
                    val dialog = GeneralTipsDialog(
                        ctx,
                        liveRoomFragment
                    )
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setTitle(getString3(R.string.C_1450_0273))
                    dialog.setContent(R.string.room_UnJoin_UnFollow_Room_Tip)
                    // Same flow as the plain unjoin but with type 1, the combined
                    // unjoin-and-unfollow request.
                    dialog.setConfirm(
                        onClick = {
                            unJoinRoom(liveRoomFragment.roomModel.id, 1)
                            dialog.dismissDialog()
                        })
                    dialog.setRefuse(onClick = {
                        liveRoomFragment.exitRoom()
                    })
                    dialog.dialog.setImmersive()
                    dialog.show()
                }
            }
        }
    }

    /**
     * Exposes the same EditText the dialog watches, so text set through it also runs the dot and
     * button updates.
     */
    fun getPasswordInput(): EditText = etEnterPassword

    fun showPasswordError(show: Boolean) {
        // The selected state of the password container pairs with the banner, so both are set
        // together.
        enterPasswordDialog.isSelected = show
        if (show) {
            llWrongPw.show()
            // Clearing the text fires afterTextChanged with an empty value, which hides all dots,
            // disables confirm and reopens the keyboard while the banner stays visible.
            etEnterPassword.setText("")
        } else {
            llWrongPw.hide()
        }
    }


    /**
     * Null leaves all buttons unchanged. Not following shows only follow; following and joined
     * shows unjoin, the divider and unfollow-unjoin; following but not joined shows unfollow.
     * Except follow, buttons are only shown here, never hidden.
     */
    fun updateFollowState(roomFollowOrJoinModel: RoomFollowOrJoinModel?) {
        roomFollowOrJoinModel?.apply {
            if (!this.isFollowing) {
                followBtn.show()
            } else {
                followBtn.hide()
                if (this.isJoined) {
                    unjoinBtn.show()
                    divider.show()
                    unFollowUnjoinBtn.show()
                } else {
                    unfollowBtn.show()
                }
            }
        }
    }

    private fun unJoinRoom(roomId: Long, type: Int) {
        // Runs in the fragment's lifecycle scope; on failure nothing is shown and the user stays
        // in the room.
        liveRoomFragment.lifecycleScope.launch {
            val result = syncUnJoin(roomId, type)
            if (result.isSuccess()) {
                ToastUtil.showShortWithContext(
                    liveRoomFragment.activityContext,
                    getString3(R.string.room_success)
                )

                liveRoomFragment.exitRoom()
            }
        }
    }

    // Waits for the gateway, logs in if needed and sends the request, retrying once with a fresh login.
    private suspend fun syncUnJoin(roomId: Long, type: Int): ApiResponse<*> {
        val options = FetchPolicy.RetryCountPolicy()
        // Waits at most 10 s for the gateway to settle; null here means the wait timed out.
        val loginResult = withTimeoutOrNull(10_000.milliseconds) {
            gatewayCompleteState()
        }
        when (loginResult) {
            is GatewayLoginOperate.LoadingState, GatewayLoginOperate.IdleState -> return ApiResponse.unknown<Any>()
            is GatewayLoginOperate.ErrorState -> {
                val errorResponse = loginResult.errorResponse
                // A cancellation error falls through to the login check as if the gateway were
                // ready; other errors return with their code, message and apiError copied.
                if (!errorResponse.isCancellationException()) {
                    return ApiResponse<Any>(
                        errorResponse.code,
                        errorResponse.message,
                        null
                    ).also { it.apiError = errorResponse.apiError }
                }
            }

            is GatewayLoginOperate.SuccessState -> Unit
            null -> return ApiResponse.timeout<Any>()
        }
        // With no current user, one ensureLogin is tried and its failure is returned in the same
        // copied form.
        if (AccountManager.getGatewayLoginModel() == null) {
            val loginResponse = GatewayLoginOperate.refreshGatewayLogin()
            if (!loginResponse.isSuccess()) {
                return ApiResponse<Any>(
                    loginResponse.code,
                    loginResponse.message,
                    null
                ).also { it.apiError = loginResponse.apiError }
            }
        }

        // The request block builds the leave-room request from roomId and type on each send.
        val errorUtils = DelegatingErrorListener(null)
        var retryCount = 0
        var response = syncPremiseGateway(options, errorUtils, true) {
                RoomGatewayProtoRepository.unJoinBar(roomId, type)
            }

        // First retryable response: count 1, ensureLogin, send again. Second: count 2, no login,
        // break. So at most two sends, and the last response is returned even if retryable.
        while (needsGatewayRetry(response)) {
            retryCount++

            if (retryCount != 2) {
                GatewayLoginOperate.refreshGatewayLogin()
            }

            if (retryCount >= 2) break

            response = syncPremiseGateway(options, errorUtils, true) {
                RoomGatewayProtoRepository.unJoinBar(roomId, type)
            }
        }
        return response
    }

    private fun followOrUnfollowRoom(roomId: Long, type: Int) {
        // Type 0 follows and 1 unfollows, judged by the call sites and toasts; both successes end
        // with dismissAndExitRoom(false).
        liveRoomFragment.roomViewModel?.followRoom(roomId, type,
            coroutineScope = liveRoomFragment.lifecycleScope,
            failCall = {
                ToastUtil.showShortWithContext(
                    liveRoomFragment.activityContext,
                    getString3(R.string.room_option_failed)
                )
            }, successCall = {
                if (type == 0) {
                    ToastUtil.showShortWithContext(
                        liveRoomFragment.activityContext,
                        getString3(R.string.room_follow_success)
                    )

                } else {
                    ToastUtil.showShortWithContext(
                        liveRoomFragment.activityContext,
                        getString3(R.string.room_Unfollowed)
                    )
                }

                dismissAndExitRoom(false)
            })

    }

    fun setPwDialogSource(pwDialogSource: Boolean) {
        this.pwDialogSource = pwDialogSource
    }


    fun registerObservers() {
        // Removing first means a repeated call does not stack a second copy of the same observer
        // instance.
        unregisterObservers()
        LogTools.logDebug(logTag) { "obsLoginState call" }
        // The success and error channels both match on the current room id before changing
        // loginState.
        EventBus2.observeRoomTyped("12", RoomSuccessEntity::class.java)
            .observe(dialog, roomSuccessObserver)
        EventBus2.observeRoomTyped("187", RoomLoginInErrorEvent::class.java)
            .observe(dialog, roomLoginErrorObserver)
    }

    fun unregisterObservers() {
        LogTools.logDebug(logTag) { "cancelLoginStateObs call" }
        EventBus2.observeRoomTyped("12", RoomSuccessEntity::class.java)
            .removeObserver(roomSuccessObserver)
        EventBus2.observeRoomTyped("187", RoomLoginInErrorEvent::class.java)
            .removeObserver(roomLoginErrorObserver)
    }

    private fun getCurrentRoomId(): Long {
        // With the flag on, any exception reading roomModel.id becomes 0L; with it off, the id is
        // read before Result.success, so an exception still reaches the caller.
        val result = if (DebugFlags.catchExceptions) {
            runCatching { liveRoomFragment.roomModel.id }
        } else {
            Result.success(liveRoomFragment.roomModel.id)
        }
        return result.getOrDefault(0L)
    }

    private val roomSuccessObserver = Observer<RoomSuccessEntity> {
        // Events for other rooms are ignored; a match sets state 2, which lets the next submit
        // through.
        if (it.roomId == getCurrentRoomId()) {
            LogTools.logDebug(logTag) { "set curLoginState = LOGGED_SUCCESS" }
            loginState = 2
        }
    }

    private val roomLoginErrorObserver = Observer<RoomLoginInErrorEvent> {
        // Both head and room id must match; otherwise the state is kept.
        if (it.head == 10000 && it.roomId == getCurrentRoomId()) {
            LogTools.logDebug(logTag) { "set curLoginState = LOGGED_ERROR" }
            loginState = 3
        }
    }

    private fun savePassword() {
        // Writes the password onto the room model before notifying the fragment, so the login it
        // triggers reads the new value.
        liveRoomFragment.roomModel.password = password
        liveRoomFragment.onLoginStateChanged(pwDialogSource)
    }

    companion object
}
