package propsclick

import app.props.host.PropsDialogHost
import app.props.host.QueryTopicHolder
import com.norrira.ludochat.ext_fun.isFeatureUnlocked
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.model.props.GarraRexModel
import com.norrira.ludochat.model.props.PropsType
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.model.game.GiftScoreboardGame
import com.norrira.ludochat.model.game.GuessWhatGame
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.model.game.UndercoverGame
import com.norrira.ludochat.service.RoomLiveDataSource
import com.norrira.ludochat.ui.dialog.BallDialog
import com.norrira.ludochat.ui.dialog.CreateGuessWhatDialog
import com.norrira.ludochat.ui.dialog.CreatePKDialog
import com.norrira.ludochat.ui.dialog.CreateUndercoverGameDialog
import com.norrira.ludochat.ui.dialog.EndGuessWhatDialog
import com.norrira.ludochat.ui.dialog.EndPKDialog
import com.norrira.ludochat.ui.dialog.GiftScoreboardDialog
import com.norrira.ludochat.ui.dialog.LotteryCreateDialog
import com.norrira.ludochat.utils.AdminPermission
import com.norrira.ludochat.utils.ParamConfigProvider
import com.norrira.ludochat.ui.dialog.ClockDialog
import com.norrira.ludochat.model.CountdownState
import com.norrira.ludochat.model.StopWatchState
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.model.game.ThunderGame
import com.norrira.ludochat.service.RoomStateStore
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ui.dialog.DiceDialog
import com.norrira.ludochat.ui.dialog.LuckyNumberDialog
import com.norrira.ludochat.ui.dialog.PropsOtherDialog
import com.norrira.ludochat.ui.dialog.props.GarraRexDialog
import com.norrira.ludochat.ui.dialog.props.ext.interactive.ITopicClick
import com.norrira.ludochat.ui.dialog.youtube.YoutubeVideoGameDialog
import com.norrira.ludochat.ui.dialog.ActivityPreviewListDialog
import com.norrira.ludochat.ui.dialog.BirthdayPartyDialog
import com.norrira.ludochat.ui.dialog.CreateInterviewDialog
import com.norrira.ludochat.ui.dialog.MusicPlayerDialog
import com.norrira.ludochat.ui.dialog.RedPacketSendDialog
import com.norrira.ludochat.ui.dialog.SingingCreateDialog
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import androidx.core.os.bundleOf
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.model.RoomIdentity
import tracking.ToastUtil
import com.norrira.ludochat.view.adapter.props.GarraRexItemAdapter
import com.raldelor.logtools.LogTools
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import tracking.EventReporter

/**
 * The props centre's click handler (GarraRexDialog): it keeps the dialogs a prop opens
 * ([PropsDialogHost]), the topic query state and the last tapped row ([selectedIndex]), and routes
 * a tapped item by its type. A prop with child items opens its own dialog for them (a tourist is
 * asked to bind an account first; the timer, only while no other user runs one); an admin prop
 * opens its page in the room's web panel. PK, guess-what, undercover, the gift scoreboard and the
 * lottery open their set-up dialogs for the room's host and sub-host. The singing, birthday party,
 * interview and YouTube video games open their start-or-end dialogs, the topic its set-up once the
 * room answers the topic query ([ITopicClick]), music the room's player, the event notice the
 * room's activity list and the red packet its send screen with the room's configs.
 */
interface GarraRexClick : PropsDialogHost, QueryTopicHolder, ITopicClick {
    override var selectedIndex: Int
    var clickJob: Job?

