/*
 * A ConstraintLayout for one PK team seat that is its own LifecycleOwner, showing a win, lose or
 * draw badge and a countdown for a doubler card. Each attach creates the lifecycle and calls
 * initBus, which observes the PK game state and collects the room session's red and blue card
 * flows; both paths end in showPKCardUI or gonePKCardUI. Window visibility moves the lifecycle
 * through start/resume and pause/stop, and detach destroys it. Every badge choice, flow filter and
 * card guard reads isRedTeam when it runs, and updateTeamBg is where that flag is set.
 */
package com.norrira.ludochat.view.pk

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.replaceX
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.SystemClock
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomItemPkViewBinding
import com.norrira.ludochat.ext_fun.applyFontTypeface
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.makeInvisible
import com.norrira.ludochat.ext_fun.setOnChronometerCountdownTickListener
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.manager.mic.model.MicModel
import com.norrira.ludochat.manager.mic.model.PkMicModel
import com.norrira.ludochat.manager.mic.model.PkWithHostMicModel
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKCardWrapper
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.ui.dialog.PKDoublerCardDetailDialog
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ReportExposureLog
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.room.RoomRepo
import tracking.EventReporter
import java.util.Locale
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch

class ItemPKView(context: Context, attributeSet: AttributeSet) : ConstraintLayout(context, attributeSet), LifecycleOwner {
    private val tag = "ItemPKView"

    /**
     * create() runs both in init and on every attach, and destroy() on detach, so the lifecycle
     * that lifecycleScope and the game observer follow is tied to the view's attachment.
     */
    private val commonLifecycle = CommonLifecycle()

    override val lifecycle
        get() = commonLifecycle.lifecycle

    /**
     * Defaults to red until updateTeamBg assigns the seat's team.
     */
    var isRedTeam = true
    
    /**
     * Text shown whenever the countdown is stopped, expired or hidden.
     */
    private val zero = "0s"

    val bind: RoomItemPkViewBinding = RoomItemPkViewBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * The minimum width measured from a four-character sample stops the chronometer from resizing
     * as the digit count shrinks during the countdown.
     */
    init {
        commonLifecycle.create()
        
        // 初始化Chronometer配置
        bind.chronometer.paint.apply {
            // 应用字体到Chronometer
            applyFontTypeface()
        }
        
        // 设置Chronometer最小宽度
        bind.chronometer.minWidth = bind.chronometer.paint.measureText("000s").toInt()
    }

    /**
     * Runs on every attach, and both observers are bound to this view's lifecycle, so
     * lifecycleScope's collector is cancelled when the lifecycle is destroyed on detach.
     */
    private fun initBus() {
        GameManager.observeGame<PKGame>(Game.GameType.GAME_PK,this) { game ->
            when (game.state) {
                // While the game is in state 1, the team's card flow is read once so the card
                // appears at once, and only when its pkId matches the game's pkid.
                1 -> {
                    // 倒计时类型，需要关联PK卡监听
                    bind.ivPkState.makeInvisible()
                    // With no session, state 1 only hides the badge and leaves the card UI as it
                    // was.
                    RoomRepo.platform?.session?.let { room ->
                        val flow = if (isRedTeam) room.roomGameManager.redCardEnd else room.roomGameManager.blueCardEnd
                        val pkCard = flow.value
                        if (pkCard?.pkId == game.pkid) {
                            showPKCardUI(pkCard,isRedTeam)
                        } else {
                            gonePKCardUI()
                        }
                    }
                }
                2 -> {
                    // 结果类型，页面资源都需要暂停隐藏掉
                    gonePKCardUI()
                    // 展示结果
                    game.redCampScore.let {
                        // Example: red 30, blue 20 gives isRedWin, so the red seat shows the win
                        // icon and the blue seat the lose icon; equal scores show the draw icon on
                        // both seats and return early.
                        val isRedWin = it > game.blueCampScore
                        val isDraw = it == game.blueCampScore
                        if (isDraw){
                            bind.ivPkState.showView()
                            bind.ivPkState.setImageResource(R.drawable.room_item_pk_draw_icon)
                            return@let
                        }
                        val sourceId = if (isRedWin) {
                            if (isRedTeam) {
                                R.drawable.room_item_pk_win_icon
                            } else {
                                R.drawable.room_item_pk_lose_icon
                            }
                        } else {
                            if (isRedTeam) {
                                R.drawable.room_item_pk_lose_icon
                            } else {
                                R.drawable.room_item_pk_win_icon
                            }
                        }
                        bind.ivPkState.showView()
                        bind.ivPkState.setImageResource(sourceId)
                    }
                }
                else -> {
                    // Any other state hides both the card and the badge.
                    gonePKCardUI()
                    bind.ivPkState.makeInvisible()
                }
            }
        }
        
        // 手动管理PK卡监听
        RoomRepo.platform?.session?.let { room ->
            lifecycleScope.launch {
                // 合并监听红蓝队卡片状态
                val redFlow = room.roomGameManager.redCardEnd.map { it to true }
                // Each card is paired with its team flag so that, after the merge, the filter can
                // drop the other team's events and showPKCardUI receives the card's origin.
                val blueFlow = room.roomGameManager.blueCardEnd.map { it to false }
                
                merge(redFlow, blueFlow)
                    .filter { it.second == isRedTeam } // 过滤出与当前队伍相关的事件
                    .collect { (pkCard, isRedCard) ->
                        val pkGame = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
                        // The game is looked up again on each emission, so a card is shown only
                        // while the game is in state 1 and the ids match; anything else hides the
                        // card UI.
                        if (pkGame?.state == 1 && pkGame.pkid == pkCard?.pkId) {
                            showPKCardUI(pkCard, isRedCard)
                        } else {
                            gonePKCardUI()
                        }
                    }
            }
        }
    }

