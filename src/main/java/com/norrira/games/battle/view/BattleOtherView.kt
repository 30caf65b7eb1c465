package com.norrira.games.battle.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.example.battle.databinding.BattleOtherViewBinding
import com.norrira.games.common.base.PageStateObservable
import com.norrira.games.common.view.svga.LudoSVGAView
import com.example.battle.R
import app.util2.AppContextHolder
import app.util2.ClickGuard
import util.MainHandler
import app.util2.NetworkMonitor
import app.util2.DeviceInfo2
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import com.opensource.svgaplayer.SVGACallback
import app.jalmerio.pad.GooglePadManager
import app.core.SessionHub
import tracking.SoundManager
import tracking.EventReporter
import tracking.ToastUtil
import app.game.ServiceRegistry
import app.session.UserManager

/**
 * Hosts four looping SVGA tiles and their click targets, and reports page visibility to registered
 * listeners; the animation chain, the visibility state and the listener list all live on this
 * instance.
 */
class BattleOtherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), PageStateObservable {
    
    private lateinit var binding: BattleOtherViewBinding
    /**
     * Last visibility passed to onPageVisibilityChanged; kept even while markNotVisible is set, so
     * isPageVisible returns it again once the mark is cleared.
     */
    private var pageVisible = false
    private var markNotVisible = false

    /**
     * Set on detach and cleared on attach; it stops finished animations from scheduling the next
     * one, and it tells onAttachedToWindow whether the chain must be restarted.
     */
    private var isViewDetached = false
    private var isPersian = false
    /**
     * All delayed animation steps go through this handler, so onDetachedFromWindow can cancel
     * every pending step with one call.
     */
    private val handler = MainHandler()

    /**
     * Null entries may sit in the list; onPageVisibilityChanged skips them.
     */
    var mPageStateChangeListenerList: MutableList<PageStateObservable.PageStateListener?> = ArrayList()

    init {
        initViews()
    }

    private fun initViews() {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent attaches the inflated layout directly to the view, so binding
        // must exist before any play or click setup below.
        binding = BattleOtherViewBinding.inflate(inflater, this)

        isPersian = DeviceInfo2.isAnimationsOff()

        binding.ivOtherLogo.startAnimation()

        // 每个动画播完后依次播放下一个
        playOnce(binding.ivJungle) { playSnake() }
        // Each tile's finish callback starts the next tile, giving the cycle jungle, snake, fight,
        // night and back to jungle; only one tile plays at a time.
        playOnce(binding.ivSnake2p) { playFight() }
        playOnce(binding.ivFightLudo) { playNight() }
        playOnce(binding.ivNightLudo) { playJungle() }
        // Starts the cycle 3 s after construction; onAttachedToWindow does not repeat this on the
        // first attach, because isViewDetached is still false then.
        handler.postDelayed({ playJungle() }, 3000L)

        val ratio = ScreenUtils.getScreenAspectRatio(AppContextHolder.getContext())
        val logoParams = binding.ivOtherLogo.layoutParams as ViewGroup.MarginLayoutParams
        // The aspect ratio picks the logo's bottom margin: a ratio of 1.5 falls inside the
        // inclusive 1.0 to 1.8 range and gets 30 dp, while 2.1 gets 39 dp.
        if (ratio >= 1.0 && ratio <= 1.8) {
            logoParams.setMargins(
                logoParams.leftMargin,
                logoParams.topMargin,
                logoParams.rightMargin,
                ScreenUtils.dpToPxApp(30f)
            )
        } else {
            logoParams.setMargins(
                logoParams.leftMargin,
                logoParams.topMargin,
                logoParams.rightMargin,
                ScreenUtils.dpToPxApp(39f)
            )
        }
        // The margins were changed on the existing params object; reassigning it makes the view
        // request a new layout pass.
        binding.ivOtherLogo.layoutParams = logoParams
        // 设置点击事件
        setClickListeners()
    }

    fun onPageVisibilityChanged(visible: Boolean) {
        pageVisible = visible
        // While marked not visible, the new value is stored but listeners are not told; clearing
        // the mark later does not replay the missed change.
        if (markNotVisible) {
            return
        }
        if (mPageStateChangeListenerList.isEmpty()) {
            return
        }
        for (listener in mPageStateChangeListenerList) {
            listener?.onChange(visible)
        }
    }

    fun setMarkNotVisible(notVisible: Boolean) {
        markNotVisible = notVisible
    }

    override fun addOnPageStateChangeListener(listener: PageStateObservable.PageStateListener) {
        // The contains check keeps a listener from being added twice, so it receives each change
        // only once.
        if (!mPageStateChangeListenerList.contains(listener)) {
            mPageStateChangeListenerList.add(listener)
        }
    }

    
    override fun isPageVisible(): Boolean {
        return if (markNotVisible) {
            false
        } else pageVisible

    }

    
    override fun removePageStateChangeListener(listener: PageStateObservable.PageStateListener) {
        if (mPageStateChangeListenerList.contains(listener)) {
            mPageStateChangeListenerList.remove(listener)
        }
    }

