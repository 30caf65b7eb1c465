/*
 * Shows a floating banner with the room topic and its tag, visible only when the topic game type
 * is enabled and hidden when the topic is closed. The topic text size is picked by measuring how
 * many lines the text would wrap to at the large size, falling back to the small size when it
 * reaches the limit. The close button is visible only to the host or sub-host. A forever observer
 * on RoomStateStore.rankLive re-checks this while the window is visible and is removed when it is
 * not or the view detaches.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomViewTopicFloatingBinding
import app.util2.ResourceUtils
import com.norrira.ludochat.ext_fun.topFragment
import com.norrira.ludochat.ext_fun.getStatusBarHeight
import com.norrira.ludochat.ext_fun.hide
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.show
import com.norrira.ludochat.ext_fun.spToPx
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.RoomTopicGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.ui.dialog.MessageDialog
import com.norrira.ludochat.ui.dialog.WeakProperty
import com.norrira.ludochat.view.listener.clickWithTrigger

class RoomTopicFloatingView constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private val binding = RoomViewTopicFloatingBinding.inflate(
        LayoutInflater.from(context),
        this
    )
    /**
     * Held through WeakProperty; the dialog from a previous tap is dismissed before a new one is
     * built, so taps do not stack dialogs.
     */
    private var tipDialog: MessageDialog? by WeakProperty()

    /**
     * The emitted value is ignored; any change just re-runs the host check.
     */
    private val identityObserver = Observer<Any> {
        updateCloseUI()
    }

    /**
     * Sizes are in sp: assigning textSize treats them as sp, and isMoreThanLine converts the large
     * one with spToPx.
     */
    private val bigTxtSize = 16F
    private val smallTxtSize = 13F

    init {
        minHeight = dpToPxInt(72)
        setBackgroundResource(R.drawable.room_popup_topic_bg)
        val textDirection =
            if (appNameplateFeatureEnabled) View.TEXT_DIRECTION_RTL//阿语界面把TextView的文字方向从右往左
            else View.TEXT_DIRECTION_LTR
        binding.tvTopic.textDirection = textDirection
        binding.tvTopicTag.textDirection = textDirection
        // Shifts the banner down by the status bar height.
        translationY = getStatusBarHeight().toFloat()
        binding.ivClose.clickWithTrigger {
            tipDialog?.dismiss()
            tipDialog = MessageDialog(
                context,
                topFragment()
            ).apply {
                setTitle(ResourceUtils.getString(R.string.tips))
                setContentText(ResourceUtils.getString(R.string.C_1470_0029))
                setRefuse(ResourceUtils.getString(R.string.cancel))
                setConfirm {
                    // Only confirming sends the topic operation; the cancel button just has its
                    // label set here.
                    MineLorManager.getInstance().setTopicOperateTwo()
                    dismiss()
                }
            }
            tipDialog?.show()
        }

        binding.ivZoom.clickWithTrigger {
            this.hide()
        }
    }

    /**
     * Visibility is left unchanged when GAME_TOPIC is disabled.
     */
    fun show(anchorView :View) {
        if (GameManager.isGameTypeEnabled(Game.GameType.GAME_TOPIC)){
            this.show()
            updateCloseUI()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RoomStateStore.rankLive.removeObserver(identityObserver)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // observeForever is not tied to a lifecycle, so it is removed whenever the window is not
        // visible and on detach. Removing before adding keeps a single registration when VISIBLE
        // is reported more than once.
        if (visibility == View.VISIBLE){
            RoomStateStore.let {
                it.rankLive.removeObserver(identityObserver)
                it.rankLive.observeForever(identityObserver)
            }
        }else{
            RoomStateStore.rankLive.removeObserver(identityObserver)
        }
    }
    private fun updateCloseUI() {
        if (RoomIdentity.isHost || RoomIdentity.isSubHost) {
            binding.ivClose.show()
        } else {
            binding.ivClose.hide()
        }
    }

    /**
     * Splits on newlines and consumes each part with breakText, counting one line per chunk that
     * fits contentWidth at the large size. Every part counts at least once, so with the default of
     * 2, "a\nb" returns true. It also writes the large size into tvTopic's paint, which setTopic
     * then overrides.
     */
    fun isMoreThanLine(str: String, maxLineCount: Int = 2): Boolean {
        if (str.isBlank()) return false
        //当前字体大小，大号
        binding.tvTopic.paint.textSize = context.spToPx(bigTxtSize)
        val rect = Rect()
        background?.getPadding(rect)
        // Example: 254dp, minus the background's left and right padding, minus 8dp on each side.
        val contentWidth = dpToPxInt(254) - rect.left - rect.right - dpToPxInt(8) * 2
        var realLineCount = 0
        val lineTexts = str.split("\n")
        for (lineText in lineTexts) {
            var text = lineText
            do {
                // breakText returns how many characters fit on one line; the rest is kept for the
                // next pass.
                text = text.substring(
                    binding.tvTopic.paint.breakText(
                        text, 0, text.length, true, contentWidth.toFloat(), null
                    )
                )
                realLineCount++
                if (realLineCount >= maxLineCount) return true
            } while (text.length > 0)
        }
        return false
    }

    fun setTopic(roomTopicGame: RoomTopicGame) {
        if (roomTopicGame.isOpen()) {
            this.binding.tvTopicTag.isSelected = true
            this.binding.tvTopicTag.text = roomTopicGame.topicTagName //话题标签
            // In debug builds any throwable from measuring selects the small size; in other builds
            // the call runs without a catch.
            this.binding.tvTopic.textSize = if (if (isDebugBuild()) try {
                    isMoreThanLine(roomTopicGame.topic)
                } catch (throwable: Throwable) {
                    true // 出错时用小字
                } else isMoreThanLine(roomTopicGame.topic))
                smallTxtSize else bigTxtSize
            this.binding.tvTopic.text = roomTopicGame.topic //话题内容
            // Refreshes the close button, since the identity may have changed while the banner was
            // hidden.
            updateCloseUI()
            this.show()
        } else {
            this.hide()
        }
    }
}
