/*
 * Shows a prompt offering a quick start of the user's last Ludo setup or a jump to the chat room,
 * with a check box that stops it appearing again. On construction, init restores the last mode
 * saved for this user and refreshes its stake from the current bet config, or falls back to
 * defaults. show then wires the buttons, so show must run after construction. showIfNeeded is the
 * entry point: it checks the per-user flag and the lobby state before building and showing the
 * dialog.
 */
package com.norrira.yallagames.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.norrira.game.base.utils.Sputils
import com.norrira.games.battle.data.RecentGameMode
import com.norrira.games.battle.data.formatMoney
import com.norrira.games.battle.data.formatPlayers
import com.norrira.games.battle.match.MatchGameFragment
import com.norrira.games.common.base.ManagedDialog
import com.norrira.games.common.ext.getDrawable as getDrawableCompat
import com.norrira.games.common.manager.DialogManager
import com.norrira.games.common.manager.GameConfigManager
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.service.entity.GameTypeConstant
import com.norrira.protobuf.HallProtobuf
import com.norrira.yallagames.R
import com.norrira.yallagames.databinding.DialogChoiceGameRoomBinding
import tracking.EventReporter
import analytics.SoundManager
import tracking.ToastUtil
import app.core.SessionHub
import app.session.UserManager
import app.game.ServiceRegistry
import app.request.SocketManager
import app.util2.AppContextHolder
import app.util2.JsonUtils
import app.util2.NetworkMonitor
import app.util2.ResourceUtils
import app.util2.LocaleUtils
class SelectGameRoomDialog(context: Context) : ManagedDialog(context, R.style.MyDialogStyle) {
    /**
     * Tracks the stored per-user guide flag, which the check box toggles; it starts true because
     * showIfNeeded only builds the dialog while that flag is true.
     */
    var showGuide = true
    var mContext: Context = context

    lateinit var binding: DialogChoiceGameRoomBinding
    /**
     * Assigned in init, so it is always set before show wires the click handlers that read it.
     */
    lateinit var recentGame: RecentGameMode

    init {
        init()
    }