    fun onPropsItemClick(
        dialog: GarraRexDialog,
        item: GarraRexModel,
        propsType: PropsType,
        adapter: GarraRexItemAdapter,
        position: Int,
    ) {
        when (propsType) {
            PropsType.GAME_DICE -> openChildProps(dialog, item, "InRoom_funcenter_dice") { children ->
                getDiceDialog2()?.dismissDialog()
                DiceDialog(dialog.context, dialog.liveFragment).also {
                    setDiceDialog(it)
                    it.updateProps(children, item)
                    it.show()
                }
            }
            PropsType.GAME_LUCKY_NUMBER -> openChildProps(dialog, item, "InRoom_funcenter_luckynumber") { children ->
                getLuckyNumberDialog2()?.dismiss()
                LuckyNumberDialog(dialog.context, dialog.liveFragment).also {
                    setLuckyNumberDialog(it)
                    it.updateProps(children, item)
                    it.show()
                }
            }
            PropsType.GAME_TIMING -> openTiming(dialog, item)
            PropsType.GAME_BALL -> openChildProps(dialog, item, null) { children ->
                getBallDialog2()?.dismissDialog()
                BallDialog(dialog.context, dialog.liveFragment).also {
                    setBallDialog(it)
                    it.showProps(children, item)
                    it.show()
                }
            }
            PropsType.GAME_OTHER -> openChildProps(dialog, item, null) { children ->
                getOtherDialog2()?.dismissDialog()
                PropsOtherDialog(dialog.context, dialog.liveFragment).also {
                    setOtherDialog(it)
                    it.showProps(children, item)
                    it.show()
                }
            }
            // The props pages a host or admin opens in the room's web panel.
            PropsType.GAME_TREASURE_CHEST, PropsType.GAME_VOTE, PropsType.GAME_CROCODILE_DENTIST,
            PropsType.GAME_XO_CHESS -> openPropsPage(dialog, item, position)
            // Fruit and thunder open only while none of the games they exclude is on.
            PropsType.GAME_FRUIT -> adapter.checkGameConflict(propsType) { openPropsPage(dialog, item, position) }
            PropsType.GAME_THUNDER -> adapter.checkGameConflict(propsType) { openThunder(dialog, item, position) }
            PropsType.GAME_PK -> adapter.checkGameConflict(propsType) { openPk(dialog) }
            PropsType.GAME_GIFT_SCOREBOARD -> adapter.checkGameConflict(propsType) { openScoreboard(dialog) }
            PropsType.GAME_LOTTERY -> openLottery(dialog)
            PropsType.GAME_GUESS_WHAT -> openGuessWhat(dialog, adapter)
            PropsType.GAME_UNDERCOVER -> openUndercover(dialog, adapter)
            PropsType.GAME_ROCKET_CHEST -> openRocketChest(dialog, item, position)
            PropsType.GAME_TOPIC -> dialog.topicClick(item, adapter, position)
            PropsType.GAME_MUSIC -> {
                dialog.dismiss()
                MusicPlayerDialog(dialog.context, dialog.liveFragment).show()
            }
            PropsType.GAME_EVENT_NOTICE -> openEventNotice(dialog)
            PropsType.GAME_SINGING -> adapter.checkGameConflict(propsType) {
                dialog.dismiss()
                getSingingDialog2()?.dismiss()
                SingingCreateDialog(dialog.context, dialog.liveFragment, GameManager.isGameTypeEnabled(Game.GameType.GAME_SINGING)).also {
                    setSingingDialog(it)
                    it.show()
                }
            }
            PropsType.GAME_BIRTHDAY_PARTY -> adapter.checkGameConflict(propsType) {
                dialog.dismiss()
                getBirthdayPartyDialog2()?.dismiss()
                BirthdayPartyDialog(dialog.context, dialog.liveFragment, GameManager.isGameTypeEnabled(Game.GameType.GAME_BIRTHDAY_PARTY)).also {
                    setBirthdayPartyDialog(it)
                    it.show()
                }
            }
            PropsType.GAME_INTERVIEW -> adapter.checkGameConflict(propsType) {
                dialog.dismiss()
                getInterviewDialog2()?.dismiss()
                CreateInterviewDialog(dialog.context, dialog.liveFragment, GameManager.isGameTypeEnabled(Game.GameType.GAME_INTERVIEW)).also {
                    setInterviewDialog(it)
                    it.show()
                }
            }
            PropsType.GAME_YOUTUBE_VIDEO -> adapter.checkGameConflict(propsType) {
                dialog.dismiss()
                YoutubeVideoGameDialog.showDialog(dialog.liveFragment, !GameManager.isGameTypeEnabled(Game.GameType.GAME_YOUTUBE_VIDEO))
            }
            PropsType.GIFT_RED_PACKET -> openRedPacketSend(dialog)
            else -> LogTools.logDebug("GarraRexClick") { "onPropsItemClick: no action for $propsType" }
        }
    }

    /**
     * Closes the props centre and opens [open] with the item's children; nothing happens for an
     * item without children, and a tourist gets the bind-account dialog instead.
     */
    private fun openChildProps(
        dialog: GarraRexDialog,
        item: GarraRexModel,
        action: String?,
        open: (List<GarraRexModel>) -> Unit,
    ) {
        val children = item.children
        if (children.isNullOrEmpty()) return
        dialog.dismiss()
        if (isFeatureUnlocked()) {
            showBindFb()
            return
        }
        action?.let { EventReporter.logFirebaseEvent(it) }
        open(children)
    }

