/*
 * Overlays "undercover" game visuals on a standard mic seat view, drawn from the shared seat
 * layout it inherits. The constructor inserts extra child views at z-order positions counted from
 * the inherited mute and emoji views, so the order of the addView calls decides what is drawn on
 * top. Seat lifecycle callbacks (free, busy, lock) and an observer on the undercover game all feed
 * one routine. Given a seat status code, that routine swaps the normal head and name for a
 * replacement avatar and label during a running game. Status badges (number, role, PK, ready, win,
 * out, escape) are shown only through public methods called from outside, and seat clicks are
 * wrapped so game rules decide what a tap does.
 */
package com.norrira.ludochat.view.undercover

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.dispatchUserAction
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.request.target.ViewTarget
import com.raldelor.logtools.LogTools
import com.norrira.games.common.view.CustomTextView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.model.MicInfo
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.ludochat.model.game.isOutOrRunaway
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.CustomStrokeTextView
import com.norrira.ludochat.view.ItemMicView
import com.norrira.ludochat.view.RoundImageView
import com.norrira.proto.UndercoverOperate
import com.norrira.proto.UndercoverRole
import com.norrira.proto.UndercoverUser
import app.util2.AppContextHolder
import ui.DoubleClickGuard

/**
 * 卧底麦上view
 */
