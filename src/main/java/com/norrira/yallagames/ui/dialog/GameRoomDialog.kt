/*
 * Shows a guide dialog that offers to replay the user's last saved game setup or to go to a chat
 * room. The constructor inflates the layout and loads the per-user RecentGameMode from Sputils. It
 * refreshes the stake from the current bets config, or falls back to defaults, then fills the
 * mode, magic-dice and info views. show() wires the click handlers: the game path checks gold and
 * connection and then dispatches on the saved number, and a checkbox toggles a per-user flag.
 * showIfEligible is the entry point and builds the dialog only when that flag and several
 * screen-state checks allow it.
 */
package com.norrira.yallagames.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.core.SessionHub
import app.game.ServiceRegistry
import app.request.SocketManager
import app.session.UserManager
import app.util2.AppContextHolder
import app.util2.JsonUtils
import app.util2.LocaleUtils
import app.util2.NetworkMonitor
import app.util2.ResourceUtils
import com.norrira.game.base.utils.Sputils
import com.norrira.games.battle.data.RecentGameMode
import com.norrira.games.battle.data.formatMoney
import com.norrira.games.battle.data.formatPlayers
import com.norrira.games.battle.match.MatchGameFragment
import com.norrira.games.common.base.ManagedDialog
import com.norrira.games.common.ext.getDrawable
import com.norrira.games.common.manager.DialogManager
import com.norrira.games.common.manager.GameConfigManager
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.service.entity.GameTypeConstant.GameType
import com.norrira.games.service.entity.GameTypeConstant.LudoMode
import com.norrira.protobuf.HallProtobuf
import com.norrira.yallagames.R
import com.norrira.yallagames.databinding.DialogChoiceGameRoomBinding
import tracking.EventReporter
import tracking.SoundManager
import tracking.ToastUtil

/**
 * GameRoomDialog
 * 
 * Guide dialog offering to start the recent game mode or to go to a chat room.
 */
class GameRoomDialog : ManagedDialog {
    
    /**
     * Assigned in init() during construction, so every handler set in show() finds it initialised.
     */
    private lateinit var binding: DialogChoiceGameRoomBinding
    /**
     * Always assigned in init(), either to the saved mode with a refreshed stake or to the
     * default, and read by the game click handler.
     */
    private lateinit var mRecentGame: RecentGameMode
    /**
     * Tracks the checkbox icon: true matches the square, false the tick. It starts true whatever
     * the stored guide flag holds.
     */
    private var guideSelected = true
    private var dialogContext: Context
    
    /**
     * init() runs inside the constructor, so the views and mRecentGame are ready before show() is
     * called.
     */
    constructor(context: Context) : super(context, R.style.MyDialogStyle) {
        dialogContext = context
        init()
    }
    