    /**
     * After a detach and reattach, the cycle restarts from the jungle tile after 3 s, since
     * detaching cancelled every pending step.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isViewDetached) {
            handler.postDelayed({ playJungle() }, 3000L)
        }
        isViewDetached = false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isViewDetached = true
        // Removes every pending post, including a queued next tile or the initial 3 s start,
        // before the animations are stopped.
        handler.removeCallbacksAndMessages(null)

        // 停止所有SVGA动画
        binding.ivJungle.stopAnimation(true)
        binding.ivSnake2p.stopAnimation(true)
        binding.ivFightLudo.stopAnimation(true)
        binding.ivNightLudo.stopAnimation(true)
    }


    private fun playSnake(){
        binding.ivSnake2p.play("battle_other/other_snake_mode.svga")
    }

    private fun playFight(){
        binding.ivFightLudo.play("battle_other/other_fight_ludo.svga")
    }

    private fun playNight(){
        binding.ivNightLudo.play("battle_other/other_night_ludo.svga")
    }

    private fun playJungle(){
        binding.ivJungle.play("battle_other/other_jungle_ludo.svga")
    }

    /**
     * Sets a tile to play once and keep its last frame, then run playRun 500 ms after it finishes;
     * a later setCallback on the same view would replace this chain link.
     */
    private fun playOnce(svgaView: LudoSVGAView,playRun: () -> Unit) {
        svgaView.setLoops(1)
        svgaView.setClearsAfterStop(false)
        svgaView.setCallback(object : SVGACallback {
            override fun onFinished() {
                // 单次播放完成，延迟后执行下一个动画
                if (!isViewDetached && !DeviceInfo2.isAnimationsOff()) {
                    handler.postDelayed({
                        playRun()
                    }, 500L)

                }
            }

            override fun onPause() {
            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {
            }
        })
    }

    private fun setClickListeners() {
        // 防止重复点击
        binding.rlJungleLudo.setOnClickListener {
            if(isClickBlocked()){
                return@setOnClickListener
            }
            SoundManager.playClick()
            EventReporter.trackEventCode(10245)
            if (!NetworkMonitor.isNetworkConnected(context)) {
                ToastUtil.showShortWithContext(
                    context,
                    ResourceUtils.getString(R.string.check_connecttion)
                )
                return@setOnClickListener
            }
            if (!GooglePadManager.isAllPacksDownloaded()) {
                GooglePadManager.checkAndStartPadDownload()
            }
            ServiceRegistry.getInstance().primaryHandler.onDiceRolled(
                2,
                0)
        }

        binding.rlContentSnake.setOnClickListener {
            if(isClickBlocked()){
                return@setOnClickListener
            }
            SoundManager.playClick()
            EventReporter.trackEventCode(10115)
            if (!NetworkMonitor.isNetworkConnected(context)) {
                ToastUtil.showShortWithContext(
                    context,
                    ResourceUtils.getString(R.string.check_connecttion)
                )
                return@setOnClickListener

            }
            if (!GooglePadManager.isAllPacksDownloaded()) {
                GooglePadManager.checkAndStartPadDownload()
            }
            ServiceRegistry.getInstance().primaryHandler.onRematch()
        }

        binding.rlFightLudo.setOnClickListener {
            if(isClickBlocked()){
                return@setOnClickListener
            }
            SoundManager.playClick()
            EventReporter.trackEventCode(10162)
            if (!NetworkMonitor.isNetworkConnected(context)) {
                ToastUtil.showShortWithContext(
                    context,
                    ResourceUtils.getString(R.string.check_connecttion)
                )
                return@setOnClickListener
            }

            if (!GooglePadManager.isAllPacksDownloaded()) {
                GooglePadManager.checkAndStartPadDownload()
            }

            ServiceRegistry.getInstance().primaryHandler.onAnimate(
                2,
                0
            )
        }

        // Unlike the other three tiles, this one skips the asset pack check before calling the
        // handler.
        binding.rlNightLudo.setOnClickListener {
            if(isClickBlocked()){
                return@setOnClickListener
            }
            SoundManager.playClick()
            EventReporter.trackEventCode(10036)
            if (!NetworkMonitor.isNetworkConnected(context)) {
                ToastUtil.showShortWithContext(
                    context,
                    ResourceUtils.getString(R.string.check_connecttion)
                )
                return@setOnClickListener
            }

            ServiceRegistry.getInstance().primaryHandler.onExit()
        }

    }

    /**
     * Missing login or basic info always blocks the click. Away from the lobby's main page a 1000 ms
     * throttle applies, and on it a 500 ms one, as on the other battle pages.
     */
    private fun isClickBlocked(): Boolean {
        // Only one of the two ClickGuard methods is called per click, picked by whether the
        // lobby's top fragment is the main fragment.
        if (SessionHub.getInstance().lobbyView.topFragment !=
            ServiceRegistry.getInstance().preferences.mainFragment && ClickGuard.isRepeatClick()) {
            return true
        }

        if (SessionHub.getInstance().lobbyView.topFragment ==
            ServiceRegistry.getInstance().preferences.mainFragment && ClickGuard.isRapidClick()) {
            return true
        }

        // The throttle checks run before the login check, so ClickGuard is still queried for
        // clicks that this check then blocks.
        if (UserManager.getInstance().loginInfo == null
            || UserManager.getInstance().basicInfo == null
        ) {
            return true
        }
        return false
    }

}