class UndercoverMicView(
    context: Context,
    attributeSet: AttributeSet,
) : ItemMicView(context, attributeSet) {

    private val TAG = "UndercoverMicView"

    // 麦上默认头像
    private val undercoverHeadView = ImageView(context).apply {
        id = View.generateViewId()
        scaleType = ImageView.ScaleType.CENTER_CROP
    }

    /**
     * Glide target of the most recent avatar load, kept so that load can be cleared before another
     * image is set; otherwise a slower earlier load could land on top of the forbidden-seat
     * drawable or a different user's photo.
     */
    private var undercoverHeadTarget: ViewTarget<*, *>? = null

    //麦位名称
    private val undercoverNameView = LoopGradientTextView(context).apply {
        id = View.generateViewId()
        textSize = 11f
        gravity = Gravity.CENTER
        // These width bounds match the matchConstraint bounds given in the init block; auto-size
        // then shrinks text from 11 down to 8 so longer names fit before ellipsizing.
        minWidth = dpToPxInt(50)
        maxWidth = dpToPxInt(70)
        setSingleLine()
        maxLines = 1
        setPadding(dpToPxInt(6), 0, dpToPxInt(6), 0)
        ellipsize = TextUtils.TruncateAt.END
        setAutoSizeMin(8f)
        setAutoSizeMax(11f)
        includeFontPadding = false
    }

    // 卧底淘汰上麦后icon
    private val ivUndercoverMicLayer = RoundImageView(context, null).apply {
        id = View.generateViewId()
        isCircle = true
        visibility = View.GONE
        // A color resource used as the image and clipped to a circle, forming a dimming disc over
        // the head for out or escaped players.
        setImageResource(R.color.room_color_40_alpha)
    }

    // 卧底淘汰上麦后的out文字
    private val tvUndercoverMicOut = CustomTextView(context).apply {
        id = View.generateViewId()
        text = getString3(R.string.C_1490_0029)
        textSize = 11f
        setTextColor(getColor(R.color.room_color_C3C7CC))
        gravity = Gravity.CENTER
        paint.isFakeBoldText = true
        visibility = View.GONE
    }

    // 卧底逃跑上麦后icon
    private val ivUndercoverMicEscape = ImageView(context).apply {
        id = View.generateViewId()
        adjustViewBounds = true
        visibility = View.GONE
        setImageResource(R.drawable.room_undercover_escape)
    }

    //麦位序号
    private val tvUndercoverMicNum = CustomTextView(context).apply {
        id = View.generateViewId()
        textSize = 11f
        setTextColor(getColor(R.color.white))
        gravity = Gravity.CENTER
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        setBackgroundResource(R.drawable.room_undercover_mic_num)
    }

    //麦位身份
    private val tvUndercoverMicRole = CustomStrokeTextView(context).apply {
        id = View.generateViewId()
        textSize = 10f
        setTextColor(getColor(R.color.white))
        setStrokeWidth(1f.dpToPx())
        gravity = Gravity.CENTER
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
        setPadding(dpToPxInt(1), 0, dpToPxInt(1), 0)
        visibility = View.GONE
        setBackgroundResource(R.drawable.room_undercover_mic_civilian_bg)
    }

    //麦位PK
    private val ivUndercoverMicPK = ImageView(context).apply {
        id = View.generateViewId()
        visibility = View.GONE
        setImageResource(R.drawable.room_undercover_mic_pk)
    }

    //准备UI
    private val tvUndercoverReady = CustomTextView(context).apply {
        text = getString3(R.string.C_1490_0107)
        textSize = 9f
        setTextColor(getColor(R.color.white))
        // Background built in code: a rectangle with 7dp corners, a fill color and a 1dp border.
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 7f.dpToPx()
            setColor(getColor(R.color.room_color_42A694))
            setStroke(dpToPxInt(1), getColor(R.color.room_color_49BB93))
        }
        gravity = Gravity.CENTER
        visibility = View.GONE
    }

    //胜利UI
    private val ivUndercoverWin = ImageView(context).apply {
        visibility = View.GONE
        setImageResource(R.drawable.room_undercover_mic_win)
    }

    override var onMicListener: OnMicListener? = null
        set(value) {
            // Any listener assigned here is wrapped, so every seat tap is routed through the game
            // rules in OnUndercoverMicListener; assigning null stores null.
            field = value?.let { OnUndercoverMicListener(it) }
        }

    init {
        // Badges placed around the head can extend past this view's bounds and must still be
        // drawn.
        clipChildren = false

        var constraint: ConstraintLayout.LayoutParams

        // 麦位头像
        var belowMuteIndex = getBelowMuteIndex()
        // A 50dp square centered on the inherited head by pinning all four edges to it, so it
        // exactly covers the normal avatar.
        constraint = ConstraintLayout.LayoutParams(dpToPxInt(50), dpToPxInt(50)).apply {
            startToStart = bind.roomMicItemHead.id
            endToEnd = bind.roomMicItemHead.id
            bottomToBottom = bind.roomMicItemHead.id
            topToTop = bind.roomMicItemHead.id
        }
        addView(undercoverHeadView, belowMuteIndex, constraint)

        // 麦位用户名
        constraint = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            dpToPxInt(20)
        ).apply {
            // Centered horizontally on the wave view and vertically on the inherited name line, so
            // it takes the normal name's place.
            startToStart = bind.roomMicItemWave.id
            endToEnd = bind.roomMicItemWave.id
            bottomToBottom = bind.roomMicItemName.id
            topToTop = bind.roomMicItemName.id
            matchConstraintMinWidth = dpToPxInt(50)
            matchConstraintMaxWidth = dpToPxInt(70)
        }
        addView(undercoverNameView, constraint)

        // 麦位淘汰上麦后
        var aboveEmojiIndex = indexOfChild(bind.roomMicItemMusicWave)
        // Example: with the mute icon at index 5, the layer goes to 6; the out text then goes to
        // 7; the escape icon is inserted at layer index plus one, which is 7 again, pushing the
        // out text to 8, giving layer, escape, out from bottom to top.
        var aboveMuteIndex = getAboveMicMuteIndex()
        constraint = ConstraintLayout.LayoutParams(dpToPxInt(50), dpToPxInt(50)).apply {
            startToStart = bind.roomMicItemHead.id
            endToEnd = bind.roomMicItemHead.id
            bottomToBottom = bind.roomMicItemHead.id
            topToTop = bind.roomMicItemHead.id
        }
        addView(ivUndercoverMicLayer, aboveMuteIndex, constraint)

        // 麦位淘汰上麦后的out文字
        aboveMuteIndex = getAboveUndercoverMicLayerIndex()
        constraint = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            startToStart = bind.roomMicItemHead.id
            endToEnd = bind.roomMicItemHead.id
            topToTop = bind.roomMicItemHead.id
            bottomToBottom = bind.roomMicItemHead.id
        }
        addView(tvUndercoverMicOut, aboveMuteIndex, constraint)

        //麦位逃跑上麦后的icon
        aboveMuteIndex = getAboveUndercoverMicLayerIndex()
        constraint = ConstraintLayout.LayoutParams(dpToPxInt(18), ConstraintLayout.LayoutParams.WRAP_CONTENT)
            .apply {
                startToStart = bind.roomMicItemHead.id
                endToEnd = bind.roomMicItemHead.id
                topToTop = bind.roomMicItemHead.id
                bottomToBottom = bind.roomMicItemHead.id
            }
        addView(ivUndercoverMicEscape, aboveMuteIndex, constraint)

        // 麦位序号
        val undercoverMicEmojiIndex = getBelowMicEmojiIndex()
        constraint = ConstraintLayout.LayoutParams(dpToPxInt(16), dpToPxInt(16)).apply {
            // Centered 25dp from the head's center at 50 degrees, measured clockwise from the top;
            // initConstraint later replaces this angle per seat.
            circleConstraint = bind.roomMicItemHead.id
            circleRadius = dpToPxInt(25)
            circleAngle = 50f
        }
        addView(tvUndercoverMicNum, undercoverMicEmojiIndex, constraint)

        // 麦位身份
        val undercoverMicIdentityIndex = getBelowMicEmojiIndex()
        constraint = ConstraintLayout.LayoutParams(dpToPxInt(47), dpToPxInt(13)).apply {
            setMargins(0, dpToPxInt(1), 0, 0)
            startToStart = bind.roomMicItemHead.id
            endToEnd = bind.roomMicItemHead.id
            // Bottom edge pinned to the head's top edge, so the role tag sits just above the
            // avatar.
            bottomToTop = bind.roomMicItemHead.id
        }
        addView(tvUndercoverMicRole, undercoverMicIdentityIndex, constraint)

        // 麦位PK
        var belowIndex = getBelowMicEmojiIndex()
        constraint =
            ConstraintLayout.LayoutParams(
                0,
                dpToPxInt(17)
            ).apply {
                circleConstraint = bind.roomMicItemHead.id
                // Width 0 with this ratio derives width from the 17dp height: 17 × 93 / 54 ≈
                // 29.3dp.
                dimensionRatio = "93:54"
                circleRadius = dpToPxInt(25)
                circleAngle = 310f
            }
        addView(ivUndercoverMicPK, belowIndex, constraint)
        // 准备
        belowIndex = getBelowMicEmojiIndex()
        constraint =
            ConstraintLayout.LayoutParams(
                dpToPxInt(38),
                dpToPxInt(14)
            ).apply {
                startToStart = bind.roomMicItemHead.id
                endToEnd = bind.roomMicItemHead.id
                // Bottom-aligned inside the head and centered horizontally, so the label overlaps
                // the lower edge of the avatar.
                bottomToBottom = bind.roomMicItemHead.id
            }
        addView(tvUndercoverReady, belowIndex, constraint)

        // 胜利
        belowIndex = getBelowMicEmojiIndex()
        constraint =
            ConstraintLayout.LayoutParams(
                dpToPxInt(34),
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                startToStart = bind.roomMicItemHead.id
                endToEnd = bind.roomMicItemHead.id
                bottomToBottom = bind.roomMicItemHead.id
            }
        addView(ivUndercoverWin, belowIndex, constraint)

        // The inherited head is made invisible while this replacement is shown, and an invisible
        // view gets no touches, so this view needs its own handler; it forwards through the
        // wrapped listener and ignores taps while micPosition is -1.
        undercoverHeadView.setOnClickListener(object : DoubleClickGuard() {
            override fun onNoDoubleClick(view: View) {
                if (onMicListener != null) {
                    if ((micPosition != -1 && onMicListener != null)) {
                        onMicListener?.onClick(micPosition, micState)
                    }
                }
            }
        })
    }

    /**
     * The index helpers below read positions in the current child list, so their results change
     * after every addView in the init block.
     */
    private fun getMicMuteIndex(): Int {
        return indexOfChild(bind.roomMicItemMute)
    }

    private fun getAboveMicMuteIndex(): Int {
        return getMicMuteIndex() + 1
    }

    private fun getAboveUndercoverMicLayerIndex(): Int {
        return indexOfChild(ivUndercoverMicLayer) + 1
    }

    private fun getBelowMicEmojiIndex(): Int {
        return getMicEmojiIndex() - 1
    }

    private fun getMicEmojiIndex(): Int {
        return indexOfChild(bind.ivMicEmoji)
    }

    private fun getBelowMuteIndex(): Int {
        return getMicMuteIndex() - 1
    }

    /**
     * Every branch of updateMicUserAndUndercoverUserUI pairs this or hideMicUserUI with the
     * opposite call for the replacement views, so exactly one of the two head and name sets is on
     * screen.
     */
    private fun showMicUserUI() {
        bind.roomMicItemHead.showView()
        bind.roomMicItemName.showView()
    }

    private fun hideMicUserUI() {
        bind.roomMicItemHead.makeInvisible()
        bind.roomMicItemName.makeInvisible()
    }

    private fun showUndercoverForbiddenMicUI(isLock: Boolean) {
        undercoverHeadView.showView()
        undercoverNameView.showView()

        // Cancels any pending avatar load so it cannot later replace the fixed drawable set below.
        undercoverHeadTarget?.apply {
            request?.clear()
        }

        undercoverHeadView.setImageResource(R.drawable.room_undercover_forbidden_mic)
        // Locked seats show the lock string; otherwise the label is the 1-based seat number, e.g.
        // micPosition 0 shows "1".
        undercoverNameView.text = if (isLock) getString3(R.string.room_mic_locked) else (micPosition + 1).toString()
        undercoverNameView.setTextColor(getColor(R.color.white))
        undercoverNameView.background = null
    }

    private fun showUndercoverUserUI(undercoverUser: UndercoverUser) {
        undercoverHeadView.showView()
        undercoverNameView.showView()

        undercoverHeadTarget?.apply {
            request?.clear()
        }

        // Loads the player's resolved photo URL with the default avatar as placeholder and error
        // image; if loadDrawable returns null, the stored target becomes null and nothing remains
        // to clear next time.
        undercoverHeadTarget = GlideUtil.loadDrawable(
            context = AppContextHolder.getContext(),
            path = undercoverUser.userphoto?.resolveUrl(),
            holderResourceId = R.drawable.user_default,
            errorResourceId = R.drawable.user_default
        )?.into(undercoverHeadView)

        undercoverNameView.text = undercoverUser.username
        // The viewer's own seat is marked with green text and the selected-name background; every
        // other player gets white text and no background.
        if (undercoverUser.userid == AccountManager.selfUid) {
            undercoverNameView.setTextColor(getColor(R.color.color_green_0dc))
            undercoverNameView.background = getNormalNameSelectDrawable()
        } else {
            undercoverNameView.setTextColor(getColor(R.color.white))
            undercoverNameView.background = null
        }
    }

    private fun hideUndercoverUserUI() {
        undercoverHeadView.hideView()
        undercoverNameView.hideView()
    }

    // 游戏进行中且麦位空闲或锁定时显示卧底麦位UI, 其他情况显示普通麦位UI
    // micStatus: 1 锁麦, 2 有人, 3 空闲
    private fun updateMicUserAndUndercoverUserUI(
        undercoverGame: UndercoverGame?, micStatus: Int
    ) {
        // Without game data the seat falls back to the normal head and name.
        if (undercoverGame == null) {
            LogTools.logError(TAG) {
                "updateMicUserAndUndercoverUserUI -- undercoverGame is null"
            }
            showMicUserUI()
            hideUndercoverUserUI()
            return
        }

        // A game counts as running once it is open and has moved past the Create step; GameResult
        // still counts as running.
        val isInProgress = undercoverGame.isOpen() && undercoverGame.operate != UndercoverOperate.Create
        val isGameResult =
            undercoverGame.operate == UndercoverOperate.GameResult
        val currentMicUndercoverUser =
            undercoverGame.users.firstOrNull { it.micorder == micPosition + 1 }
        LogTools.logError(TAG) {
            "updateMicUserAndUndercoverUserUI --micStatus is ${micStatus}, micPosition:$micPosition,isInProgress is ${isInProgress},currentMicUndercoverUser is ${currentMicUndercoverUser}"
        }
        // Replacement UI is considered only for free (3) or locked (1) seats in a running game.
        // The forbidden drawable shows when nobody is recorded on the seat, or when the recorded
        // player is still active and no result is out. Otherwise the recorded player's avatar and
        // name stay on the seat, e.g. an out player on seat index 2 before the result, or any
        // recorded player at GameResult.
        if (isInProgress && (micStatus == 3 || micStatus == 1)) {
            if (currentMicUndercoverUser == null || (!isGameResult && !currentMicUndercoverUser.isOutOrRunaway)) {
                LogTools.logError(TAG) {
                    "updateMicUserAndUndercoverUserUI -- showMicUserUI->1"
                }
                hideMicUserUI()
                // The lock label is chosen from the view's own micState, not from the micStatus
                // argument.
                showUndercoverForbiddenMicUI(micState == 1)
            } else {
                LogTools.logError(TAG) {
                    "updateMicUserAndUndercoverUserUI -- showUndercoverUserUI"
                }
                hideMicUserUI()
                showUndercoverUserUI(currentMicUndercoverUser)
            }
        } else {
            LogTools.logError(TAG) {
                "updateMicUserAndUndercoverUserUI -- showMicUserUI->2"
            }
            showMicUserUI()
            hideUndercoverUserUI()
        }
    }

    override fun initBus() {
        super.initBus()
        // Preview seats never observe the game, so they keep only the inherited UI.
        if (mIsPreviewModel) return

        GameManager.observeGame<UndercoverGame>(Game.GameType.GAME_UNDERCOVER, this) { game ->
            // 现在麦上类型
            val currentState = when (micState) {
                0 -> 3
                1 -> 1
                2 -> 2
                else -> 3
            }
            LogTools.logError(TAG) {
                "updateMicUserAndUndercoverUserUI -->GameManager"
            }
            updateMicUserAndUndercoverUserUI(game, currentState)
        }
    }

    // MicView生命周期回调. 非常重要，会根据业务状态，调用对应的方法
    override fun freeMic() {
        // The inherited handling runs first, then the game check re-decides which head and name
        // set is visible with a fixed status code; busyMic and lockMic follow the same order.
        super.freeMic()

        val game = GameManager.getGame(Game.GameType.GAME_UNDERCOVER, UndercoverGame::class)
        updateMicUserAndUndercoverUserUI(game, 3)
    }

    override fun busyMic(mic: MicInfo) {
        super.busyMic(mic)
        val game = GameManager.getGame(Game.GameType.GAME_UNDERCOVER, UndercoverGame::class)
        updateMicUserAndUndercoverUserUI(game, 2)
    }

    override fun guideMic() {
        // A guide seat is treated exactly like a free seat.
        freeMic()
    }

    override fun lockMic() {
        super.lockMic()

        val game = GameManager.getGame(Game.GameType.GAME_UNDERCOVER, UndercoverGame::class)
        updateMicUserAndUndercoverUserUI(game, 1)
    }

    /**
     * Clears the status overlays only; the replacement head and name, and the number badge, are
     * left as they are.
     */
    fun hideAllUndercoverUI() {
        ivUndercoverMicLayer.hideView()
        tvUndercoverMicOut.hideView()
        ivUndercoverMicEscape.hideView()
        tvUndercoverMicRole.hideView()
        ivUndercoverMicPK.hideView()
        tvUndercoverReady.hideView()
        ivUndercoverWin.hideView()
    }

    // 判断麦序
    private fun initConstraint(micIndex: Int) {
        // The base angle is 310 degrees (upper left of the head), or 50 degrees (upper right) when
        // the nameplate feature is on.
        var parameters = 310f
        if (appNameplateFeatureEnabled) {
            parameters = 50f
        }

        var numLayoutParams = tvUndercoverMicNum.layoutParams as ConstraintLayout.LayoutParams
        // Seats 0 to 2 put the number badge at the base angle and the PK icon at its mirror; other
        // seats swap them. Example, feature off: seat 1 puts the number at 310 and PK at 50, seat
        // 4 puts the number at 50 and PK at 310.
        numLayoutParams.circleAngle = if (micIndex in 0..2) {
            parameters
        } else {
            360f - parameters
        }
        // The edited params are assigned back so the new angle takes effect on the next layout.
        tvUndercoverMicNum.layoutParams = numLayoutParams

        numLayoutParams = ivUndercoverMicPK.layoutParams as ConstraintLayout.LayoutParams
        numLayoutParams.circleAngle = if (micIndex in 0..2) {
            360f - parameters
        } else {
            parameters
        }
        ivUndercoverMicPK.layoutParams = numLayoutParams
    }

    override fun setParameters(
        micListPosition: Int, micListener: OnMicListener, micModel: MicModel, isPreviewModel: Boolean
    ) {
        initConstraint(micListPosition)
        super.setParameters(micListPosition, micListener, micModel, isPreviewModel)
    }

    fun updateUndercoverMicOrderUI(micIndex: Int, userId: Long) {
        // Shows the 1-based seat number, with the green badge when the given user is the viewer.
        tvUndercoverMicNum.text = (micIndex + 1).toString()
        tvUndercoverMicNum.setBackgroundResource(if (userId == AccountManager.selfUid) R.drawable.room_undercover_mic_num_green else R.drawable.room_undercover_mic_num)
    }

    // 隐藏PK图标
    fun hidePKIcon() {
        ivUndercoverMicPK.hideView()
    }

    // 展示PK图标
    fun showPKIcon() {
        ivUndercoverMicPK.showView()
    }

    // 更新准备状态
    fun updateReadyUI(isReady: Boolean) {
        // Shown only for a ready player and removed from layout otherwise.
        tvUndercoverReady.visibility = if (isReady) View.VISIBLE else View.GONE
    }

    // 隐藏准备状态
    fun hideReadyUI() {
        tvUndercoverReady.visibility = View.GONE
    }

    // 展示身份
    fun showGameIdentityIfNeed(undercoverUser: UndercoverUser?) {
        // Each known role sets its own text, text color, stroke color and background. Any other
        // role only clears the text, and because visibility depends only on the user being
        // non-null, such a user keeps a visible, empty tag with the colors it had last.
        when (undercoverUser?.role) {
            UndercoverRole.Civilian -> {
                tvUndercoverMicRole.text = getString3(R.string.C_1490_0027)
                tvUndercoverMicRole.setTextColor(getColor(R.color.room_color_B4FFEE))
                tvUndercoverMicRole.setStrokeColor(getColor(R.color.room_color_0E8B8D))
                tvUndercoverMicRole.setBackgroundResource(R.drawable.room_undercover_mic_civilian_bg)
            }

            UndercoverRole.Undercover -> {
                tvUndercoverMicRole.text = getString3(R.string.C_1490_0028)
                tvUndercoverMicRole.setTextColor(getColor(R.color.room_color_FFF95D))
                tvUndercoverMicRole.setStrokeColor(getColor(R.color.room_color_8D5F0E))
                tvUndercoverMicRole.setBackgroundResource(R.drawable.room_undercover_mic_spy_bg)
            }

            else -> tvUndercoverMicRole.text = ""
        }

        if (undercoverUser == null) {
            tvUndercoverMicRole.hideView()
        } else {
            tvUndercoverMicRole.showView()
        }
    }

    // 展示淘汰麦上的UI
    fun showOutUI() {
        // Shares the dimming layer with showRunwayUI and does not hide the escape icon, so callers
        // clear the other state first if they need to.
        ivUndercoverMicLayer.showView()
        tvUndercoverMicOut.showView()
    }

    fun hideUndercoverWave() {
    }

    fun showUndercoverWave() {
    }

    // 展示麦位逃跑UI
    fun showRunwayUI() {
        // Shows the dimming layer with the escape icon above it; the out text is not touched.
        ivUndercoverMicLayer.showView()
        ivUndercoverMicEscape.showView()
    }

    // 未淘汰且属于胜利阵营时展示胜利
    fun showWinUIIfNeed(
        micState: Int,
        winnerRole: UndercoverRole?,
        currentUndercoverUser: UndercoverUser?
    ) {
        // The trophy is hidden for an empty seat or an eliminated or escaped player; otherwise it
        // is visible exactly when the player's role equals winnerRole, so a null winnerRole hides
        // it for any player with a role.
        if (currentUndercoverUser == null || currentUndercoverUser.isOutOrRunaway) {
            ivUndercoverWin.hideView()
        } else {
            val isContinueToWin = winnerRole == currentUndercoverUser.role
            ivUndercoverWin.isVisible = isContinueToWin
        }
    }

    /**
     * This routes seat clicks during a game. Clicks pass straight through when the game type is
     * off, no game is open, the game is at Create, or the seat is busy. Otherwise only an out or runaway user's
     * card is opened, and any other click is dropped.
     */
    class OnUndercoverMicListener : OnMicListener {

        /**
         * The seat listener all pass-through clicks are handed to unchanged.
         */
        val listener: OnMicListener

        constructor(listener: OnMicListener) : super() {
            this.listener = listener
        }

        override fun onClick(position: Int, micStatus: Int) {
            val game = GameManager.getGame(Game.GameType.GAME_UNDERCOVER, UndercoverGame::class)
            // A missing or closed game is grouped with the Create step, so outside a running game
            // every tap goes to the wrapped listener.
            val isCreate = game == null || !game.isOpen() || game.operate == UndercoverOperate.Create
            if (!GameManager.isGameTypeEnabled(Game.GameType.GAME_UNDERCOVER) ||
                isCreate ||
                micStatus == 2
            ) {
                listener.onClick(position, micStatus)
                return
            }

            // Seat positions are 0-based and game seat orders are 1-based, e.g. position 0 matches
            // micorder 1.
            val undercoverUser = game?.users?.firstOrNull { it.micorder == position + 1 }
            // 淘汰或者逃跑状态才可以查看资料卡。
            if (undercoverUser != null && undercoverUser.isOutOrRunaway) {
                // Only the player's user id is passed on; no seat action reaches the wrapped
                // listener in this branch.
                dispatchUserAction(undercoverUser.userid)
            }
        }
    }
}