    private fun init() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_choice_game_room, null)
        binding = DialogChoiceGameRoomBinding.bind(view)
        setContentView(binding.root)
        // The key includes the user's idx, so each account keeps its own last mode; a missing
        // entry gives null and the default branch below.
        val recentGameMode: RecentGameMode? = JsonUtils.fromJson(
            Sputils.getValue(
                "guide_recent_game_mode" + UserManager.getInstance().basicInfo.idx,
                null
            ) as String?, RecentGameMode::class.java
        )
        //默认是经典模式，个数2，金额500，不是魔法模式
        recentGame = if (recentGameMode != null) {
            //按当前下注配置刷新金额
            val gameMode = GameTypeConstant.LudoMode.getMode(recentGameMode.gameType, GameTypeConstant.LudoMode.CLASSIC)
            // A positive player count selects the Private_Normal bet list; zero or a negative
            // count (such as -1 or -2) selects Private_TeamGame.
            val privateType = if (recentGameMode.number > 0) HallProtobuf.GamePrivateType.Private_Normal.number else HallProtobuf.GamePrivateType.Private_TeamGame.number
            val betsInfos = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.number, privateType)
            val money = GameConfigManager.getInstance().getBetByGold(betsInfos, gameMode.id)
            // A result of 0 keeps the saved stake, for example when no matching bet entry was
            // found.
            if (money != 0) {
                recentGameMode.money = money;
            }
            recentGameMode
        } else {
            val gameMode = GameTypeConstant.LudoMode.CLASSIC
            RecentGameMode(GameTypeConstant.GameType.LUDO.id, 500, 2, gameMode.value, false)
        }
        // An unknown gameType falls back to CLASSIC, the same fallback used when refreshing the
        // stake.
        val gameMode = GameTypeConstant.LudoMode.getMode(recentGame.gameType, GameTypeConstant.LudoMode.CLASSIC)
        binding.tvGameMode.text = gameMode.showName
        //魔法模式下展示魔法骰子，否则隐藏
        val ivMagicDice = binding.ivMagicDice
        // Visibility and the SVGA resume-on-attach setting change only when the state differs, and
        // resume-on-attach is touched only when the view is a LudoSVGAView.
        if (recentGame.isMagic) {
            if (ivMagicDice.visibility != View.VISIBLE) {
                ivMagicDice.visibility = View.VISIBLE
                if (ivMagicDice is LudoSVGAView) {
                    ivMagicDice.setResumeOnAttach(true)
                }
            }
        } else {
            if (ivMagicDice.visibility != View.GONE) {
                ivMagicDice.visibility = View.GONE
                if (ivMagicDice is LudoSVGAView) {
                    ivMagicDice.setResumeOnAttach(false)
                }
            }
        }
        // The direction follows RTL so that the players text, " - " and money text read in the
        // order that matches the locale.
        binding.tvGameInfo.textDirection = if (LocaleUtils.isArabic()) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
        binding.tvGameInfo.text = recentGame.formatPlayers + " - " + recentGame.formatMoney
    }

    /**
     * Listeners are attached on every show, each replacing the one set before.
     */
    override fun show() {
        super.show()
        EventReporter.trackEventType3(100057)
        binding.ivClose.setOnClickListener { view: View? ->
            SoundManager.playCloseSound()
            dismiss()
        }
        binding.flGoGame.setOnClickListener { view: View? ->
            SoundManager.playClick()
            EventReporter.trackEventCode(10193)
            // When the user's gold is below the stake, a message carrying the stake is shown and
            // the dialog stays open.
            if (UserManager.getInstance().gameInfo.gold < recentGame.money) {
                SessionHub.getInstance().lobbyView.showTimedMessage(
                    ResourceUtils.getString(R.string.gold_low_tip), 1, recentGame.money.toLong()
                )
                return@setOnClickListener
            }
            // While the lobby is not loaded, the handler requests a reconnect, shows a toast that
            // depends on network availability, and leaves the dialog open for a retry.
            if (!SessionHub.getInstance().lobbyView.isLoaded()) {
                SocketManager.reconnect()
                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.check_connecttion))
                } else {
                    ToastUtil.showShortWithContext(AppContextHolder.getContext(), ResourceUtils.getString(R.string.G_1370_156))
                }
            } else {
                // The player count picks the route: a positive count opens MatchGameFragment with
                // the mode in a Bundle, -1 requests a score code and -2 a result code. Any other
                // value only dismisses the dialog.
                if (recentGame.number > 0) {
                    val bundle = Bundle()
                    bundle.putInt("gameId", recentGame.gameId)
                    bundle.putInt("money", recentGame.money)
                    bundle.putInt("number", recentGame.number)
                    bundle.putString("gameType", recentGame.gameType)
                    bundle.putBoolean("isMagic", recentGame.isMagic)
                    SessionHub.getInstance().lobbyView.navigateWithArgs(MatchGameFragment::class.java, bundle)
                } else if (recentGame.number == -1) {
                    SessionHub.getInstance().roomManager.getGameScoreCode(recentGame.isMagic, recentGame.gameType, recentGame.money)
                } else if (recentGame.number == -2) {
                    SessionHub.getInstance().roomManager.getGameResultCode(recentGame.isMagic, recentGame.gameType, recentGame.money)
                }
                dismiss()
            }
        }
        binding.flGoChat.setOnClickListener { view: View? ->
            SoundManager.playClick()
            EventReporter.trackEventCode(10194)
            ServiceRegistry.getInstance().preferences.moveToPositionMinus9()
            dismiss()
        }
        // The large buttons forward to the frame handlers, so both paths share the same checks.
        binding.btnGoGame.setOnClickListener { view: View? ->
            binding.flGoGame.performClick()
        }
        binding.btnGoRoom.setOnClickListener { view: View? ->
            binding.flGoChat.performClick()
        }
        // A first tap stores false and shows the tick, so showIfNeeded returns null from then on.
        // Tapping again stores true and restores the empty square.
        binding.ivSelect.setOnClickListener { view: View? ->
            if (showGuide) {
                EventReporter.trackEventCode(10217)
                Sputils.putEncodedApply("need_show_game_room_guide_" + UserManager.getInstance().basicInfo.idx, false)
                showGuide = false
                binding.ivSelect.setImageDrawable(getDrawableCompat(R.drawable.tick))
            } else {
                showGuide = true
                binding.ivSelect.setImageDrawable(getDrawableCompat(R.drawable.square))
                Sputils.putEncodedApply("need_show_game_room_guide_" + UserManager.getInstance().basicInfo.idx, true)
            }
        }
    }

    companion object {
        @JvmStatic
        fun showIfNeeded(context: Context): Dialog? {
            // A user with no stored value counts as needing the dialog.
            val needShow = Sputils.getValue("need_show_game_room_guide_" + UserManager.getInstance().basicInfo.idx, true) as Boolean
            if (!needShow) {
                return null
            }
            // Each guard below returns null without creating a dialog. It is shown only when no
            // other dialog is showing, the lobby is not refreshing, no message is shown, and
            // isKeyboardOpen returns true.
            if (DialogManager.getInstance().hasShownDialogs()) {
                return null
            }
            if (SessionHub.getInstance().lobbyView.isRefreshing()) {
                return null
            }
            if (SessionHub.getInstance().notifyController.isShowing()) {
                return null
            }
            if (!SessionHub.getInstance().lobbyView.isKeyboardOpen()) {
                return null
            }
            val dialog = SelectGameRoomDialog(context)
            dialog.setCancelable(true)
            // A null return tells callers that nothing was shown; otherwise they receive the
            // dialog that is already showing.
            dialog.setInCompatible(true)
            dialog.show()
            return dialog
        }
    }
}