    /**
     * Opens the timer with the item's options; while a stopwatch or countdown runs that this user
     * does not operate, a tip says so instead.
     */
    private fun openTiming(dialog: GarraRexDialog, item: GarraRexModel) {
        val children = item.children
        if (children.isNullOrEmpty()) return
        val isOpen = StopWatchState.isOpen() || CountdownState.isOpen()
        val isOperator = RoomStateStore.stopWatchLive.value?.isOperator() == true ||
            RoomStateStore.countdownLive.value?.isOperator() == true
        if (isOpen && !isOperator) {
            ToastUtil.showShort(getString3(R.string.C_1340_149))
            return
        }
        dialog.dismiss()
        EventReporter.reportEvent(20069, null, newExtParamMap(20069))
        getTimingDialog2()?.dismissDialog()
        ClockDialog(dialog.context, dialog.liveFragment).also {
            setTimingDialog(it)
            it.updateOptions(children, item.shopName.orEmpty())
            it.show()
        }
    }

    /**
     * The rocket chest's page opens in the room's web panel for anyone but a tourist, who is asked
     * to bind an account first.
     */
    private fun openRocketChest(dialog: GarraRexDialog, item: GarraRexModel, position: Int) {
        EventReporter.reportEvent(20379, null, newExtParamMap(20379))
        if (isFeatureUnlocked()) {
            showBindFb()
            dialog.dismiss()
            return
        }
        val url = item.linkUrl
        if (url.isNullOrEmpty()) return
        selectedIndex = position
        dialog.liveFragment.getUiControllerMediator().openUrl(url)
    }

    /**
     * Opens the red packet send screen with the configs that the room's red packet manager fetches
     * (GiftPacketList); nothing opens when the room does not answer.
     */
    private fun openRedPacketSend(dialog: GarraRexDialog) {
        val manager = dialog.liveFragment.roomVM.redPacketManager ?: return
        dialog.lifecycleScope.launch {
            val configs = runCatching { manager.fetchRedPackets() }.getOrNull() ?: return@launch
            RedPacketSendDialog.showDialog(dialog.liveFragment, configs)
            dialog.dismiss()
        }
    }

