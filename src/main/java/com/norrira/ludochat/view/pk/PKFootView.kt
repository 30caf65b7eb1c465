/*
 * Shows a PK score progress bar with two contributor lists under it: red at the start edge and
 * blue at the end edge. Tapping either list opens a contributors dialog for that side. The view
 * acts as its own LifecycleOwner: created at construction and on attach, started and resumed while
 * its window is visible, paused and stopped while hidden, destroyed on detach. On attach it
 * collects score and contributor flows from the room's game manager. It also watches the PK game,
 * so the progress bar switches to its strengthened style near the end of a round.
 */
package com.norrira.ludochat.view.pk

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.room.RoomRepo
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.ext_fun.setMargins2
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.ui.dialog.PkContributorsDialog
import com.norrira.ludochat.view.lifecycle.CommonLifecycle
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.PKContributeUser
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * PK红蓝双方积分进度和贡献榜布局
 */
class PKFootView(context: Context) : RelativeLayout(context), LifecycleOwner {
    /**
     * Backs the lifecycle that lifecycleScope and the game observer below are tied to.
     */
    private val commonLifecycle = CommonLifecycle()
    override val lifecycle: Lifecycle
        get() = commonLifecycle.lifecycle

    private val pkProgressView = PKProgressView(context)
    private val pkContributeRedView =
        PKContributeView(context).apply {
            isRedTeam = true
            // Red and blue always get opposite layout directions, and appNameplateFeatureEnabled
            // decides which side gets which.
            layoutDirection =
                if (appNameplateFeatureEnabled) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
    private val pkContributeBlueView =
        PKContributeView(context).apply {
            isRedTeam = false
            layoutDirection =
                if (appNameplateFeatureEnabled) View.LAYOUT_DIRECTION_LTR else View.LAYOUT_DIRECTION_RTL
        }

    init {
        commonLifecycle.create()
        // The contributor views use BELOW rules that need this id, so it must be set before they
        // are added.
        pkProgressView.id = View.generateViewId()
        addView(pkProgressView)
        pkProgressView.setMargins2(dpToPxInt(4), 0, dpToPxInt(4), 0)

        addView(
            pkContributeRedView,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                addRule(RelativeLayout.BELOW, pkProgressView.id)
                addRule(RelativeLayout.ALIGN_PARENT_START)
                marginStart = dpToPxInt(6)
            },
        )
        addView(
            pkContributeBlueView,
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply {
                addRule(RelativeLayout.BELOW, pkProgressView.id)
                addRule(RelativeLayout.ALIGN_PARENT_END)
                marginEnd = dpToPxInt(6)
            },
        )
        // The first argument is true for the red list and false for the blue list.
        pkContributeRedView.clickWithTrigger {
            PkContributorsDialog(true, context, this).show()
        }
        pkContributeBlueView.clickWithTrigger {
            PkContributorsDialog(false, context, this).show()
        }
    }

    private fun clearAllContribute() {
        pkContributeRedView.setData(emptyList())
        pkContributeBlueView.setData(emptyList())
    }

    /**
     * A game with less than 16 s left gets the style at once. Otherwise the style is scheduled for
     * when 15 s remain. For example, 40000 ms left gives a delay of 40000 - 15000 = 25000 ms.
     */
    private val strongTime = 16 * 1000L
    private val fifteenSecond = 15 * 1000L
    private val openLightStrengthenStyleRunnable =
        Runnable {
            pkProgressView.openStrengthenStyle()
        }

    /**
     * Turns off the strengthened style and resets scores to zero and contributor lists to empty.
     */
    fun initView() {
        pkProgressView.closeStrengthenStyle()
        resetProgressAndContribute()
    }

    /**
     * When no argument is given, the current PK game is read from GameManager. The style only
     * applies while the game's state is 1.
     */
    private fun openLightStrengthenStyleIfNeed(
        pkGame: PKGame? = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class),
    ) {
        // Cancels any pending run first, so frequent progress updates never leave more than one
        // scheduled run.
        removeCallbacks(openLightStrengthenStyleRunnable)
        if (pkGame == null || pkGame.state != 1) {
            pkProgressView.closeStrengthenStyle()
        } else if (pkGame.realLeftTime < strongTime) {
            pkProgressView.openStrengthenStyle()
        } else {
            pkProgressView.closeStrengthenStyle()
            postDelayed(openLightStrengthenStyleRunnable, pkGame.realLeftTime - fifteenSecond)
        }
    }

    private fun resetProgressAndContribute() {
        clearAllContribute()
        pkProgressView.updateProgressAndScore(0, 0)
    }

    private fun updateContributeView(
        camp: Int,
        userList: List<PKContributeUser>,
    ) {
        // Camp 1 updates the red list and camp 2 the blue list. Any other value is ignored.
        if (camp == 1) {
            pkContributeRedView.setData(userList)
        } else if (camp == 2) {
            pkContributeBlueView.setData(userList)
        }
    }

    internal fun updateRedContributeView(userList: List<PKContributeUser>) {
        updateContributeView(1, userList)
    }

    internal fun updateBlueContributeView(userList: List<PKContributeUser>) {
        updateContributeView(2, userList)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogTools.logError(TAG) { "onAttachedToWindow ${this.hashCode()}" }
        // Runs on every attach to pair with destroy() in onDetachedFromWindow, so a view that is
        // reattached registers its collectors again.
        commonLifecycle.create()
        val platform = RoomRepo.platform
        val roomGameManager = platform?.session?.roomGameManager
        lifecycleScope.launch {
            // If there is no platform or session, nothing is collected. Null progress values are
            // skipped, so the last score stays on screen.
            roomGameManager?.pkProgress?.collectLatest {
                if (it != null) {
                    pkProgressView.updateProgressAndScore(it.redCampScore, it.blueCampScore)
                    //需要开启亮灯闪动效果
                    openLightStrengthenStyleIfNeed()
                }
            }
        }
        lifecycleScope.launch {
            roomGameManager?.redContributeUsers?.collectLatest {
                updateRedContributeView(it)
            }
        }
        lifecycleScope.launch {
            roomGameManager?.blueContributeUsers?.collectLatest {
                updateBlueContributeView(it)
            }
        }
        // The observer is registered with this view as its owner, so it follows commonLifecycle.
        GameManager.observeGame(Game.GameType.GAME_PK, this, ::openLightStrengthenStyleIfNeed)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a scheduled style change from firing after the view has left the window.
        removeCallbacks(openLightStrengthenStyleRunnable)
        LogTools.logError(TAG) { "onDetachedFromWindow ${this.hashCode()}" }
        commonLifecycle.destroy()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Hidden goes to pause and then stop; visible goes to start and then resume, matching the
        // usual Lifecycle order of states.
        when (visibility) {
            View.INVISIBLE, View.GONE -> {
                LogTools.logError(TAG) { "onWindowVisibilityChanged GONE||INVISIBLE" }
                commonLifecycle.pause()
                commonLifecycle.stop()
            }

            View.VISIBLE -> {
                commonLifecycle.start()
                commonLifecycle.resume()
                LogTools.logError(TAG) { "onWindowVisibilityChanged VISIBLE" }
            }
        }
    }

    companion object {
        private const val TAG = "PKFootView"
    }
}
