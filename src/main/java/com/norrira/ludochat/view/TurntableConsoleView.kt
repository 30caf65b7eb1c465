/*
 * Shows a turntable wheel in a panel that slides up from below the screen. Only the matching user
 * can press Go or end the game, and each of those actions is reported as a click and then sent
 * over the room socket. Server-driven calls arrive through openTurntable, updateTurntable,
 * gotoRotation and closeTurntable. They all share the uuid field: once it is non-empty, any call
 * carrying a different non-empty uuid is ignored. gotoRotation locks the Go controls and spins the
 * wheel to a result; then it either restores the wheel at the landing index or, if the option
 * count changed, swaps in the new options two seconds later through removeOptionRunnable, and
 * resetEnable reopens the controls for the operator only.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.hihonor.iap.sdk.lo2
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomTurntableConsoleBinding
import com.norrira.ludochat.ext_fun.formatWithName
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.screenHeight
import com.norrira.ludochat.ext_fun.screenWidth
import com.norrira.ludochat.ext_fun.setTextStyle
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.dialog.GeneralTipsDialog
import com.norrira.ludochat.utils.eventParams
import com.norrira.ludochat.view.listener.MultiTouchClickListener
import com.norrira.proto.TurnTableOption
import com.norrira.ludochat.ext_fun.getColor

class TurntableConsoleView : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    /**
     * Passing this as the parent attaches the inflated views directly to this ConstraintLayout, so
     * bind refers to the live children.
     */
    private val bind: RoomTurntableConsoleBinding = RoomTurntableConsoleBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Empty means no game is bound; updateTurntable, gotoRotation and closeTurntable compare their
     * uuid against it to drop messages meant for another game.
     */
    var uuid = ""
    /**
     * Mirrors the wheel's current tasks; gotoRotation compares its size with the incoming list to
     * decide whether the wheel must be rebuilt.
     */
    var options = mutableListOf<TurnTableOption>()
    private var isOperator = false

    /**
     * Created on the first End tap and then reused; the confirm action reads uuid when it is
     * pressed, so it always ends the game bound at that moment.
     */
    private val endGameTipsDataReport by lazy {
        GeneralTipsDialog(context, null).apply {
            setCancelable(false)
            setTitleText(R.string.C_1340_15)
            setConfirmButton {
                val params = eventParams(20155)
                val roomId = RoomLiveDataSource.roomId.value ?: 0L
                lo2.OooO00o.OooO00o(params, roomId)
                EventReporter.reportClick(20155, null, params)
                MineLorManager.getInstance().sendEndGame(uuid)
            }
            setCancelButton(getString3(R.string.room_Cancel)) {
                dismiss()
            }
        }
    }

    /**
     * Runs two seconds after a spin that changed the option count and restarts the wheel at index
     * 0, because the old landing index may not exist in the new list.
     */
    private val removeOptionRunnable = Runnable {
        bind.turntableView.setNewTask(options.convert())
        bind.turntableView.startIndex = 0
        resetEnable()
        bind.turntableView.resetPaintStartAngle()
    }

    init {
        bind.tvGo.setTextStyle(
            getString3(R.string.C_1340_12),
            color = getColor(R.color.room_fcf098),
            selectedColor = getColor(R.color.room_a17)
        )

        // One listener is shared by tvGo and the wheel's ivGo, so tapping either disables both
        // before Go is sent; neither can fire again until resetEnable or updateTurntable
        // re-enables them.
        val onGoClick = object : MultiTouchClickListener() {
            override fun onMultiTouchClick(view: View) {
                bind.turntableView.ivGo.isEnabled = false
                updateGoUI(false)
                sendGoMessage()
            }
        }

        bind.ivEnd.setOnClickListener(object : MultiTouchClickListener() {
            override fun onMultiTouchClick(view: View) {
                val params = eventParams(20154)
                val roomId = RoomLiveDataSource.roomId.value ?: 0L
                lo2.OooO00o.OooO00o(params, roomId)
                EventReporter.reportClick(20154, null, params)
                // The isShowing check keeps repeated taps from showing the same dialog twice.
                if (!endGameTipsDataReport.isShowing()) {
                    endGameTipsDataReport.show()
                }
            }
        })

        bind.ivClose.setOnClickListener { changeToMinimize() }
        bind.tvGo.setOnClickListener(onGoClick)
        bind.turntableView.ivGo.setOnClickListener(onGoClick)
        bind.viewTop.setOnClickListener { changeToMinimize() }
    }

    /**
     * Both the close icon and the viewTop area collapse the panel; the visibility check keeps a
     * hidden panel from replaying the slide-out.
     */
    private fun changeToMinimize() {
        if (this.isVisible) {
            hide()
        }
    }

    /**
     * Colours are chosen by each option's own index rather than its list position, so after an
     * option is dropped the remaining slices keep their colours: options with indices 0 and 2 get
     * the colours for positions 0 and 2.
     */
    private fun List<TurnTableOption>.convert(): List<TurntableTask> {
        return map {
            TurntableTask(
                it.index, it.msgContent,
                TurntableTask.getColorByPosition(it.index)
            )
        }
    }

    /**
     * The wheel animator is cancelled only after the slide-out finishes; translationY stays at
     * screen height until show resets it.
     */
    private fun hide() {
        this.animate()
            .setDuration(100)
            .withEndAction {
                bind.turntableView.cancelAnimator()
                this.setGone()
            }
            .translationY(screenHeight().toFloat())
            .start()
    }

    private fun removeOption(index: Int) {
        options.indexOfFirst { it.index == index }.let {
            if (it in options.indices) {
                options.removeAt(it)
            }
        }
    }

    private fun sendGoMessage() {
        val params = eventParams(20153)
        val roomId = RoomLiveDataSource.roomId.value ?: 0L
        lo2.OooO00o.OooO00o(params, roomId)
        EventReporter.reportClick(20153, null, params)
        MineLorManager.getInstance().sendTurntableGo(uuid)
    }

    private fun show() {
        if (!this.isVisible) {
            // Moving the view off-screen before making it visible keeps it from flashing at its
            // final position before sliding up.
            this.translationY = screenHeight().toFloat()
            this.setVisible()
            this.animate()
                .setDuration(100)
                .translationY(0f)
                .start()
        }
    }

    private fun updateGoUI(enable: Boolean) {
        bind.tvGo.isEnabled = enable
        // Enabled and disabled states use separate normal and selected colour pairs, matched with
        // the yellow or gray background below.
        val color = getColor(if (enable) R.color.room_fcf098 else R.color.room_EED)
        val selectedColor = getColor(if (enable) R.color.room_a17 else R.color.room_7a7)
        val bg = if (enable) R.drawable.room_btn_yellow_bg else R.drawable.room_btn_gray_bg
        bind.tvGo.setTextStyle(
            getString3(R.string.C_1340_12),
            color = color,
            selectedColor = selectedColor
        )
        bind.tvGo.setBackgroundResource(bg)
    }

    private fun updateOperatorUI(
        isOperator: Boolean = false, name: String
    ) {
        // INVISIBLE rather than GONE keeps the End and Go slots reserved, so the layout does not
        // shift when the operator changes.
        val visibility = if (isOperator) View.VISIBLE else View.INVISIBLE
        bind.ivEnd.visibility = visibility
        bind.tvGo.visibility = visibility

        if (isOperator) {
            bind.tvWhoOperator.setGone()
        } else {
            bind.tvWhoOperator.setVisible()
            bind.tvWhoOperator.textDirection = if (!LocaleUtils.isArabic()) {
                View.TEXT_DIRECTION_LTR
            } else {
                View.TEXT_DIRECTION_RTL
            }
            val paint = bind.tvWhoOperator.paint
            val before = getString3(R.string.C_1390_109)
            // Name budget is screen width minus 48dp, the label and the placeholder; for example a
            // 1080px screen at density 3 (48dp = 144px) with a 300px label and a 60px placeholder
            // leaves 576px before the name is ellipsized.
            val beforeWidth = paint.measureText(before)
            // Width reserved for the placeholder that the name replaces
            val placeholderWidth = paint.measureText("XXX")
            val startText = TextUtils
                .ellipsize(
                    name, paint,
                    screenWidth() - dpToPxInt(48) - beforeWidth - placeholderWidth,
                    TextUtils.TruncateAt.END
                )
                .toString()
            bind.tvWhoOperator.text = before.formatWithName(startText)
        }
    }

    fun gotoRotation(uuid: String, index: Int, optionList: List<TurnTableOption>) {
        // A rotation for another game is ignored, but any uuid is accepted while none is bound.
        if (this.uuid.isNotEmpty() && this.uuid != uuid) {
            return
        }
        this.uuid = uuid
        // A different option count means this spin changes the option set, so the wheel is rebuilt
        // after the animation instead of resuming.
        val isRemoveOption = this.options.size != optionList.size
        bind.turntableView.ivGo.isEnabled = false
        updateGoUI(false)
        // Cancels a rebuild still pending from an earlier spin so it cannot replace the wheel
        // during this animation.
        bind.turntableView.removeCallbacks(removeOptionRunnable)
        bind.turntableView.startAnimator(index) { endIndex, _ ->
            if (isRemoveOption) {
                // Rebuild the wheel with the new options once the result has been shown for a while
                this@TurntableConsoleView.options.clear()
                this@TurntableConsoleView.options.addAll(optionList)
                bind.turntableView.postDelayed(removeOptionRunnable, 2 * 1000L)
            } else {
                // With the same options kept, the next spin starts from the index where this one
                // landed.
                setStartIndex(endIndex)
                this@TurntableConsoleView.resetEnable()
                resetPaintStartAngle()
            }
        }
    }

    fun closeTurntable(newUUID: String) {
        if (!this.isVisible) return
        // Unlike the other guards, an empty newUUID closes whatever game is currently shown.
        if (this.uuid.isNotEmpty() && newUUID.isNotEmpty() && this.uuid != newUUID) {
            return
        }
        this.uuid = ""
        hide()
    }

    fun openTurntable(
        options: List<TurnTableOption>,
        uuid: String,
        index: Int,
        userId: Long,
        startUserName: String
    ) {
        // Clearing uuid first lets an open bind any game, since updateTurntable's mismatch guard
        // only applies while a uuid is bound.
        this.uuid = ""
        updateTurntable(options, uuid, index, userId, startUserName)
        show()
    }

    fun updateTurntable(
        options: List<TurnTableOption>,
        uuid: String,
        index: Int,
        userId: Long,
        startUserName: String
    ) {
        if (this.uuid.isNotEmpty() && uuid.isNotEmpty() && this.uuid != uuid) {
            return
        }
        this.options.clear()
        this.options.addAll(options)
        this.uuid = uuid
        // takeIf yields null for a non-positive account id, and null never equals a Long, so a
        // user without a valid id is never the operator.
        isOperator = AccountManager.selfUid.toLong().takeIf { it > 0 } == userId
        updateOperatorUI(isOperator, startUserName)
        bind.turntableView.removeCallbacks(removeOptionRunnable)
        bind.turntableView.isOperator = isOperator
        // An out-of-range index falls back to 0; for example index 5 with 4 options starts the
        // wheel at 0.
        val startIndex = if (index >= 0 && (index < options.size)) index else 0
        bind.turntableView.startIndex = startIndex
        bind.turntableView.setNewTask(options.convert())
        bind.turntableView.resetPaintStartAngle()
        resetEnable()
    }

    /**
     * Go is enabled only for the operator; for anyone else tvGo is already invisible, so this just
     * keeps the wheel's ivGo locked.
     */
    fun resetEnable() {
        bind.turntableView.ivGo.isEnabled = isOperator
        updateGoUI(isOperator)
    }
}
