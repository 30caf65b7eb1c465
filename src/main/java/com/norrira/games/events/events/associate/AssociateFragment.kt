/*
 * Runs the league preparation screen. It asks the shared AssociatePresenter for the user's league
 * state and redraws the screen from the LeagueSessionCallback results it gets back: start
 * countdown, open sign-up, signed up, cancel cooldown, opponent shown or season end. onUserState
 * and onMatchDetails both lead into applyUserState, which picks one screen, or shows the opponent
 * and passes room details to primaryHandler through joinMatch. Flags set in one callback and read
 * in another decide whether a pushed state is applied, only counted, or shown as a dialog. Delayed
 * work lives on several handlers that onDestroyView clears.
 */
package com.norrira.games.events.events.associate

import android.annotation.SuppressLint
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import com.norrira.games.common.base.BaseMvpFragment
import com.norrira.games.common.dialog.InsufficientCurrencyDialog
import com.norrira.games.common.dialog.LoadingDialog
import com.norrira.games.common.dialog.NoteDialog
import com.norrira.games.common.manager.DialogManager
import com.norrira.games.common.manager.GameConfigManager
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.events.R
import com.norrira.games.events.databinding.FragmentAssociatePrepareBinding
import com.norrira.games.events.entity.AssociateLeagueInfo
import com.norrira.games.events.entity.AssociateMatchInfo
import com.norrira.games.events.entity.AssociateMaxPrize
import com.norrira.games.events.entity.AssociatePersonalResult
import com.norrira.games.events.entity.AssociatePlayer
import com.norrira.games.events.entity.AssociatePrize
import com.norrira.games.events.entity.AssociatePrizeInfo
import com.norrira.games.events.entity.AssociateRoundMapping
import com.norrira.games.events.entity.AssociateSignUpCountResult
import com.norrira.games.events.entity.AssociateUserInfo
import com.norrira.games.events.entity.AssociateUserState
import com.norrira.games.events.entity.AssociateUserStateResult
import com.norrira.games.events.events.associate.view.PeopleReadyWaitView
import com.norrira.games.events.events.associate.watch.AssociateWatchFragment
import com.norrira.games.service.entity.GamePlayDetailInfo
import com.norrira.games.service.entity.GameTypeConstant
import com.norrira.leaguemanage.proto.Leaguemanageservice
import app.associate.AssociateEventLogger
import app.associate.AssociateLoseDialog
import app.associate.LeagueCallback
import app.associate.AssociateRewardDialog
import app.associate.AssociateRoundRewardDialog
import app.associate.AssociateRulesDialog
import app.associate.LeagueSessionCallback
import app.codec.LoginListener
import app.codec.SocketManager
import app.event.WebSocketCallback
import app.game.ServiceRegistry
import app.session.UserManager
import app.util2.AppContextHolder
import app.util2.FormatUtils
import app.util2.JsonUtils
import app.util2.LocaleUtils
import app.util2.Logger2
import util.MainHandler
import app.util2.NetworkMonitor
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import app.util2.ThreadUtils
import app.util2.ViewUtils
import tracking.ButtonStateHelper
import tracking.SoundManager
import tracking.EventReporter
import tracking.ToastUtil
import event.Message2
import com.opensource.svgaplayer.SVGACallback
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.Random

/**
 * The fragment is the presenter's callback target, a click listener for its own views, and a
 * socket login and connection listener. The socket listeners are registered in initViews and
 * removed in onDestroyView.
 */