    /**
     * Stops and resets the countdown and hides the card frame and icon, but leaves the result
     * badge alone.
     */
    private fun gonePKCardUI() {
        bind.chronometer.stop()
        bind.chronometer.text = zero
        bind.flPKDoublerCard.hideView()
        bind.ivPkDoublerCardIcon.hideView()
    }

    /**
     * 更新
     */
    private fun showPKCardUI(pkCard: PKCardWrapper?,isRedCard: Boolean) {
        // 卡型与位置不符合
        if (isRedCard != isRedTeam) return
        // Clearing the listener first leaves the frame unclickable whenever the card is null or
        // already expired.
        bind.flPKDoublerCard.setOnClickListener(null)
        // A null card stops and hides the UI but, unlike gonePKCardUI, keeps the current
        // chronometer text.
        if (pkCard == null) {
            bind.chronometer.stop()
            bind.flPKDoublerCard.hideView()
            bind.ivPkDoublerCardIcon.hideView()
            return
        }
        bind.ivPkState.makeInvisible()
        // The card's multiple is substituted into the localized string, for example multiple 2
        // puts "2" into the placeholder.
        val multiplied = getString3(R.string.C_1440_0039).replaceX(pkCard.card.multiple.toString())
        bind.tvMultiplied.text = multiplied
        GlideUtil.loadImage(
            context = context,
            path = pkCard.card.image,
            imageView = bind.ivPkDoublerCardIcon
        )

        // 获取当前游戏的剩余时间，游戏不存在时默认 100ms
        val gameRealLeftTime = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)?.realLeftTime ?: 100L
        val cardRealLeftTime = pkCard.getRealLeftTime()
        // The countdown takes the smaller remaining time: a card with 45000 ms left in a game with
        // 30000 ms left counts down from 30000; with no game it is capped at 100 ms.
        val current = cardRealLeftTime.coerceAtMost(gameRealLeftTime)
        bind.chronometer.stop()
        // The previous card's tick listener is dropped before rebinding, so old countdowns cannot
        // hide or overwrite the new card.
        bind.chronometer.onChronometerTickListener = null
        if (current > 0) {
            // 添加点击事件
            bind.flPKDoublerCard.clickWithTrigger {
                topFragment()?.also { fragment ->
                    PKDoublerCardDetailDialog(
                        context,
                        fragment,
                        pkCard.card,
                        isRedTeam
                    ).show()
                    // Each tap that finds a top fragment reports and logs exposure event 200035
                    // after opening the detail dialog.
                    val param = newExtParamMap(200035)
                    EventReporter.trackRoomEventType3(200035, null, param)
                    LogTools.logError("ROOM_TRACKING", ReportExposureLog(200035, null, param))
                }
            }
            // 设置计时器监听
            bind.chronometer.setOnChronometerCountdownTickListener { timer ->
                if (timer <= 0L) {
                    // Once the remaining time reaches zero, the timer stops and the card is hidden
                    // just as gonePKCardUI would do.
                    stop()
                    bind.chronometer.text = zero
                    bind.flPKDoublerCard.hideView()
                    bind.ivPkDoublerCardIcon.hideView()
                } else {
                    // 格式化剩余秒数
                    val seconds = timer / 1000
                    // Integer division truncates, so 29999 ms shows as "29s"; Locale.ENGLISH keeps
                    // the digits ASCII.
                    val rightTimeStr = "%d".format(Locale.ENGLISH, seconds)
                    bind.chronometer.text = "${rightTimeStr}s"
                }
            }
            
            // 启动计时器
            bind.chronometer.base = SystemClock.elapsedRealtime() + current
            // The base sits current ms in the future, the moment the countdown reaches zero.
            bind.chronometer.start()
            bind.ivPkDoublerCardIcon.showView()
            bind.flPKDoublerCard.showView()
        } else {
            bind.chronometer.text = zero
            bind.flPKDoublerCard.hideView()
            bind.ivPkDoublerCardIcon.hideView()
        }
    }

    /**
     * Builds a new drawable each call with 10dp corners and a 1dp stroke, both colours chosen by
     * team.
     */
    fun getPKDoublerCardBg(isRedTeam: Boolean): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.cornerRadius = 10F.dpToPx()

        // 设置背景颜色
        val bgColorId = if (isRedTeam) R.color.room_color_B83D63 else R.color.room_color_266EC6
        drawable.setColor(getColor(bgColorId))

        // 设置描边
        val strokeColorId = if (isRedTeam) R.color.room_color_E476A9 else R.color.room_color_5EA5F6
        drawable.setStroke(dpToPxInt(1), getColor(strokeColorId))

        return drawable
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogTools.logError(tag){"onAttachedToWindow this:${this.hashCode()}"}
        commonLifecycle.create()
        initBus()
    }

    override fun onDetachedFromWindow() {
        LogTools.logError(tag){"onDetachedFromWindow this:${this.hashCode()}"}
        // The detach is logged before super runs.
        super.onDetachedFromWindow()
        commonLifecycle.destroy()
    }

    /**
     * VISIBLE steps the lifecycle up through start then resume, INVISIBLE and GONE step it down in
     * reverse order, and any other value is ignored.
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                // View或Fragment可见
                commonLifecycle.start()
                commonLifecycle.resume()
                LogTools.logError(tag){"onWindowVisibilityChanged VISIBLE"}
            }
            View.INVISIBLE,View.GONE -> {
                LogTools.logError(tag){"onWindowVisibilityChanged GONE||INVISIBLE"}
                // View或Fragment不可见
                commonLifecycle.pause()
                commonLifecycle.stop()
            }
            else -> {}
        }
    }

    /**
     * 更新 PK 麦米模型背景
     */
    fun updateTeamBg(isRedTeam: Boolean, micModel: MicModel) {
        // The flag is stored first because the flow filter and card guards read it on later
        // events.
        this.isRedTeam = isRedTeam
        val bgResource = when {
            isRedTeam -> when {
                // Models are compared with == against PkMicModel and PkWithHostMicModel, and any
                // other model falls back to the same plain team background as PkMicModel.
                micModel == PkMicModel -> R.drawable.room_item_pk_red_bg
                micModel == PkWithHostMicModel -> R.drawable.room_item_pk_host_red_bg
                else -> R.drawable.room_item_pk_red_bg
            }
            else -> when {
                micModel == PkMicModel -> R.drawable.room_item_pk_blue_bg
                micModel == PkWithHostMicModel -> R.drawable.room_item_pk_host_blue_bg
                else -> R.drawable.room_item_pk_blue_bg
            }
        }
        bind.flPKDoublerCard.background =  getPKDoublerCardBg(isRedTeam)
        bind.rvPkItem.setBackgroundResource(bgResource)
        // Auto-mirroring flips the background in right-to-left layouts.
        bind.rvPkItem.background.setAutoMirrored(true)
    }

}