    private fun init() {
        val inflater = LayoutInflater.from(dialogContext)
        binding = DialogChoiceGameRoomBinding.bind(
            inflater.inflate(R.layout.dialog_choice_game_room, null)
        )
        setContentView(binding.root)
        
        // The key ends with the user idx, so each account keeps its own last mode. When parsing
        // yields null, the default branch below is used.
        var result = JsonUtils.fromJson(
            Sputils.getValue(
                "guide_recent_game_mode" + UserManager.getInstance().basicInfo.idx, 
                null
            ) as String?,
            RecentGameMode::class.java
        )
        if (result != null) {
            // Refresh the stored stake from the current bets configuration
            val savedMode = LudoMode.getMode(result.gameType, LudoMode.CLASSIC)
            // A positive player count reads bets from the Private_Normal list, and any other value
            // (such as -1 or -2) reads from Private_TeamGame. For example, number 2 uses
            // Private_Normal.
            val privateType = if (result.number > 0)
                HallProtobuf.GamePrivateType.Private_Normal.number
            else
                HallProtobuf.GamePrivateType.Private_TeamGame.number
            val betsList = GameConfigManager.getBetsInfoList(HallProtobuf.GamesID.LUDO.number, privateType)
            val money = GameConfigManager.getInstance().getBetByGold(betsList, savedMode.id)
            // A zero lookup keeps the saved stake instead of overwriting it with 0.
            if (money != 0) {
                result.money = money
            }
        } else {
            // Built from fixed defaults: LUDO id, 500, 2, CLASSIC and non-magic.
            result = RecentGameMode(
                GameType.LUDO.id, 
                500, 
                2, 
                LudoMode.CLASSIC.value, 
                false
            )
        }
        
        mRecentGame = result
        
        // An unrecognised gameType falls back to CLASSIC for the shown name.
        val ludoMode = LudoMode.getMode(
            mRecentGame.gameType, 
            LudoMode.CLASSIC
        )
        binding.tvGameMode.text = ludoMode.showName
        
        val ivMagicDice = binding.ivMagicDice
        if (mRecentGame.isMagic) {
            // Visibility and resume-on-attach are only touched when the current visibility differs
            // from the wanted one.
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
        
        // Text direction follows the locale: RTL for Arabic, LTR otherwise.
        binding.tvGameInfo.textDirection = if (LocaleUtils.isArabic()) 
            View.TEXT_DIRECTION_RTL 
        else 
            View.TEXT_DIRECTION_LTR
        
        // Produces "<players> - <money>" from the formatPlayers and formatMoney extensions.
        val sb = StringBuilder()
        sb.append(mRecentGame.formatPlayers)
        sb.append(" - ")
        sb.append(mRecentGame.formatMoney)
        binding.tvGameInfo.setText(sb.toString())
    }
    
    /**
     * Show the dialog
     */
    override fun show() {
        // Handlers are attached after super.show(), and each call replaces the previous ones. All
        // of them read the same mRecentGame.
        super.show()
        EventReporter.trackEventType3(100057)
        
        binding.ivClose.setOnClickListener { v ->
            SoundManager.playClosePanel()
            dismiss()
        }
        
        binding.flGoGame.setOnClickListener { v ->
            SoundManager.playClick()
            EventReporter.trackEventType1(10193)
            
            // Check if user has enough gold
            val userGold = UserManager.getInstance().gameInfo.gold
            // With too little gold, a timed lobby message carrying the needed stake is shown, and
            // the dialog stays open.
            if (userGold < mRecentGame.money) {
                SessionHub.getInstance().lobbyView.showTimedMessage(
                    ResourceUtils.getString(R.string.gold_low_tip),
                    1, 
                    mRecentGame.money.toLong()
                )
                return@setOnClickListener
            }
            
            // Check network connection
            if (!ServiceRegistry.getInstance().preferences.isConnected) {
                // A reconnect is requested first. The toast then depends on whether the device has
                // a network at all. The dialog stays open, so the user must tap again once
                // connected.
                SocketManager.reconnect()
                if (!NetworkMonitor.isNetworkConnected(AppContextHolder.getContext())) {
                    ToastUtil.showShortWithContext(
                        AppContextHolder.getContext(),
                        ResourceUtils.getString(R.string.check_connecttion)
                    )
                } else {
                    ToastUtil.showShortWithContext(
                        AppContextHolder.getContext(),
                        ResourceUtils.getString(R.string.G_1370_156)
                    )
                }
                return@setOnClickListener
            }
            
            // Start game based on type
            if (mRecentGame.number > 0) {
                // These keys carry the full saved setup to MatchGameFragment.
                val args = Bundle().apply {
                    putInt("gameId", mRecentGame.gameId)
                    putInt("money", mRecentGame.money)
                    putInt("number", mRecentGame.number)
                    putString("gameType", mRecentGame.gameType)
                    putBoolean("isMagic", mRecentGame.isMagic)
                }
                ServiceRegistry.getInstance().preferences.startPage(
                    MatchGameFragment::class.java, 
                    args
                )
            } else if (mRecentGame.number == -1) {
                ServiceRegistry.getInstance().primaryHandler.calcPoints(
                    mRecentGame.isMagic, 
                    mRecentGame.gameType, 
                    mRecentGame.money
                )
            } else if (mRecentGame.number == -2) {
                ServiceRegistry.getInstance().primaryHandler.calcReward(
                    mRecentGame.isMagic, 
                    mRecentGame.gameType, 
                    mRecentGame.money
                )
            }
            // Reached only after the gold and connection checks pass.
            dismiss()
        }
        
        binding.flGoChat.setOnClickListener { v ->
            SoundManager.playClick()
            EventReporter.trackEventType1(10194)
            // Leaves for the chat side through moveToPositionMinus9, then closes the dialog.
            ServiceRegistry.getInstance().preferences.moveToPositionMinus9()
            dismiss()
        }
        
        // Both buttons forward to the frame layouts, so they share the same checks and tracking.
        binding.btnGoGame.setOnClickListener { v ->
            binding.flGoGame.performClick()
        }
        
        binding.btnGoRoom.setOnClickListener { v ->
            binding.flGoChat.performClick()
        }
        
        binding.ivSelect.setOnClickListener { v ->
            if (guideSelected) {
                EventReporter.trackEventType1(10217)
                // The first tap stores false, which makes showIfEligible return null for this user
                // from then on, and shows the tick. A second tap stores true again.
                Sputils.putEncodedApply(
                    "need_show_game_room_guide_" + UserManager.getInstance().basicInfo.idx,
                    false
                )
                guideSelected = false
                binding.ivSelect.setImageDrawable(getDrawable(R.drawable.tick))
            } else {
                guideSelected = true
                binding.ivSelect.setImageDrawable(getDrawable(R.drawable.square))
                Sputils.putEncodedApply(
                    "need_show_game_room_guide_" + UserManager.getInstance().basicInfo.idx,
                    true
                )
            }
        }
    }
    
    /**
     * showIfEligible can be called without a dialog instance.
     */
    companion object {
        
        /**
         * Show the dialog if user is eligible
         * 
         * @param context The context
         * @return The dialog if shown, null otherwise
         */
        @JvmStatic
        fun showIfEligible(context: Context): Dialog? {
            // Check if should show
            val shouldShow = Sputils.getValue(
                "need_show_game_room_guide_" + UserManager.getInstance().basicInfo.idx,
                true
            ) as Boolean
            
            // The default is true, so a user with no stored flag is eligible.
            if (!shouldShow) {
                return null
            }
            
            // Check if dialogs are already showing (any dialog)
            if (DialogManager.getInstance().hasShownDialogs()) {
                return null
            }
            
            if (ServiceRegistry.getInstance().preferences.isRefreshing) {
                return null
            }
            
            // Check if a notice is showing
            if (SessionHub.getInstance().notifyController.isShowing()) {
                return null
            }
            
            // The dialog is only shown while preferences report isAtPositionMinus4.
            if (!ServiceRegistry.getInstance().preferences.isAtPositionMinus4) {
                return null
            }
            
            // Create and show
            val dialog = GameRoomDialog(context)
            // Setting both before show() means they are already in effect when the dialog first
            // appears.
            dialog.setCancelable(true)
            dialog.setInCompatible(true)
            dialog.show()
            return dialog
        }
    }
}