class AssociateFragment : BaseMvpFragment<LeagueCallback?>(), LeagueSessionCallback, View.OnClickListener,
    LoginListener, WebSocketCallback {
    /**
     * Bound in initViews from mRootView. Every UI method reads it, so none of them may run before
     * initViews; the handlers that call back into it are cleared in onDestroyView.
     */
    lateinit var dataBinding: FragmentAssociatePrepareBinding
    /**
     * Taken from the "leagueInfo" argument, or from the presenter's current league when the
     * argument is missing. When both are null the fragment finishes without registering listeners.
     */
    var leagueInfo: AssociateLeagueInfo? = null
    /**
     * Latest user state from the presenter. refreshSignUpText reads its state to choose the count
     * format, startGotCountDown reads its scene and room ids, and joinMatch reads currRound from
     * it.
     */
    private var userInfo: AssociateUserInfo? = null
    private var signUpResponse: Leaguemanageservice.SignUpResponse? = null
    /**
     * Room id last passed to joinMatch. A pre-login call for the same room is skipped, so pushes
     * that repeat the same match do not open the game twice before the animation ends.
     */
    private var currentRoomId = 0L // save current roomId to check duplicate

    /**
     * At most one ready countdown runs; startGotCountDown cancels the previous one before starting
     * a new one. Every screen that leaves the match layout also cancels it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Each of the three popups is rebuilt on every open and toggled by its show method. A touch on
     * rlMain outside the settings and reward icons dismisses them, and so do onHide and
     * onDestroyView.
     */
    var readyDesPopup: PopupWindow? = null

    var optionPopup: PopupWindow? = null
    var rewardPopup: PopupWindow? = null

    /**
     * Stays true while the season start countdown owns tvText. While it is set, onSignUpCount
     * stores counts without drawing them and refreshSignUpText returns early; EndTimeCountdown
     * clears it at zero.
     */
    var isRefreshing = false

    /**
     * Read from the "frome_game" argument. In onUserState it makes a GAMING state with a host go
     * straight to the settling layout instead of the in-progress dialog. Every non-waiting
     * onUserState pass clears it.
     */
    var fromGame = false

    /**
     * Set by onMatchDetails after a state has been drawn. While it is true, onUserState only
     * updates counts and a shown max prize. Each onLeagueJoined request clears it first so that
     * the reply is applied in full; onRetry and onContinue clear it too.
     */
    var isWaitingState = false

    /**
     * The game-in-progress dialog. Together with currentToken it keeps a repeated push for the
     * same match token from opening a second dialog while the first is still showing.
     */
    var gameDialog: NoteDialog? = null

    private var signUpCount: AssociateSignUpCountResult? = null

    var currentToken: String? = null
    /**
     * Set at the end of joinMatch and reset in onShow. While it is true, onUserState ignores
     * GAMING pushes so the match dialog is not shown over a game that is already opening.
     */
    private var isJoiningMatch = false//是否正在匹配对局中
    private var loadingDialog: LoadingDialog? = null

    /**
     * UserStateCountDownTimer sets this before its delayed re-query, and onUserState consumes it
     * by showing opponents without the dialog. onMatchDetails and onClose clear it.
     */
    var isMatchReadyShown = false  // 倒计时结束后刷新状态时直接展示对手

    /**
     * Only showRewardPopup reads this. When it is still null, the popup shows the values its
     * layout has by default.
     */
    private var personalResult: AssociatePersonalResult? = null


    companion object

    /**
     * Toggles the register button between active and disabled. It changes clickability, background
     * and text colour, and removes or applies a grayscale filter on the coin icon. Clicks are
     * refused while it is disabled because isClickable is false, and setRegisterEnabled(true)
     * gives them back.
     */
    fun setRegisterEnabled(enable: Boolean) {
        if (enable) {
            dataBinding.llBtnRegister.isClickable = true
            dataBinding.llBtnRegister.setBackgroundResource(R.drawable.btn_yes)
            // 设置文字颜色为高亮
            ButtonStateHelper.setYellowTextState(dataBinding.tvRegister, enable)
            ButtonStateHelper.setYellowTextState(dataBinding.tvCoin, enable)
            // 恢复图标颜色为原本的色彩
            val grayMatrix = ColorMatrix().apply { setSaturation(0f) }
            dataBinding.ivCoin.colorFilter = null
        } else {
            dataBinding.llBtnRegister.isClickable = false
            dataBinding.llBtnRegister.setBackgroundResource(R.drawable.btn_gray)
            // 设置文字颜色为暗淡
            ButtonStateHelper.setYellowTextState(dataBinding.tvRegister, enable)
            ButtonStateHelper.setYellowTextState(dataBinding.tvCoin, enable)
            // 将图标设置为灰色
            val grayMatrix = ColorMatrix().apply { setSaturation(0f) }
            // A saturation of 0 maps each pixel to grey while keeping its brightness.
            dataBinding.ivCoin.colorFilter = ColorMatrixColorFilter(grayMatrix)
        }
    }

    /**
     * After the socket logs in, the league state is requested again, and the loading dialog opened
     * by onConnecting is closed.
     */
    override fun onLoggedIn() {
        leagueInfo?.leagueId?.let {
            isWaitingState = false
            presenter?.onLeagueJoined(it)
        }
        loadingDialog?.dismiss()
    }

    override fun onPersonalResult(status: AssociatePersonalResult?) {
        personalResult = status
    }

    /**
     * Order of checks for a non-waiting push: prize dialogs, then counts, then the
     * GAMING-with-host cases (coming back from a game, matched after countdown, same-token dialog
     * already showing, already joining, otherwise a new dialog). Every other state goes to
     * onMatchDetails. A waiting push only refreshes counts, plus the max-prize screen when it must
     * be shown.
     */
    override fun onUserState(status: AssociateUserStateResult?) {
        // 刷新场景
        status?.apply {
            if (!isWaitingState) {
                AssociateEventLogger.logAssociateEvent(500003, status.toString(), true)
                val prizeData: AssociatePrize? = status.prizeData
                prizeData?.apply {
                    showPrizeResult(prizeInfo, isWinner, round, level, winByEmpty, showResult, noConfirm)
                }
                userInfo = status.userState
                this@AssociateFragment.signUpCount =
                    AssociateSignUpCountResult(status.signUpCount, status.signUpLimit)
                refreshSignUpText()
                val userState = status.userState
                val matchInfo: AssociateMatchInfo? = status.matchData
                Logger2.infoWithDefaultTag("用户状态。。。。。。" + userState?.state)
                // Only GAMING with a non-empty host takes the dialog path. GAMING without a host
                // falls through to onMatchDetails like any other state.
                if (userState != null && userState.state == AssociateUserState.GAMING.ordinal) {
                    if (!TextUtils.isEmpty(matchInfo?.host)) {
                        // 从对局返回且有对局信息时，直接进对局
                        if (fromGame && !isWaitingState) {
                            showSettling()
                            fromGame = false
                            // Passing true as isSettling keeps the settling overlay up.
                            // showMatchPlayers then only fills the heads, with no animation and no
                            // joinMatch.
                            applyUserState(userState, matchInfo, status.userMaxPrize, true, status.roundMapping)
                            return
                        } else {
                            fromGame = false
                        }
                        // 倒计时结束后刷新到的状态，直接展示对手
                        if (isMatchReadyShown) {
                            showMatchPlayers(userState, matchInfo, false, status.roundMapping)
                            isMatchReadyShown = false
                            return
                        }
                        // 如果弹窗正在显示且 token 对应，则什么都不做
                        if (gameDialog?.isShowing == true) {
                            if (TextUtils.equals(currentToken, matchInfo?.token)) {
                                return
                            }
                        }
                        // 已经在进入对局中
                        if (isJoiningMatch) {
                            return
                        }
                        Logger2.infoWithDefaultTag("match......token.........show")
                        // 弹窗没有显示
                        gameDialog = NoteDialog(activityContext, { presenter?.onUserMatchInfo(userState, matchInfo) })
                            .setContentText(ResourceUtils.getString(R.string.the_game_is_in_progress_note))
                            .setNoListener { presenter?.onLeagueRefresh() }
                        gameDialog?.setBindFragment(this@AssociateFragment)
                        gameDialog?.setBackListener { presenter?.onLeagueRefresh() }
                        gameDialog?.show()
                        currentToken = matchInfo?.token
                        return
                    }
                }
                // onMatchDetails sets isWaitingState. Later pushes then only update counts until
                // the next onLeagueJoined request clears the flag.
                fromGame = false
                onMatchDetails(userState, matchInfo, status.userMaxPrize, status.roundMapping)
            } else {
                this@AssociateFragment.signUpCount =
                    AssociateSignUpCountResult(status.signUpCount, status.signUpLimit)
                refreshSignUpText()
                // The season-end screen is re-applied even in the waiting state, so a max prize
                // arriving later still replaces the current layout.
                if (status.userMaxPrize?.isShow == true) {
                    onMatchDetails(status.userState, status.matchData, status.userMaxPrize, status.roundMapping)
                }
            }
        }
    }

    /**
     * Nothing shows unless showResult is true. A winner gets the reward dialog, with level and
     * round defaulting to 0. Anyone else gets the lose dialog with flag 1, or 0 when noConfirm is
     * true; for example, noConfirm null gives 1.
     */
    fun showPrizeResult(
        list: List<AssociatePrizeInfo>?,
        isWinner: Boolean?,
        round: Int?,
        level: Int?,
        isWinByEmpty: Boolean?,
        showResult: Boolean?,
        noConfirm: Boolean?
    ) {
        if (showResult == true) {
            if (isWinner == true) {
                AssociateRewardDialog(activityContext, level ?: 0, round ?: 0, list, isWinByEmpty == true).show()
                return
            }
            AssociateLoseDialog(activityContext, round ?: 0, if (noConfirm != true) 1 else 0).show()
        }
    }

    /**
     * The state from the previous onMatchDetails. It is written after applyUserState, so
     * applyUserState can compare old and new and start the ready countdown only when READY is
     * first entered.
     */
    private var userState: Int? = 0

    /**
     * Holds the 5-second re-query posted by UserStateCountDownTimer.onFinish. joinMatch and
     * startGotCountDown clear it so that a stale re-query does not follow a newer match.
     */
    var matchHandler = MainHandler()
    override fun onRetry() {
        isWaitingState = false
    }

    override fun onOpen() {
    }

    override fun onMessage(text: String?) {
    }

    override fun onBinaryMessage(bytes: ByteArray?) {
    }

    override fun onLog(log: String) {
    }

    override fun onClosed(code: Int, reason: String?, remote: Boolean) {
    }

    /**
     * Holds the 10-second timeout that hides the register spinner. Every path that hides the
     * spinner clears it first, so an old timeout cannot hide a spinner started by a later tap.
     */
    private var loadingHandler = MainHandler()
    /**
     * Sign-up reply from the register tap. In MATCHING or a later state only the spinner is
     * cleared. On success the count is stored, the presenter's state is set to SIGN_UP, the state
     * is requested again and the registered layout is shown. On failure a currency dialog or the
     * server's tip appears. When the limit is 0 or less, the spinner stays until its timeout.
     */
    override fun onSignUpResponse(status: Leaguemanageservice.SignUpResponse?) {
        if (userState != null && userState ?: 0 >= AssociateUserState.MATCHING.ordinal) {
            // 已处于匹配及之后状态时，只清理加载动画
            loadingHandler.removeCallbacksAndMessages(null)
            dataBinding.ivLoading.clearAnimation()
            dataBinding.ivLoading.visibility = View.GONE
            return
        }

        if (status?.result == Leaguemanageservice.LeagueStatus.LEAGUE_NORMAL) {
            // 报名返回成功
            if (status.signUpLimit <= 0) {
                return
            }
            loadingHandler.removeCallbacksAndMessages(null)
            dataBinding.ivLoading.clearAnimation()
            dataBinding.ivLoading.visibility = View.GONE
            signUpCount =
                AssociateSignUpCountResult(
                    status.signUpCount,
                    status.signUpLimit
                )
            refreshSignUpText()
            // 手动更新状态
            AssociatePresenter.getInstance().getUserInfo()?.state = AssociateUserState.SIGN_UP.ordinal
            leagueInfo?.leagueId?.let {
                isWaitingState = false
                presenter?.onLeagueJoined(it)
            }
            showRegistered()
            this.signUpResponse = status
        } else {
            // 报名返回失败
            loadingHandler.removeCallbacksAndMessages(null)
            dataBinding.ivLoading.clearAnimation()
            dataBinding.ivLoading.visibility = View.GONE
            // A null reply also takes this branch and ends in a toast with null tips.
            if (status?.result == Leaguemanageservice.LeagueStatus.LEAGUE_CURRENCY_NOT_ENOUGH) {
                InsufficientCurrencyDialog(activityContext, 1, ResourceUtils.getString(R.string.insufficient_golds), null).show()
            } else {
                ToastUtil.showShort(status?.tips)
            }
        }
    }

    override fun onClose() {
        isMatchReadyShown = false
    }

    /**
     * Entry point for drawing a state. It sets isWaitingState and clears isMatchReadyShown and the
     * settling overlay. The new state is passed to applyUserState before this.userState is
     * updated, and that order is what the READY transition check depends on.
     */
    override fun onMatchDetails(
        userInfo: AssociateUserInfo?,
        matchInfo: AssociateMatchInfo?,
        maxPrize: AssociateMaxPrize?,
        roundMapping: AssociateRoundMapping?
    ) {
        isWaitingState = true
        isMatchReadyShown = false
        hideSettling()
        this.userInfo = userInfo
        applyUserState(userInfo, matchInfo, maxPrize, false, roundMapping)
        this.userState = userInfo?.state
    }

    /**
     * Acts only for the current league and only while this fragment is the visible one. It asks
     * for the league state straight away and shows a notice with the scene id; confirming removes
     * the league, list and watch fragments and asks again.
     */
    override fun onSceneState(leagueid: Long, sceneid: Int) {
        leagueInfo?.let {
            if (leagueid == it.leagueId) {
                val fragment = ServiceRegistry.getInstance().preferences.getVisibleFragment()
                if (fragment is AssociateFragment) {
                    val dialog = NoteDialog(activityContext, {
                        ServiceRegistry.getInstance().preferences.removeFragmentsOf(AssociateFragment::class.java)
                        ServiceRegistry.getInstance().preferences.removeFragmentsOf(AssociateItemFragment::class.java)
                        ServiceRegistry.getInstance().preferences.removeFragmentsOf(AssociateWatchFragment::class.java)
                        presenter?.onLeagueJoined(leagueid)
                    })
                        .setContentText(ResourceUtils.getString(R.string.G_1340_264) + "(" + sceneid + ")")
                        .setShowNoButton(false)
                        .setYesText(ResourceUtils.getString(R.string.confirm))
                    dialog.show()
                    presenter?.onLeagueJoined(leagueid)
                }
            }
        }
    }

    override fun onContinue() {
        isWaitingState = false
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        super.initViews()
        ServiceRegistry.getInstance().primaryHandler.setLoading(true)
        this.dataBinding = FragmentAssociatePrepareBinding.bind(mRootView)
        //根据设备屏幕宽高比动态设置顶部高度
        val aspectRatio = ScreenUtils.getScreenAspectRatio(activityContext) // 宽高比例
        Logger2.infoWithDefaultTag("宽高比：$aspectRatio")
        // The top area scales with the ratio: for example, 2.0 gives 275 × 2.0 = 550dp. Ratios
        // outside 0 to 4 fall back to 480dp, and the background stays 12.5dp shorter than the
        // area.
        val height = if (aspectRatio > 0 && aspectRatio < 4.0f) {
            val layoutHeight = 275 * aspectRatio
            ScreenUtils.dpToPxApp(layoutHeight)
        } else {
            //默认高度
            ScreenUtils.dpToPxApp(480f)
        }
        dataBinding.rlTop.layoutParams.height = height
        dataBinding.viewBg.layoutParams.height = height - ScreenUtils.dpToPxApp(12.5f)
        dataBinding.ivClose.setOnClickListener(this)
        dataBinding.llReadyPeopleCount.setOnClickListener(this)
        dataBinding.llBtnRegister.setOnClickListener(this)
        dataBinding.ivSetting.setOnClickListener(this)
        dataBinding.ivBtnWatch.setOnClickListener(this)
        dataBinding.ivRankReward.setOnClickListener(this)
        dataBinding.bgSvgaReward.setOnClickListener(this)
        dataBinding.ivWaitClose.setOnClickListener(this)
        // Returning false lets the touch go on to the child views. The settings and reward icons
        // are left out so that their own click can toggle the popup instead of it being dismissed
        // and reopened on the same tap.
        dataBinding.rlMain.setOnTouchListener { view, motionEvent ->
            // 在选项外点击直接关闭popupWindow
            if (motionEvent?.action == MotionEvent.ACTION_DOWN) {
                if (!ViewUtils.isTouchInView(
                        motionEvent.x,
                        motionEvent.y,
                        dataBinding.ivSetting
                    ) &&
                    !ViewUtils.isTouchInView(motionEvent.x, motionEvent.y, dataBinding.ivRankReward)
                ) {
                    optionPopup?.dismiss()
                    rewardPopup?.dismiss()
                    readyDesPopup?.dismiss()
                }
            }
            false
        }
        arguments?.let {
            this.leagueInfo = it.getParcelable("leagueInfo")
            fromGame = it.getBoolean("frome_game", false)
        }
        if (leagueInfo == null) {
            leagueInfo = AssociatePresenter.getInstance().findCurrentLeague()
        }
        if (leagueInfo == null) {
            // finish is posted rather than called, and the return skips the socket listener
            // registration and all layout set-up.
            ThreadUtils.postToMain { finish() }
            return
        } else {
            // The presenter gets the league and season ids before the first onLeagueJoined
            // request.
            AssociatePresenter.getInstance().setLeagueId2(leagueInfo?.leagueId)
            AssociatePresenter.getInstance().setSeasonId2(leagueInfo?.seasonId)
            leagueInfo?.let {
                this.isWaitingState = false
                presenter?.onLeagueJoined(it.leagueId)
            }
        }
        dataBinding.tvCoin.text = leagueInfo?.let { FormatUtils.formatCount(it.admissionPrice) }
        // Every state-specific view starts hidden; applyUserState later shows the set that belongs
        // to the reported state.
        dataBinding.llBtnRegister.visibility = View.GONE
        loadingHandler.removeCallbacksAndMessages(null)
        dataBinding.ivLoading.clearAnimation()
        dataBinding.ivLoading.visibility = View.GONE
        dataBinding.llRegistered.visibility = View.GONE
        dataBinding.tvReadyTip.visibility = View.GONE
        dataBinding.ivIcon.visibility = View.GONE
        dataBinding.llPeople.visibility = View.GONE
        dataBinding.tvTipTitle.visibility = View.GONE
        dataBinding.tvTipTitle.text = ResourceUtils.getString(R.string.G_1340_128)
        dataBinding.tvText.text = ""
        dataBinding.associateReward1.visibility = View.GONE
        dataBinding.associateReward2.visibility = View.GONE
        dataBinding.associateReward3.visibility = View.GONE
        // 背景光
        dataBinding.bgSvgaReward.play("bg_associate_reward.svga")
        // 奖励图标
        dataBinding.associateReward1.visibility = View.GONE
        dataBinding.associateReward2.visibility = View.GONE
        dataBinding.associateReward3.visibility = View.GONE
        // 四周装饰循环播放
        dataBinding.svgaDecor1.loops = -1
        dataBinding.svgaDecor2.loops = -1
        // A negative horizontal scale mirrors the second decoration, so both corners play the same
        // asset.
        dataBinding.svgaDecor2.scaleX = -1f
        dataBinding.svgaDecor1.play("associate_decor.svga")
        dataBinding.svgaDecor2.play("associate_decor.svga")
        // 顶部光线
        dataBinding.svgaBgLight.play("bg_associate_light.svga")
        // 随机闪烁
        playStarSvga(
            dataBinding.svgaStar1,
            "associate_star.svga"
        )
        playStarSvga(
            dataBinding.svgaStar2,
            "associate_star.svga"
        )
        playStarSvga(
            dataBinding.svgaStar3,
            "associate_star.svga"
        )
        playStarSvga(
            dataBinding.svgaStar4,
            "associate_star.svga"
        )
        // 按语言显示赛季名称
        if (LocaleUtils.isArabic()) {
            dataBinding.tvSeasonName.text = leagueInfo?.nameA
        } else {
            dataBinding.tvSeasonName.text = leagueInfo?.nameE
        }
        // The settling overlay appears only for an arrival from a game while the presenter has no
        // pending popups to show.
        if (!AssociatePresenter.getInstance().hasPendingPopups()) {
            if (fromGame) {
                // 如果直接从对局过来,显示结算界面
                showSettling()
            }
        }
        // Only the first prize collection is shown, in at most three slots. A list of two leaves
        // the third slot hidden, and entries past the third are ignored.
        leagueInfo?.let {
            it.prizeCollect?.takeIf { collects ->
                collects.isNotEmpty()
            }?.let { collects ->
                collects[0].list?.takeIf { list ->
                    list.isNotEmpty()
                }?.forEachIndexed { index, reward ->
                    when (index) {
                        0 -> {
                            dataBinding.associateReward1.visibility = View.VISIBLE
                            dataBinding.associateReward1.setTypeValue(reward)
                        }

                        1 -> {
                            dataBinding.associateReward2.visibility = View.VISIBLE
                            dataBinding.associateReward2.setTypeValue(reward)
                        }

                        2 -> {
                            dataBinding.associateReward3.visibility = View.VISIBLE
                            dataBinding.associateReward3.setTypeValue(reward)
                        }
                    }
                }
            }
        }
        SocketManager.getInstance().addLoginListener(this)
        SocketManager.getInstance().addListener(this)
        SocketManager.getInstance().setTimeouts(3000, 3000)
    }

    /**
     * The presenter is a process-wide singleton, so this fragment shares its user info, league ids
     * and league list with other screens.
     */
    override fun createPresenter(): LeagueCallback {
        return AssociatePresenter.getInstance()
    }


    @SuppressLint("SetTextI18n")
    override fun onSignUpCount(status: AssociateSignUpCountResult?) {
        // 更新人数显示信息
        this.signUpCount = status
        if (this.isRefreshing) {
            return
        }
        refreshSignUpText()
    }

    /**
     * settlingHandler delays the settling close button, countDownHandler runs the season start
     * countdown, and timerHandler runs the sign-up cooldown. Each one is cleared before it is
     * reused and again in onDestroyView.
     */
    private var settlingHandler = MainHandler()
    var countDownHandler = MainHandler()
    var timerHandler = Handler()

    @SuppressLint("SetTextI18n")
    fun refreshSignUpText() {
        // 开赛倒计时期间 tvText 用于显示倒计时
        if (this.isRefreshing) {
            return
        }
        signUpCount ?: return
        val count = signUpCount?.signUpCount
        val limit = signUpCount?.signUpLimit
        if (userInfo?.state == AssociateUserState.EMPTY.ordinal) {
            // 主要是针对第一阶段的展示
            dataBinding.tvText.text = "$count/$limit"
        } else if (userInfo?.state == AssociateUserState.SIGN_UP.ordinal) {
            // 报名后等待对局，第一阶段展示用
            dataBinding.tvText.text = "$count/$limit"
        } else if (userInfo?.state == AssociateUserState.CANCEL_SIGN_UP.ordinal) {
            dataBinding.tvText.text = "$count/$limit"
        } else {
            dataBinding.tvText.text = "$count"
        }
    }

    /**
     * Back does nothing while the match mask or the settling overlay is up. Otherwise it acts like
     * the close icon only when that icon is visible.
     */
    override fun onBackPressed() {
        // 如果正在显示结算数据，不允许退出
        if (dataBinding.flMask.visibility == View.VISIBLE) return
        if (dataBinding.llSettling.visibility == View.VISIBLE) return
        if (dataBinding.ivClose.visibility == View.VISIBLE) {
            dataBinding.ivClose.performClick()
        }
    }

    override fun onClick(v: View) {
        // Closing while signed up removes the league list pages. Closing while not signed up
        // reopens the list when more than one league exists. In both cases the watch page is
        // removed and this fragment finishes.
        if (v == dataBinding.ivClose) {
            SoundManager.playClosePanel()
            val presenter = AssociatePresenter.getInstance()
            if (presenter.isSignedUp()) {
                ServiceRegistry.getInstance().preferences.removeFragmentsOf(AssociateItemFragment::class.java)
            } else {
                val leagueInfoList = presenter.getLeagueList()
                if (leagueInfoList != null && leagueInfoList.size > 1) {
                    val args = Bundle()
                    args.putParcelableArrayList("leagueInfo_list", ArrayList(leagueInfoList))
                    args.putString("league_name", "DOMINO LEAGUE")
                    val isArabic: Boolean = LocaleUtils.isArabic()
                    val seasonName = if (isArabic) {
                        presenter.getTag()
                    } else {
                        presenter.getSubTag()
                    }
                    args.putString("season_name", seasonName)
                    ServiceRegistry.getInstance().preferences.startPage(AssociateItemFragment::class.java, args)
                }
            }
            ServiceRegistry.getInstance().preferences.removeFragmentsOf(AssociateWatchFragment::class.java)
            finish()
        } else {
            SoundManager.playClick()
            if (v === dataBinding.llBtnRegister) {
                EventReporter.trackEventType1(10120)
                // 加载中时阻止重复点击
                if (dataBinding.ivLoading.visibility == View.VISIBLE) {
                    return
                }
                if (!NetworkMonitor.isNetworkConnected(activityContext)) {
                    ToastUtil.showShortWithContext(
                        activityContext,
                        ResourceUtils.getString(R.string.check_connecttion)
                    )
                    return
                }

                loadingHandler.removeCallbacksAndMessages(null)
                dataBinding.ivLoading.visibility = View.VISIBLE
                val animation = AnimationUtils.loadAnimation(activityContext, R.anim.rotate_animation)
                dataBinding.ivLoading.startAnimation(animation)
                loadingHandler.postDelayed({
                    dataBinding.ivLoading.clearAnimation()
                    dataBinding.ivLoading.visibility = View.GONE
                }, 10000)
                // The presenter sends the sign-up, and its reply arrives in onSignUpResponse.
                presenter?.onLeagueInfo(leagueInfo)
            } else if (v === dataBinding.ivSetting) {
                showOptionPopup()
            } else if (v === dataBinding.ivBtnWatch) {
                val args = Bundle()
                if (leagueInfo != null) {
                    // The watch page gets 0 when the league has no id, and no "league_id" at all
                    // when leagueInfo is null.
                    args.putLong("league_id", leagueInfo?.leagueId ?: 0)
                }
                ServiceRegistry.getInstance().preferences.startPage(AssociateWatchFragment::class.java, args)
            } else if (v === dataBinding.bgSvgaReward) {
                AssociateRoundRewardDialog(activityContext, leagueInfo?.prizeCollect).show()
            } else if (v === dataBinding.ivRankReward) {
                showRewardPopup()
            } else if (v == dataBinding.ivWaitClose) {
                hideSettling()
            } else if (v == dataBinding.llReadyPeopleCount) {
                showReadyDesPopup()
            }
        }
    }

    /**
     * Also drops the pending reveal of the close button, so a later showSettling starts a fresh
     * 10-second wait.
     */
    fun hideSettling() {
        settlingHandler.removeCallbacksAndMessages(null)
        dataBinding.ivWaitClose.visibility = View.GONE
        dataBinding.llSettling.visibility = View.GONE
        dataBinding.ivSettlingFrame.clearAnimation()
    }

    // 准备阶段倒计时
    inner class UserStateCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            var value = millisUntilFinished / 1000
            if (value == 0L) {
                value = 1
            }
            dataBinding.tvTimeDown.text = value.toString()
        }

        override fun onFinish() {
            Logger2.info("luzhi", "user state onGotCountDown 2... ")
            dataBinding.flTimeDown.visibility = View.GONE
            dataBinding.ivTimeDown.clearAnimation()
            // 倒计时结束5秒后重新获取用户状态和对手信息
            matchHandler.postDelayed({
                leagueInfo?.let { leagueInfoItem ->
                    isMatchReadyShown = true
                    isWaitingState = false
                    fromGame = false
                    presenter?.onLeagueJoined(leagueInfoItem.leagueId)
                }
            }, 5000)
        }
    }

    /**
     * Does nothing until userInfo is set. It reports scene entry to the presenter, shows the
     * remaining seconds and replaces any running timer. It also clears matchHandler, which drops a
     * re-query still pending from a previous countdown.
     */
    fun startGotCountDown(leftTime: Long) {
        Logger2.info("luzhi", "user state onGotCountDown 1... ")
        userInfo?.let { userInfoItem ->
            presenter?.onSceneEntered(
                UserManager.getInstance().basicInfo.idx, true, userInfoItem.sceneId,
                userInfoItem.currRound, userInfoItem.gameRoomId
            )
            dataBinding.flTimeDown.visibility = View.VISIBLE
            dataBinding.tvTimeDown.text = "${leftTime / 1000}"
            // 旋转
            val animation = AnimationUtils.loadAnimation(activityContext, R.anim.associate_settling_rotate)
            dataBinding.ivTimeDown.startAnimation(animation)
            countDownTimer?.cancel()
            matchHandler.removeCallbacksAndMessages(null)
            countDownTimer = UserStateCountDownTimer(leftTime, 1000)
            countDownTimer?.start()
        }
    }

    /**
     * With isSettling true only the heads are filled and the watch buttons hidden. Otherwise the
     * round panel is shown and the first player whose idx is not the user's own becomes the
     * opponent. For a match with a host, the end animation is started, and its finish enters the
     * game through joinMatch(false). Pre-login through joinMatch(true) runs straight away, before
     * that animation ends, even when no opponent was found.
     */
    fun showMatchPlayers(
        userInfo: AssociateUserInfo?,
        matchInfo: AssociateMatchInfo?,
        isSettling: Boolean,
        roundMapping: AssociateRoundMapping?
    ) {
        if (matchInfo == null) {
            return
        }
        val list: List<AssociatePlayer> = matchInfo.player
        dataBinding.headMatch.setPlayerInfo(null)
        dataBinding.headMe.setPlayerInfo(UserManager.getInstance().getSelfPlayer())
        // 隐藏 观战按钮
        hideWatchButtons()
        if (!isSettling) {
            // 如果是结算时的匹配数据不需要显示动画
            showRoundReady(roundMapping)
            for (player in list) {
                // 当前有对手信息 才播放SVGA动画
                if (player.idx != UserManager.getInstance().basicInfo.idx) {
                    dataBinding.headMatch.setPlayerInfo(player)
                    dataBinding.headMe.setPlayerInfo(UserManager.getInstance().getSelfPlayer())
                    // 动画播放
                    dataBinding.svgaMatchEnd.loops = 1
                    // 关闭准备人数面板
                    dataBinding.rlMatchReady.visibility = View.GONE
                    // 关闭Tips
                    readyDesPopup?.dismiss()
                    // 关闭选项框
                    resetMatchViews()
                    // 灰色遮罩显示
                    setMaskVisible(false)
                    // 防止还在观战时,切在对局时，两边都弹对局dialog，关闭当前的观战本地状态
                    if (ServiceRegistry.getInstance()
                            .preferences.getVisibleFragment() is AssociateWatchFragment
                    ) {
                        ServiceRegistry.getInstance().preferences.removeFragmentsOf(
                            AssociateWatchFragment::class.java
                        )
                        ServiceRegistry.getInstance().primaryHandler.showLoading()
                    }
                    // Without a host no animation callback is set, and joinMatch returns at once
                    // for an empty host as well.
                    if (!TextUtils.isEmpty(matchInfo.host)) {
                        dataBinding.svgaMatchEnd.setCallback(object : SVGACallback {
                            override fun onFinished() {
                                // 动画播放完毕后进入对局
                                if (gameDialog?.isShowing == true) {
                                    if (TextUtils.equals(currentToken, matchInfo.token)) {
                                        return
                                    }
                                }
                                // 弹窗没有显示
                                joinMatch(matchInfo, false)
                            }

                            override fun onPause() {
                            }

                            override fun onRepeat() {
                            }

                            override fun onStep(frame: Int, percentage: Double) {
                            }
                        })
                        dataBinding.svgaMatchEnd.play("associate_match_end.svga")
                    }
                    break
                }
            }
            // 动画之前预登录对局
            if (gameDialog?.isShowing == true) {
                if (TextUtils.equals(currentToken, matchInfo.token)) {
                    return
                }
            }
            joinMatch(matchInfo, true)
        }
    }

    /**
     * Plays star twinkles one after another. After each pass it waits a random 0 to 4999ms and
     * plays again with a fresh callback, so each star repeats with its own gaps for as long as its
     * view exists.
     */
    private inner class ResultCallback(
        private val fragment: AssociateFragment,
        private val svgaView: LudoSVGAView,
        private val source: String?
    ) : SVGACallback {
        override fun onFinished() {
            svgaView.postDelayed(
                {
                    svgaView.loops = 1
                    svgaView.setCallback(ResultCallback(fragment, svgaView, source))
                    svgaView.play(source)
                },
                Random().nextInt(5000).toLong()
            )
        }

        override fun onPause() {
        }

        override fun onRepeat() {
        }

        override fun onStep(frame: Int, percentage: Double) {
        }
    }

    // 灰色遮罩层
    fun setMaskVisible(isVisible: Boolean) {
        // The flag is the reverse of the mask: true hides flMask and false shows it.
        // applyUserState passes true on every state change, and showMatchPlayers passes false once
        // an opponent is found, which also makes back presses ignored.
        if (isVisible) {
            dataBinding.flMask.visibility = View.GONE
        } else {
            dataBinding.flMask.visibility = View.VISIBLE
        }
    }

    // 隐藏观战按钮
    fun hideWatchButtons() {
        dataBinding.tvWatch.visibility = View.GONE
        dataBinding.ivBtnWatch.visibility = View.GONE
    }

    // 重置对局界面,对应多个弹窗
    fun resetMatchViews() {
        dataBinding.tvWatch.visibility = View.GONE
        dataBinding.ivBtnWatch.visibility = View.GONE
        optionPopup?.dismiss()
        rewardPopup?.dismiss()
        DialogManager.getInstance().dismissShownByClass(AssociateRoundRewardDialog::class.java)
        DialogManager.getInstance().dismissShownByClass(AssociateRulesDialog::class.java)
        DialogManager.getInstance().dismissShownByClass(NoteDialog::class.java)
        ServiceRegistry.getInstance().preferences.tryRemoveOtherFragments()

    }

    /**
     * Passes the room to the game host. An empty host or a room id of 0 stops it. A pre-login for
     * the room stored in currentRoomId is skipped, but a non-pre call always goes through. For
     * example, a pre-login for room 42 stores 42, a second pre-login for 42 returns, and the
     * animation's joinMatch(false) for 42 still proceeds. A null room id stores 0 and is not
     * treated as a duplicate.
     */
    fun joinMatch(matchInfo: AssociateMatchInfo?, isPre: Boolean) {
        // 没有对局地址不处理
        if (TextUtils.isEmpty(matchInfo?.host)) {
            return
        }
        // 停止前一次
        matchHandler.removeCallbacksAndMessages(null)
        val gameId = matchInfo?.gameId
        val roomId = matchInfo?.roomId
        val token = matchInfo?.token
        val host = matchInfo?.host
        val port = matchInfo?.port
        val pc = matchInfo?.url
        val domains = matchInfo?.domains
        val domainObjects = JSONArray()
        if (domains != null) {
            for (domain in domains) {
                domainObjects.put(domain)
            }
        }

        if (roomId != null && roomId == 0L) {
            return
        }
        if (isPre && roomId != null && roomId == currentRoomId) {
            return
        }
        currentRoomId = roomId ?: 0
        // Keys and values are turned to JSON by JsonUtils and reparsed as a JSONObject, so the
        // league block and domain list can be added as nested JSON.
        val params = HashMap<String, Any?>()
        params["roomid"] = roomId
        params["token"] = token
        params["idx"] = UserManager.getInstance().basicInfo.idx
        params["host"] = host
        params["ip"] = ""
        params["port"] = port
        params["gameid"] = gameId

        params["url"] = pc
        val paramsStr = JsonUtils.toJson(params)
        val roomInfo = JSONObject(paramsStr)
        val league = JSONObject()
        league.put("groupNo", matchInfo?.sceneSequence)
        // Reads the round from the fragment's userInfo field, not from the match, so it depends on
        // the latest state having been stored first.
        league.put("round", userInfo?.currRound)
        league.put("watch", false)
        roomInfo.put("league", league)
        roomInfo.put("socketUrlList", domainObjects)
        Logger2.info("luzhi", "进入联赛。。$roomInfo")

        // Describes the game as an online two-player domino league match; the player list comes
        // from the match.
        val info = GamePlayDetailInfo()
        info.gameInfo = GameConfigManager.getInstance().getGameInfo(GameTypeConstant.GameType.DOMINO)
        info.isLocal = false
        info.isMagic = false
        info.setNumbers(2)
        info.isPrivate = false
        info.isBlackNight = false
        info.playerInfoList = matchInfo?.player
        info.isAssociateGame = true
        if (isPre) {
            Logger2.info("luzhi", "预登陆。。。。。。。")
            ServiceRegistry.getInstance()
                .primaryHandler
                .openGameDetail(true, roomInfo.toString(), info)
        } else {
            ServiceRegistry.getInstance()
                .primaryHandler
                .onDetailLoaded(roomInfo.toString(), info)
        }
        // Set after either call, so onUserState ignores GAMING pushes until onShow resets it.
        isJoiningMatch = true

    }

    /**
     * Does nothing unless the count and limit are both present. A count of 0 hides the panel.
     * Otherwise it builds one slot per limit entry and marks the first currentNum slots ready. For
     * example, 3 of 8 shows "(3/8)", eight slots with three ready and a 235dp panel. Limits other
     * than 8, 4 or 2 keep the previous tip text.
     */
    fun showRoundReady(roundMapping: AssociateRoundMapping?) {
        if (roundMapping == null || roundMapping.currentNum == null || roundMapping.limit == null) {
            return
        }
        val currentNum = roundMapping.currentNum ?: 0
        if (currentNum > 0) {
            dataBinding.rlMatchReady.visibility = View.VISIBLE
            when (roundMapping.limit) {
                8 -> dataBinding.tvWaitTips.text = ResourceUtils.getString(R.string.G_1393_1)
                4 -> dataBinding.tvWaitTips.text = ResourceUtils.getString(R.string.G_1393_2)
                2 -> dataBinding.tvWaitTips.text = ResourceUtils.getString(R.string.G_1393_3)
            }
            dataBinding.tvReadyCount.text = "(${roundMapping.currentNum}/${roundMapping.limit})"
            val limit = roundMapping.limit ?: 0
            if (limit > 4) {
                dataBinding.rlMatchReady.layoutParams.height = ScreenUtils.dpToPxApp(235f)
            } else {
                dataBinding.rlMatchReady.layoutParams.height = ScreenUtils.dpToPxApp(170f)
            }
            dataBinding.llPeopleReady.requestLayout()
            // Slots are rebuilt on each call, so a repeated push never adds to old ones.
            dataBinding.llPeopleReady.removeAllViews()
            for (i in 1..(roundMapping.limit
                ?: 0)) {
                val peopleReadyWaitView = PeopleReadyWaitView(activityContext)
                val params = GridLayout.LayoutParams()
                params.setGravity(Gravity.CENTER)
                params.setMargins(
                    ScreenUtils.dpToPxApp(5f),
                    ScreenUtils.dpToPxApp(5f),
                    ScreenUtils.dpToPxApp(5f),
                    0
                )
                peopleReadyWaitView.layoutParams = params
                if (i <= (roundMapping.currentNum?.times(1) ?: 0)) {
                    peopleReadyWaitView.setReady()
                } else {
                    peopleReadyWaitView.setUnReady()
                }
                Logger2.infoWithDefaultTag("添加View...$i")
                dataBinding.llPeopleReady.addView(peopleReadyWaitView)
            }
        } else {
            dataBinding.rlMatchReady.visibility = View.GONE
            readyDesPopup?.dismiss()
        }
    }

    /**
     * Each star starts after its own random delay of up to 5 seconds, so the four stars do not
     * flash together; ResultCallback keeps them going.
     */
    fun playStarSvga(svgaView: LudoSVGAView, source: String?) {
        // 随机延迟，错开播放
        svgaView.postDelayed(Runnable {
            svgaView.loops = 1
            svgaView.setCallback(ResultCallback(this@AssociateFragment, svgaView, source))
            svgaView.play(source)
        }, Random().nextInt(5000).toLong())
    }

    /**
     * Chooses the layout in fixed order. A max prize to show wins over every state. Then come
     * SIGN_UP (registered), EMPTY (start countdown or open sign-up) and CANCEL_SIGN_UP (cooldown).
     * Every other state, including a null user, gets the match titles and players. The mask is
     * hidden first, so a screen without an opponent does not block back.
     */
    fun applyUserState(
        userInfo: AssociateUserInfo?,
        matchInfo: AssociateMatchInfo?,
        maxPrize: AssociateMaxPrize?,
        isSettling: Boolean,
        roundMapping: AssociateRoundMapping?
    ) {
        setMaskVisible(true)
        when {
            maxPrize?.isShow == true -> {
                showMaxPrize(userInfo, maxPrize)
                return
            }

            userInfo?.state == AssociateUserState.SIGN_UP.ordinal -> {
                // 报名后
                showRegistered()
                return
            }

            // Before the start time the countdown runs. After it, any non-null endTime opens
            // sign-up without being compared to the clock. A null startTime leaves the neutral
            // layout from initViews.
            userInfo?.state == AssociateUserState.EMPTY.ordinal -> {
                val currentTime = System.currentTimeMillis()
                val startTime = leagueInfo?.startTime
                val endTime = leagueInfo?.endTime
                if (startTime != null) {
                    if (startTime > currentTime) {
                        // 未开赛
                        showStartCountDown(startTime)
                        return
                    }

                    if (endTime != null) {
                        // 赛季期间
                        showSeasonReady()
                        return
                    }
                }
                return
            }

            userInfo != null && userInfo.state == AssociateUserState.CANCEL_SIGN_UP.ordinal -> {
                showCancelSignUp(userInfo.expireTime)
                return

            }
        }
        showUserTitles(userInfo, isSettling)
        showMatchPlayers(userInfo, matchInfo, isSettling, roundMapping)
        // The countdown starts only on the change into READY with time left. A repeated READY push
        // does not restart it, because onMatchDetails has already stored READY in userState.
        if (userState != AssociateUserState.READY.ordinal && userInfo != null &&
            userInfo.state == AssociateUserState.READY.ordinal && userInfo.leftTime > 0
        ) {
            // 刚进入准备状态时启动倒计时
            startGotCountDown(userInfo.leftTime)
        }
    }

    /**
     * Fills "X" in the title with the current round and "x" in the tips with the rounds remaining;
     * for example, round 3 turns "Round X" into "Round 3". The full layout change runs only while
     * tvReadyTip is hidden, so later calls only update the texts.
     */
    fun showUserTitles(userInfo: AssociateUserInfo?, isSettling: Boolean) {
        if (!isSettling) {
            hideSettling()
        }
        dataBinding.tvSeasonEnd.visibility = View.GONE
        dataBinding.llSeasonEnd.visibility = View.GONE
        dataBinding.tvTitle.text =
            ResourceUtils.getString(R.string.G_1340_183).replace("X", "" + userInfo?.currRound)
        dataBinding.tvRoundTips.text =
            ResourceUtils.getString(R.string.G_1340_60).replace("x", "" + userInfo?.remainingRound)
        if (dataBinding.tvReadyTip.visibility != View.VISIBLE) {
            dataBinding.llBtnRegister.visibility = View.GONE
            loadingHandler.removeCallbacksAndMessages(null)
            dataBinding.ivLoading.clearAnimation()
            dataBinding.ivLoading.visibility = View.GONE
            dataBinding.llRegistered.visibility = View.GONE
            dataBinding.tvReadyTip.visibility = View.VISIBLE
            dataBinding.ivIcon.visibility = View.VISIBLE
            dataBinding.ivIcon.setImageResource(R.drawable.icon_associate_people)
            dataBinding.llPeople.visibility = View.VISIBLE
            dataBinding.tvTipTitle.visibility = View.VISIBLE
            dataBinding.tvTipTitle.text = ResourceUtils.getString(R.string.G_1340_120)
            refreshSignUpText()
            dataBinding.rlMatch.visibility = View.VISIBLE
            dataBinding.ivSeat.visibility = View.INVISIBLE
            dataBinding.flRewards.visibility = View.INVISIBLE
            dataBinding.svgaMatch.play("associate_match.svga")
            dataBinding.tvSeasonEnd.visibility = View.GONE
            dataBinding.ivBtnWatch.visibility = View.GONE
            dataBinding.tvWatch.visibility = View.GONE
            Logger2.info("luzhi", "user state dissmiss 1... ")
            dataBinding.flTimeDown.visibility = View.GONE
            dataBinding.svgaStar1.visibility = View.INVISIBLE
            dataBinding.svgaStar2.visibility = View.INVISIBLE
            dataBinding.svgaStar3.visibility = View.INVISIBLE
            dataBinding.svgaStar4.visibility = View.INVISIBLE
            dataBinding.flTimeDown.visibility = View.GONE
            dataBinding.tvTitle.visibility = View.VISIBLE
            dataBinding.tvRoundTips.visibility = View.VISIBLE
            dataBinding.ivTitle.visibility = View.GONE
            dataBinding.tvSeasonName.visibility = View.GONE
        }
    }

    /**
     * Works out the remaining time from the clock on every tick, so handler delays do not add up.
     * Each tick redraws the timer. At zero or below it clears isRefreshing, shows the stored count
     * and opens sign-up; otherwise it runs again one second later on countDownHandler.
     */
    private inner class EndTimeCountdown(leaveTime: Long, endTime: Long, fragment: AssociateFragment) :
        Runnable {
        private var leftTime: Long = 0
        private var endTime: Long = 0
        private val fragment: AssociateFragment

        init {
            this.fragment = fragment
            leftTime = leaveTime
            this.endTime = endTime
        }

        override fun run() {
            leftTime = endTime - System.currentTimeMillis()

            fragment.updateCountDownText(leftTime)

            if (leftTime <= 0) {
                fragment.isRefreshing = false
                fragment.refreshSignUpText()
                fragment.showSeasonReady()
            } else {
                countDownHandler.postDelayed(this, 1000)
            }
        }

    }

    /**
     * Runs on every countdown tick and also disables the register button and shows the timer views
     * each time. Hours, minutes and seconds come from whole-number division. For example,
     * 3,725,000ms gives 1h, 2min and 5s, shown as "01:02:05". 125,000ms gives "02:05", because the
     * hour part is dropped when it is 0.
     */
    fun updateCountDownText(leftTime: Long) {
        // 默认按钮禁止
        setRegisterEnabled(false)
        // 报名前
        dataBinding.llBtnRegister.visibility = View.VISIBLE
        loadingHandler.removeCallbacksAndMessages(null)
        dataBinding.ivLoading.clearAnimation()
        dataBinding.ivLoading.visibility = View.GONE
        dataBinding.llPeople.visibility = View.VISIBLE
        dataBinding.tvTipTitle.visibility = View.VISIBLE
        dataBinding.ivIcon.visibility = View.VISIBLE
        dataBinding.ivIcon.setImageResource(R.drawable.icon_associate_time)
        dataBinding.tvTipTitle.text = ResourceUtils.getString(R.string.G_1340_128)
        dataBinding.tvReadyTip.visibility = View.GONE
        val hour = leftTime / (60 * 60 * 1000)
        var minute = if (hour <= 0) leftTime / (60 * 1000)
        else (leftTime - hour * 60 * 60 * 1000) / (60 * 1000)
        val second = (leftTime) % (60 * 1000) / 1000
        // 小时倒计时
        val hourStr = if (hour > 0 && hour < 10) "0$hour" else hour.toString() + ""
        val minuteStr = if (minute > 0 && minute < 10) "0$minute" else if (minute == 0L) "0$minute" else minute.toString() + ""
        val secondStr = if (second > 0 && second < 10) "0$second" else if (second == 0L) "0$second" else second.toString() + ""

        val text = if (hour <= 0) {
            // 分钟倒计时
            "$minuteStr:$secondStr"
        } else {
            // E.g: 09:08:00
            "$hourStr:$minuteStr:$secondStr"
        }
        dataBinding.tvText.text = text
        dataBinding.ivCoin.visibility = View.VISIBLE
        dataBinding.tvCoin.visibility = View.VISIBLE
    }

    // 取消报名后，倒计时结束前不能再次报名
    @SuppressLint("SetTextI18n")
    fun showCancelSignUp(time: Long) {
        dataBinding.rlMatch.visibility = View.GONE
        dataBinding.rlMatchReady.visibility = View.GONE
        readyDesPopup?.dismiss()
        dataBinding.ivSeat.visibility = View.VISIBLE
        dataBinding.flRewards.visibility = View.VISIBLE
        dataBinding.svgaMatch.stopAnimation()
        dataBinding.svgaMatchEnd.stopAnimation()
        // 报名前
        dataBinding.llBtnRegister.visibility = View.VISIBLE
        loadingHandler.removeCallbacksAndMessages(null)
        dataBinding.ivLoading.clearAnimation()
        dataBinding.ivLoading.visibility = View.GONE
        dataBinding.ivCoin.visibility = View.GONE
        dataBinding.tvCoin.visibility = View.GONE
        dataBinding.llRegistered.visibility = View.GONE
        dataBinding.llPeople.visibility = View.GONE
        dataBinding.tvTipTitle.visibility = View.GONE
        dataBinding.rlMatch.visibility = View.GONE
        dataBinding.rlMatchReady.visibility = View.GONE
        readyDesPopup?.dismiss()
        dataBinding.ivSeat.visibility = View.VISIBLE
        dataBinding.flRewards.visibility = View.VISIBLE
        dataBinding.svgaMatch.stopAnimation()
        dataBinding.svgaMatchEnd.stopAnimation()
        dataBinding.tvSeasonEnd.visibility = View.GONE
        dataBinding.tvReadyTip.visibility = View.GONE
        dataBinding.ivBtnWatch.visibility = View.VISIBLE
        dataBinding.tvWatch.visibility = View.VISIBLE
        setRegisterEnabled(false)
        // 重新报名倒计时
        timerHandler.removeCallbacksAndMessages(null)
        val leftTime = time / 1000
        timerHandler.postDelayed(RegisterCountdown(leftTime, this), 1000)
        dataBinding.tvRegister.text = "${ResourceUtils.getString(R.string.G_1340_53)}(${leftTime}s)"
    }

    /**
     * Decrements once a second and stops at zero. For example, a start of 1 shows 0 on the first
     * run and opens sign-up, and a start of 0 goes to -1, is held at 0 and opens sign-up at once.
     */
    private inner class RegisterCountdown
        (
        time: Long,
        internal var fragment: AssociateFragment
    ) : Runnable {
        private var leftTime: Long = 0

        init {
            leftTime = time
        }

        override fun run() {
            leftTime--
            // 防止出现负数
            if (leftTime <= 0) {
                leftTime = 0
            }
            fragment.dataBinding.tvRegister.text =
                "${ResourceUtils.getString(R.string.G_1340_53)}(${leftTime}s)"

            if (leftTime <= 0) {
                fragment.showSeasonReady()
            } else {
                timerHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * The open sign-up layout. It re-enables the register button, shows the watch buttons, season
     * title and stars, and cancels the ready countdown. Both the start countdown and the cooldown
     * end by calling it.
     */
    fun showSeasonReady() {
        dataBinding.tvSeasonEnd.visibility = View.GONE
        dataBinding.llSeasonEnd.visibility = View.GONE
        dataBinding.tvTitle.visibility = View.GONE
        dataBinding.tvRoundTips.visibility = View.GONE
        dataBinding.ivTitle.visibility = View.VISIBLE
        dataBinding.tvSeasonName.visibility = View.VISIBLE
        dataBinding.flTimeDown.visibility = View.GONE
        hideSettling()
        setRegisterEnabled(true)
        dataBinding.tvWatch.visibility = View.VISIBLE
        dataBinding.ivBtnWatch.visibility = View.VISIBLE
        dataBinding.tvRegister.text = ResourceUtils.getString(R.string.G_1340_53)
        dataBinding.ivCoin.visibility = View.VISIBLE
        dataBinding.tvCoin.visibility = View.VISIBLE
        dataBinding.tvTipTitle.visibility = View.GONE
        dataBinding.llPeople.visibility = View.GONE
        dataBinding.llBtnRegister.visibility = View.VISIBLE
        loadingHandler.removeCallbacksAndMessages(null)
        dataBinding.ivLoading.clearAnimation()
        dataBinding.ivLoading.visibility = View.GONE
        dataBinding.llRegistered.visibility = View.GONE
        dataBinding.rlMatch.visibility = View.GONE
        dataBinding.rlMatchReady.visibility = View.GONE
        readyDesPopup?.dismiss()
        dataBinding.ivSeat.visibility = View.VISIBLE
        dataBinding.flRewards.visibility = View.VISIBLE
        dataBinding.svgaMatch.stopAnimation()
        dataBinding.svgaMatchEnd.stopAnimation()
        dataBinding.tvReadyTip.visibility = View.GONE
        dataBinding.svgaStar1.visibility = View.VISIBLE
        dataBinding.svgaStar2.visibility = View.VISIBLE
        dataBinding.svgaStar3.visibility = View.VISIBLE
        dataBinding.svgaStar4.visibility = View.VISIBLE
        countDownTimer?.cancel()
    }

    /**
     * A second tap closes the popup. Otherwise a new popup is anchored to the rules icon, and the
     * horizontal offset and gravity are mirrored for Arabic so that it opens toward the screen's
     * inner side.
     */
    fun showReadyDesPopup() {
        if (readyDesPopup?.isShowing == true) {
            readyDesPopup?.dismiss()
        } else {
            readyDesPopup?.dismiss()
            readyDesPopup = PopupWindow(context)
            readyDesPopup?.isOutsideTouchable = false
            readyDesPopup?.setBackgroundDrawable(BitmapDrawable())
            val root =
                LayoutInflater.from(context).inflate(
                    R.layout.associate_ready_des_pop,
                    FrameLayout(activityContext),
                    false
                )
            readyDesPopup?.contentView = root
            readyDesPopup?.width = ScreenUtils.dpToPxApp(174f)
            readyDesPopup?.height = ScreenUtils.dpToPxApp(58f)
            if (LocaleUtils.isArabic()) {
                readyDesPopup?.showAsDropDown(
                    dataBinding.ivReadyRules,
                    -ScreenUtils.dpToPx(AppContextHolder.getContext(), 14f),
                    -ScreenUtils.dpToPx(AppContextHolder.getContext(), 69f),
                    Gravity.LEFT
                )
            } else {
                readyDesPopup?.showAsDropDown(
                    dataBinding.ivReadyRules,
                    ScreenUtils.dpToPx(AppContextHolder.getContext(), 13f),
                    -ScreenUtils.dpToPx(AppContextHolder.getContext(), 69f),
                    Gravity.RIGHT
                )
            }
        }
    }

    /**
     * The title and watch views are always reset, but when llRegistered is already visible the
     * method stops there. Repeated calls from onSignUpResponse and applyUserState therefore leave
     * the rest of the layout alone.
     */
    fun showRegistered() {
        hideSettling()
        dataBinding.tvSeasonEnd.visibility = View.GONE
        dataBinding.llSeasonEnd.visibility = View.GONE
        dataBinding.tvTitle.visibility = View.GONE
        dataBinding.tvRoundTips.visibility = View.GONE
        dataBinding.ivTitle.visibility = View.VISIBLE
        dataBinding.tvSeasonName.visibility = View.VISIBLE
        dataBinding.tvWatch.visibility = View.VISIBLE
        dataBinding.ivBtnWatch.visibility = View.VISIBLE
        if (dataBinding.llRegistered.visibility == View.VISIBLE) {
            return
        } else {
            dataBinding.llBtnRegister.visibility = View.GONE
            loadingHandler.removeCallbacksAndMessages(null)
            dataBinding.ivLoading.clearAnimation()
            dataBinding.ivLoading.visibility = View.GONE
            dataBinding.llRegistered.visibility = View.VISIBLE
            dataBinding.ivIcon.visibility = View.VISIBLE
            dataBinding.ivIcon.setImageResource(R.drawable.icon_associate_people)
            dataBinding.llPeople.visibility = View.VISIBLE
            dataBinding.tvTipTitle.visibility = View.VISIBLE
            dataBinding.tvTipTitle.text = ResourceUtils.getString(R.string.G_1340_130)
            dataBinding.rlMatch.visibility = View.GONE
            dataBinding.rlMatchReady.visibility = View.GONE
            readyDesPopup?.dismiss()
            dataBinding.ivSeat.visibility = View.VISIBLE
            dataBinding.flRewards.visibility = View.VISIBLE
            dataBinding.svgaMatch.stopAnimation()
            dataBinding.svgaMatchEnd.stopAnimation()
            dataBinding.tvSeasonEnd.visibility = View.GONE
            dataBinding.tvReadyTip.visibility = View.GONE
            countDownTimer?.cancel()
        }

    }

    /**
     * The exit option depends on the presenter's user state, not this fragment's: it is shown for
     * any state other than EMPTY or CANCEL_SIGN_UP, and the popup width doubles to fit it. With no
     * user info the visibility of the exit row is not changed, but the narrow width is used.
     */
    fun showOptionPopup() {
        if (optionPopup?.isShowing == true) {
            optionPopup?.dismiss()
        } else {
            rewardPopup?.dismiss()
            optionPopup = PopupWindow(context)
            optionPopup?.isOutsideTouchable = false
            optionPopup?.setBackgroundDrawable(BitmapDrawable())
            val root =
                LayoutInflater.from(context).inflate(
                    R.layout.associate_pop_option,
                    FrameLayout(activityContext),
                    false
                )
            val tvRules = root.findViewById<LinearLayout>(R.id.ll_rules)
            val llExit = root.findViewById<LinearLayout>(R.id.ll_exit)
            val llMain = root.findViewById<LinearLayout>(R.id.ll_main)
            val userInfo: AssociateUserInfo? = AssociatePresenter.getInstance().getUserInfo()
            var hasExit = false
            if (userInfo != null) {
                if (userInfo.state != AssociateUserState.EMPTY.ordinal && userInfo.state != AssociateUserState.CANCEL_SIGN_UP.ordinal) {
                    hasExit = true
                    llExit.visibility = View.VISIBLE
                } else {
                    llExit.visibility = View.GONE
                }
            }
            llMain.layoutParams.width = ScreenUtils.dpToPxApp(67.5F)
            llMain.requestLayout()
            tvRules.setOnClickListener {
                optionPopup?.dismiss()
                SoundManager.playClick()
                AssociateRulesDialog(activityContext, leagueInfo?.prizeCollect).show()
            }
            llExit.setOnClickListener {
                SoundManager.playClick()
                optionPopup?.dismiss()
                // The confirmation text depends on whether the fragment's last drawn state is
                // MATCHING or later. Confirming only asks for a league refresh.
                var showIsStarted = userState != null && userState ?: 0 >= AssociateUserState.MATCHING.ordinal
                val content = if (showIsStarted) {
                    ResourceUtils.getString(R.string.G_1393_119)
                } else {
                    ResourceUtils.getString(R.string.G_1340_54)
                }
                val dialog = NoteDialog(activityContext, {
                    // 刷新场景
                    presenter?.onLeagueRefresh()
                })
                    .setNoText(ResourceUtils.getString(R.string.no))
                    .setYesText(ResourceUtils.getString(R.string.yes))
                    .setContentTextSize(15)
                    .setContentText(content)
                dialog.show()
            }
            optionPopup?.contentView = root
            if (hasExit) {
                optionPopup?.width = ScreenUtils.dpToPxApp(135F)
            } else {
                optionPopup?.width = ScreenUtils.dpToPxApp(67.5F)
            }

            optionPopup?.height = ScreenUtils.dpToPxApp(52F)
            if (LocaleUtils.isArabic()) {
                optionPopup?.showAsDropDown(
                    dataBinding.ivSetting,
                    -ScreenUtils.dpToPx(AppContextHolder.getContext(), 3f),
                    0,
                    Gravity.RIGHT
                )
            } else {
                optionPopup?.showAsDropDown(
                    dataBinding.ivSetting,
                    ScreenUtils.dpToPx(AppContextHolder.getContext(), 3f),
                    0,
                    Gravity.LEFT
                )
            }
        }
    }

    /**
     * Closes the option popup first, since both popups open from the same settings icon, then
     * fills the totals from personalResult. The offsets are mirrored for Arabic.
     */
    fun showRewardPopup() {
        if (rewardPopup?.isShowing == true) {
            rewardPopup?.dismiss()
        } else {
            optionPopup?.dismiss()
            rewardPopup = PopupWindow(context)
            rewardPopup?.isOutsideTouchable = false
            rewardPopup?.setBackgroundDrawable(BitmapDrawable())
            val root =
                LayoutInflater.from(context).inflate(
                    R.layout.associate_reward_result,
                    FrameLayout(activityContext),
                    false
                )
            val tv_value_total = root.findViewById<TextView>(R.id.tv_value_total)
            val tv_value_wins = root.findViewById<TextView>(R.id.tv_value_wins)
            val tv_value_first = root.findViewById<TextView>(R.id.tv_value_first)
            val tv_value_second = root.findViewById<TextView>(R.id.tv_value_second)
            val tv_value_third = root.findViewById<TextView>(R.id.tv_value_third)
            personalResult?.let {
                tv_value_first.text = "${it.firstPlaceCount}"
                tv_value_second.text = "${it.secondPlace}"
                tv_value_third.text = "${it.thirdPlace}"
                tv_value_total.text = "${it.joinCount}"
                tv_value_wins.text = "${it.winCount}"
            }
            rewardPopup?.contentView = root
            rewardPopup?.width = ScreenUtils.dpToPxApp(160F)
            rewardPopup?.height = ScreenUtils.dpToPxApp(189F)
            if (LocaleUtils.isArabic()) {
                rewardPopup?.showAsDropDown(
                    dataBinding.ivSetting,
                    -ScreenUtils.dpToPx(AppContextHolder.getContext(), 42f),
                    0,
                    Gravity.RIGHT
                )
            } else {
                rewardPopup?.showAsDropDown(
                    dataBinding.ivSetting,
                    ScreenUtils.dpToPx(AppContextHolder.getContext(), 42f),
                    0,
                    Gravity.LEFT
                )
            }
        }
    }

    fun showStartCountDown(startTime: Long) {
        // 倒计时期间拦截人数刷新
        isRefreshing = true
        // The first render happens immediately, and EndTimeCountdown repaints each second after
        // that. isRefreshing stays set until the countdown ends, so count pushes don't overwrite
        // the timer.
        var leftTime = startTime - System.currentTimeMillis()
        updateCountDownText(leftTime)
        // Old runnables are removed before posting, so applying EMPTY several times still leaves a
        // single countdown chain.
        countDownHandler.removeCallbacksAndMessages(null)
        countDownHandler.postDelayed(EndTimeCountdown(leftTime, startTime, fragment = this), 1000)
    }

    /**
     * A second call while the overlay is showing changes nothing and does not start another
     * close-button timer.
     */
    fun showSettling() {
        if (dataBinding.llSettling.visibility == View.VISIBLE) {
            return
        }
        dataBinding.llSettling.visibility = View.VISIBLE
        // 旋转
        val animation = AnimationUtils.loadAnimation(activityContext, R.anim.associate_settling_rotate)
        dataBinding.ivSettlingFrame.startAnimation(animation)
        // 10秒后显示关闭按钮
        settlingHandler.postDelayed({
            dataBinding.ivWaitClose.visibility = View.VISIBLE
        }, 10000)
    }

    // 赛季结束
    fun showMaxPrize(userInfo: AssociateUserInfo?, maxPrize: AssociateMaxPrize?) {
        dataBinding.tvTitle.visibility = View.GONE
        dataBinding.tvRoundTips.visibility = View.GONE
        dataBinding.ivTitle.visibility = View.VISIBLE
        dataBinding.tvSeasonName.visibility = View.VISIBLE
        setRegisterEnabled(true)
        hideSettling()
        dataBinding.llRegistered.visibility = View.GONE
        dataBinding.tvWatch.visibility = View.GONE
        dataBinding.ivBtnWatch.visibility = View.GONE
        dataBinding.tvTipTitle.visibility = View.GONE
        dataBinding.llPeople.visibility = View.GONE
        dataBinding.llBtnRegister.visibility = View.GONE
        loadingHandler.removeCallbacksAndMessages(null)
        dataBinding.ivLoading.clearAnimation()
        dataBinding.ivLoading.visibility = View.GONE
        dataBinding.rlMatch.visibility = View.GONE
        dataBinding.rlMatchReady.visibility = View.GONE
        readyDesPopup?.dismiss()
        dataBinding.ivSeat.visibility = View.VISIBLE
        dataBinding.flRewards.visibility = View.VISIBLE
        dataBinding.svgaMatch.stopAnimation()
        dataBinding.svgaMatchEnd.stopAnimation()
        dataBinding.tvReadyTip.visibility = View.GONE
        countDownTimer?.cancel()
        if (userInfo == null || maxPrize == null || maxPrize.list.isNullOrEmpty()) {
            dataBinding.tvSeasonEnd.text =
                ResourceUtils.getString(R.string.G_1340_55) + "\n" + ResourceUtils.getString(R.string.G_1340_185)
            dataBinding.tvSeasonEnd.visibility = View.VISIBLE
            dataBinding.llSeasonEnd.visibility = View.GONE
        } else {
            dataBinding.tvSeasonEnd.visibility = View.GONE
            dataBinding.llSeasonEnd.visibility = View.VISIBLE
            if (maxPrize.level == 0) {
                dataBinding.ivLevel.setImageResource(R.drawable.associate_match_end_level_1)
                dataBinding.tvLevel.text =
                    ResourceUtils.getString(R.string.G_1340_70)
            } else if (maxPrize.level == 1) {
                dataBinding.ivLevel.setImageResource(R.drawable.associate_match_end_level_2)
                dataBinding.tvLevel.text =
                    ResourceUtils.getString(R.string.G_1340_71)
            } else if (maxPrize.level == 2) {
                dataBinding.ivLevel.setImageResource(R.drawable.associate_match_end_level_3)
                dataBinding.tvLevel.text =
                    ResourceUtils.getString(R.string.G_1340_72)
            } else if (maxPrize.level > 2) {
                dataBinding.ivLevel.visibility = View.GONE
                dataBinding.tvLevel.text =
                    ResourceUtils.getString(R.string.G_1340_183).replace("X", "" + maxPrize.round)
                val params = dataBinding.tvLevel.layoutParams as RelativeLayout.LayoutParams
                params.marginStart = ScreenUtils.dpToPxApp(95f)
                dataBinding.tvLevel.requestLayout()
            }
            dataBinding.associateTotalReward1.visibility = View.GONE
            dataBinding.associateTotalReward2.visibility = View.GONE
            dataBinding.associateTotalReward3.visibility = View.GONE
            maxPrize.list?.takeIf {
                it.isNotEmpty()
            }?.forEachIndexed { index, reward ->
                when (index) {
                    0 -> {
                        dataBinding.associateTotalReward1.visibility = View.VISIBLE
                        dataBinding.associateTotalReward1.setTypeValue(reward, true)
                    }

                    1 -> {
                        dataBinding.associateTotalReward2.visibility = View.VISIBLE
                        dataBinding.associateTotalReward2.setTypeValue(reward, true)
                    }

                    2 -> {
                        dataBinding.associateTotalReward3.visibility = View.VISIBLE
                        dataBinding.associateTotalReward3.setTypeValue(reward, true)
                    }
                }
            }
        }

    }

    override fun onError(throwable: Throwable?) {
    }

    /**
     * Moves the title bar down by the status bar height, and the wait-close icon by the same
     * amount plus its own 13dp offset.
     */
    override fun adjustNotch() {
        super.adjustNotch()
        val rlTitle = requireView().findViewById<RelativeLayout>(R.id.rl_title)
        val ivWaitClose = requireView().findViewById<ImageView>(R.id.iv_wait_close)
        val rlTitleParam = rlTitle.layoutParams as RelativeLayout.LayoutParams
        val ivWaitCloseParam = ivWaitClose.layoutParams as RelativeLayout.LayoutParams
        rlTitleParam.setMargins(0, ScreenUtils.getStatusBarHeight(), 0, 0)
        ivWaitCloseParam.setMargins(0, ScreenUtils.dpToPxApp(13f) + ScreenUtils.getStatusBarHeight(), 0, 0)
    }

    override fun setView(): Int {
        return R.layout.fragment_associate_prepare
    }

    private var optionHandler = Handler()
    /**
     * Only one loading dialog is shown at a time. Its close button leaves the whole league flow by
     * finishing this page and removing the watch and list pages. onLoggedIn and onDestroyView
     * dismiss it.
     */
    override fun onConnecting() {
        if (loadingDialog == null || !loadingDialog!!.isShowing) {
            loadingDialog = LoadingDialog(ServiceRegistry.getInstance().preferences.activity)
            loadingDialog?.setTips(ResourceUtils.getString(R.string.in_the_load) + "...")
            loadingDialog?.setCanceledOnTouchOutside(false)
            loadingDialog?.setCancelable(false)
            loadingDialog?.showCloseButton()
            loadingDialog?.setCancelable(true)
            loadingDialog?.setCloseClickListener { v ->
                SoundManager.playClosePanel()
                finish()
                ServiceRegistry.getInstance()
                    .preferences
                    .removeFragmentsOf(AssociateWatchFragment::class.java)
                ServiceRegistry.getInstance()
                    .preferences
                    .removeFragmentsOf(AssociateItemFragment::class.java)
            }
            loadingDialog?.show()
        }
    }

    override fun needReceiveNotice(): Boolean {
        return false
    }

    /**
     * Every handler is cleared so that no delayed runnable touches dataBinding after the view is
     * gone. Popups, socket listeners and the loading dialog are released here as well.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        countDownTimer?.cancel()
        optionHandler.removeCallbacksAndMessages(null)
        matchHandler.removeCallbacksAndMessages(null)
        countDownHandler.removeCallbacksAndMessages(null)
        settlingHandler.removeCallbacksAndMessages(null)
        timerHandler.removeCallbacksAndMessages(null)
        loadingHandler.removeCallbacksAndMessages(null)
        optionPopup?.dismiss()
        rewardPopup?.dismiss()
        readyDesPopup?.dismiss()
        SocketManager.getInstance().removeLoginListener(this)
        SocketManager.getInstance().removeListener(this)
        loadingDialog?.dismiss()
    }

    // 收到事件 126 时重新获取联赛状态
    override fun onEventMainThread(msg: Message2<*>) {
        super.onEventMainThread(msg)
        when (msg.what) {
            126 -> {
                leagueInfo?.let { leagueInfo ->
                    isWaitingState = false
                    presenter?.onLeagueJoined(leagueInfo.leagueId)
                }
            }
        }
    }

    override fun onHide() {
        super.onHide()
        optionPopup?.dismiss()
        rewardPopup?.dismiss()
        readyDesPopup?.dismiss()
    }

    private var isFirstShow = true

    /**
     * Only on the first show, a missing socket login starts a reconnect with the loading dialog.
     * On every show the presenter is notified, pending dialogs for this league are dismissed and
     * isJoiningMatch is reset, so a game pushed after coming back can be joined again.
     */
    override fun onShow() {
        super.onShow()
        if (isFirstShow) {
            isFirstShow = false
            if (!SocketManager.getInstance().isLoggedIn) {
                SocketManager.getInstance().reconnect()
                onConnecting()
            }
        }
        presenter?.onLeagueExit()
        AssociatePresenter.getInstance().dismissPendingDialog(leagueInfo?.leagueId)
        isJoiningMatch = false
    }
}