    /**
     * The host, a sub-host, or an admin with the event right opens the room's activity list;
     * anyone else gets the no-permission tip.
     */
    private fun openEventNotice(dialog: GarraRexDialog) {
        EventReporter.reportEvent(20256, null, newExtParamMap(20256))
        dialog.dismiss()
        if (RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && AdminPermission.Event.isAllowByLocalCache())) {
            val fragment = dialog.liveFragment
            ActivityPreviewListDialog().also {
                it.setLiveRoomFragment(fragment)
                it.arguments = bundleOf("BUNDLE_KEY_DIALOG_HEIGHT" to fragment.getRoomAreaHeight())
                setActivityPreviewListDialog(it)
                it.show(fragment.requireActivity().supportFragmentManager, ActivityPreviewListDialog::class.java.simpleName)
            }
        } else {
            ToastUtil.showShort(getString3(if (RoomIdentity.isAdmin) R.string.room_error_code_1030 else R.string.C_1380_243))
        }
    }

    /**
     * While a thunder game is open the prop is not used: its starter and everyone else each get
     * their own tip.
     */
    private fun openThunder(dialog: GarraRexDialog, item: GarraRexModel, position: Int) {
        val game = PropsType.GAME_THUNDER.getGame<ThunderGame>()
        if (game?.isOpen() == true) {
            val tip = if (game.startUid == AccountManager.selfUid) R.string.C_1420_082 else R.string.C_1340_149
            ToastUtil.showShort(getString3(tip))
        } else {
            openPropsPage(dialog, item, position)
        }
    }

    /**
     * Opens the item's page in the room's web panel for the host, a sub-host or an admin; anyone
     * else gets the no-permission tip.
     */
    private fun openPropsPage(dialog: GarraRexDialog, item: GarraRexModel, position: Int) {
        if (!(RoomIdentity.isHost || RoomIdentity.isSubHost || RoomIdentity.isAdmin)) {
            ToastUtil.showShort(getString3(R.string.C_1380_243))
            return
        }
        val url = item.linkUrl
        if (url.isNullOrEmpty()) return
        selectedIndex = position
        dialog.liveFragment.getUiControllerMediator().openUrl(url)
    }

    /**
     * An open PK ends from its owner's end dialog, and anyone else is told whose it is. Otherwise
     * a host or sub-host whose room has the configured PK level gets the PK set-up.
     */
    private fun openPk(dialog: GarraRexDialog) {
        val game = PropsType.GAME_PK.getGame<PKGame>()
        if (game?.isOpen() == true) {
            if (game.userid == AccountManager.selfUid) {
                EndPKDialog(dialog.context, dialog.liveFragment).show()
            } else {
                ToastUtil.showLong(getString3(R.string.C_1400_024).replaceX(game.username))
            }
            dialog.dismiss()
            return
        }
        val roomLevel = RoomLiveDataSource.roomLevel.value ?: 0
        dialog.lifecycleScope.launch {
            val needLevel = ParamConfigProvider.pkMicModelLevelFlowValue.first()
            when {
                !(RoomIdentity.isHost || RoomIdentity.isSubHost) -> ToastUtil.showShort(getString3(R.string.room_error_code_1030))
                roomLevel < needLevel -> ToastUtil.showShort(getString3(R.string.C_1400_116).replaceX(needLevel.toString()))
                else -> CreatePKDialog(dialog.context, dialog.liveFragment).show()
            }
            dialog.dismiss()
        }
    }

    /**
     * The host, a sub-host, or an admin of an official room starts the gift scoreboard, unless one
     * is already running.
     */
    private fun openScoreboard(dialog: GarraRexDialog) {
        EventReporter.reportEvent(20306, null, newExtParamMap(20306))
        val official = RoomLiveDataSource.isOfficialRoom.value == true
        if (RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && official)) {
            val game = PropsType.GAME_GIFT_SCOREBOARD.getGame<GiftScoreboardGame>()
            if (game != null && game.state == 1) {
                val tip = if (game.userID == AccountManager.selfUid) R.string.C_1390_095 else R.string.room_fun_already_Started
                ToastUtil.showShort(getString3(tip))
            } else {
                GiftScoreboardDialog(dialog.context, dialog.liveFragment).show()
            }
        } else {
            ToastUtil.showShort(getString3(if (RoomIdentity.isAdmin) R.string.room_error_code_1030 else R.string.C_1380_243))
        }
        dialog.dismiss()
    }

    /** The host, a sub-host, or an admin with the lottery right creates a lottery. */
    private fun openLottery(dialog: GarraRexDialog) {
        EventReporter.reportEvent(20278, null, newExtParamMap(20278))
        dialog.dismiss()
        if (RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && AdminPermission.Lottery.isAllowByLocalCache())) {
            LotteryCreateDialog(dialog.context, dialog.liveFragment).show()
        } else {
            ToastUtil.showShort(getString3(if (RoomIdentity.isAdmin) R.string.room_error_code_1030 else R.string.C_1380_243))
        }
    }

    /**
     * The host, a sub-host, or an admin with the guest right sets up a guess-what game, or ends
     * the one they run; a game that another user runs is named.
     */
    private fun openGuessWhat(dialog: GarraRexDialog, adapter: GarraRexItemAdapter) {
        EventReporter.reportEvent(20424, null, newExtParamMap(20424))
        val guestRight = RoomLiveDataSource.roomAdminRightState.value?.isGuestRight == true
        if (!(RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && guestRight))) {
            ToastUtil.showShort(getString3(if (RoomIdentity.isAdmin) R.string.room_error_code_1030 else R.string.C_1380_243))
            dialog.dismiss()
            return
        }
        adapter.checkGameConflict(PropsType.GAME_GUESS_WHAT) {
            val game = PropsType.GAME_GUESS_WHAT.getGame<GuessWhatGame>()
            when {
                game?.isOpen() != true -> CreateGuessWhatDialog(dialog.context, dialog.liveFragment).show()
                game.user?.userid == AccountManager.selfUid -> EndGuessWhatDialog(dialog.context, dialog.liveFragment).show()
                else -> ToastUtil.showShort(getString3(R.string.C_1450_0288).replaceX(game.user?.username.orEmpty()))
            }
            dialog.dismiss()
        }
    }

    /**
     * The host, a sub-host, or an admin with the admin right sets up an undercover game, or changes
     * the one they started; a game that another user started is told by a tip.
     */
    private fun openUndercover(dialog: GarraRexDialog, adapter: GarraRexItemAdapter) {
        val adminRight = RoomLiveDataSource.roomAdminRightState.value?.isAdminRight == true
        if (!(RoomIdentity.isHost || RoomIdentity.isSubHost || (RoomIdentity.isAdmin && adminRight))) {
            ToastUtil.showShort(getString3(if (RoomIdentity.isAdmin) R.string.room_error_code_1030 else R.string.C_1380_243))
            dialog.dismiss()
            return
        }
        adapter.checkGameConflict(PropsType.GAME_UNDERCOVER) {
            val game = PropsType.GAME_UNDERCOVER.getGame<UndercoverGame>()
            val started = game?.isOpen() == true
            if (started && game?.createByUid != AccountManager.selfUid) {
                ToastUtil.showShort(getString3(R.string.room_game_started))
            } else {
                val holder = dialog.liveFragment.roomVM.compositeHolder.giftHolder
                CreateUndercoverGameDialog.showDialog(dialog.liveFragment, holder, started)
            }
            dialog.dismiss()
        }
    }
}
