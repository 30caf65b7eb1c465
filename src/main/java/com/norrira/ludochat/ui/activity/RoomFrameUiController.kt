package com.norrira.ludochat.ui.activity

import android.view.ViewGroup
import com.common.videoplayer.view.AlphaVideoView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.MonsterGame
import com.norrira.ludochat.model.game.MonsterStage
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.view_model.uictr.FrameUiViewModel
import kotlinx.coroutines.launch
import monster.dialog.MonsterBillingDialog
import monster.dialog.toBillingModel
import com.norrira.ludochat.manager.like.materials.LikeResBean

/**
 * The room's frame: the content area that moves with the keyboard, and the full-screen gift
 * animation player whose sound follows the room's mute switches.
 */
class RoomFrameUiController(liveFragment: LiveRoomFragment) : RoomBaseUiController(liveFragment) {
    private var contentTopMargin = 0
    private var isMuteRoomSound = false
    private var isMuteGiftSound = false
    /** The player of the blind-box animation now playing, if any. */
    private var currentView: AlphaVideoView? = null
    private val frameUiViewModel by viewModels<FrameUiViewModel>()

    fun getCurrentView(): AlphaVideoView? = currentView

    fun setCurrentView(view: AlphaVideoView?) {
        currentView = view
    }

    /** Frees a blind-box animation's player (PlaybackCancelHandler, when its wait is cancelled). */
    fun releasePlayer(view: AlphaVideoView) {
        view.release()
    }

    override fun initView() {
        val params = liveFragment.getRoomBinding().llRoomContent.layoutParams as? ViewGroup.MarginLayoutParams
        contentTopMargin = params?.topMargin ?: 0
        bindMonster()
        bindLikes()
    }

    /** The room's monster: drawn from its game, hit by the gifts' normal attacks; a tap on the chest claims its reward. */
    private fun bindMonster() {
        val monsterView = liveFragment.getRoomBinding().monsterFloatingView
        GameManager.observeGame(Game.GameType.GAME_MONSTER, liveFragment) { game: MonsterGame -> monsterView.render(game) }
        viewLifecycleScope.launch { frameUiViewModel.getNormalAttackEvents()?.collect { monsterView.enqueueNormalAttack(it) } }
        monsterView.setOnContentClickListener {
            val game = frameUiViewModel.getCurrentMonsterGame()
            if (game?.stage != MonsterStage.Chest || game.claimed) return@setOnContentClickListener
            viewLifecycleScope.launch {
                frameUiViewModel.claimMonsterRewardAwait().onSuccess { rewards ->
                    MonsterBillingDialog(liveFragment.requireContext(), liveFragment).apply {
                        setMonsterGifts(rewards.map { it.toBillingModel() })
                        show()
                        renderGifts()
                    }
                }
            }
        }
    }

    /**
     * The room's likes: the user's own taps play at the tap (a bean with appendHeadSignal also sends the
     * user's head up the diverge view); other users' likes rise in the diverge view, as many as it can take.
     */
    private fun bindLikes() {
        val room = liveFragment.getRoomBinding()
        room.likeDivergeView.lifecycleOwner = liveFragment.viewLifecycleOwner
        viewLifecycleScope.launch {
            liveFragment.roomVM.observeLikeRes()?.collect {
                room.doubleClickLikePanel.likePanelAnim(it)
                if (it.appendHeadSignal) room.likeDivergeView.addLocalFavor(LikeResBean.createSelfHeadBean())
            }
        }
        viewLifecycleScope.launch {
            liveFragment.roomVM.observeUserLike()?.collect { like ->
                like ?: return@collect
                room.likeDivergeView.addRemoteFavor(liveFragment.roomVM.getLikeResList(like, room.likeDivergeView.remoteRemainCapacity()))
            }
        }
    }

    /** While the keyboard shows, the content is lifted by its height; it goes back when it hides. */
    fun adjustTopMarginForKeyboard(show: Boolean, height: Int) {
        val content = liveFragment.getRoomBinding().llRoomContent
        val params = content.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = if (show) contentTopMargin - height else contentTopMargin
        content.layoutParams = params
    }

    /** Gift animations play silent when either the room sound or the gift sound is muted. */
    fun updateGiftSound(isMuteRoomSound: Boolean, isMuteGiftSound: Boolean) {
        this.isMuteRoomSound = isMuteRoomSound
        this.isMuteGiftSound = isMuteGiftSound
        liveFragment.getRoomBinding().mp4View.volume = if (isMuteRoomSound || isMuteGiftSound) 0f else 1f
    }

    fun stopAudioPlayback() {
        liveFragment.getRoomBinding().mp4View.stop()
    }

    fun resetAudio() {
        updateGiftSound(false, false)
        liveFragment.getRoomBinding().mp4View.release()
    }

    override fun onChangeRoomResetUi() {
        adjustTopMarginForKeyboard(false, 0)
        liveFragment.getRoomBinding().mp4View.stop()
    }
}
