/*
 * A bottom-sheet dialog that drives the shared MusicController. It shows the current track, a
 * progress bar, a volume bar, play/pause/next/previous controls and the loop mode, and falls back
 * to an empty view when nothing is playing. Construction wires the views, then registers LiveData
 * observers on the live room fragment's lifecycle, and starts polling if playback is already
 * running. A single coroutine held in progressJob copies the play position into the SeekBar once a
 * second. Pausing, dragging, stopping or a true value from the room message flow cancels it, and
 * the play-state observer restarts it. Playback buttons first pass through a lazily built storage
 * permission request, and the loop mode is cycled and saved in CachePrefs so initViews can restore
 * it.
 */
package com.norrira.ludochat.ui.dialog

import android.Manifest
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getString3
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.MusicInfoDBModel
import com.norrira.games.common.view.CustomTextView
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomMusicVolumeSettingLayoutBinding
import com.norrira.ludochat.ext_fun.expandTouchArea
import com.norrira.ludochat.service.RoomServiceHolder
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isDebugBuild
import com.norrira.ludochat.ext_fun.setCheckedWithBackground
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.music_player.LoopState
import com.norrira.ludochat.music_player.MusicController
import com.norrira.ludochat.music_player.MusicPlayerState
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.TemplateOperateDialog
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.ui.frag.MusicHallFragment
import com.norrira.ludochat.ui.frag.ScanLocalMusicFragment
import com.norrira.ludochat.utils.ClickThrottle
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.audio.AppContainer
import app.domain.config.CachePrefs
import storagepermission.StoragePermissionTask
import com.norrira.ludochat.ext_fun.openPage
import tracking.EventReporter
import tracking.ToastUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

/**
 * 音乐播放器弹窗
 * 支持播放音乐、进度调节、音量调节、上一首/下一首/暂停控制
 */
class MusicPlayerDialog(
    context: Context,
    private val liveFragment: LiveRoomFragment
) : PageDialog(context, liveFragment, 0) {

    // === 主要 View 对象 ===
    private lateinit var tvMusicName: CustomTextView
    private lateinit var sbMusicProgress: SeekBar
    private lateinit var sbMusicVolume: SeekBar
    private lateinit var ivControl: ImageView
    private lateinit var ivMusicCycle: ImageView
    private lateinit var tvPlayTime: TextView
    private lateinit var tvTotalTime: TextView
    // 播放器的内容布局
    private var musicPlayerLayout: View? = null
    // 空界面布局
    private var emptyMusicView: View? = null

    /**
     * Handle of the one polling coroutine; startProgressLoopJob cancels the previous job before
     * storing a new one, so repeated starts replace rather than stack.
     */
    private var progressJob: Job? = null
    /**
     * Built on first use by a play, next or previous click; which permissions it asks for depends
     * on the SDK level chosen in the companion.
     */
    private val permissions: StoragePermissionTask by lazy { getStoragePermission() }
    /**
     * Order matters: the content layout must be set before any findView call, and the views must
     * be bound before initObserver, because observers can fire with the current LiveData values
     * and touch lateinit views.
     */
    init {
        setWindowAnimations(R.style.room_anim_user_info)
        setGravity(Gravity.BOTTOM)
        setContentLayout(R.layout.room_music_dialog_layout)
        setCanceledOnTouchOutside(true)
        initEmptyView()
        initViews()
        initObserver()
        // Covers opening the dialog while a track is already playing; if the state observer also
        // starts the loop, the second call just replaces the first job.
        if (MusicController.getPlayerStateLive().value == MusicPlayerState.STATE_PLAYING) {
            startProgressLoopJob()
        }
    }

    // =====================================================
    // =================== 控制逻辑 =========================
    // =====================================================

    /**
     * 播放/暂停切换
     */
    private fun togglePlayPause() {
        // Dispatches on the current player state; states other than playing, paused and stopped
        // are ignored.
        val musicController = MusicController
        when (musicController.getPlayerStateLive().value) {
            MusicPlayerState.STATE_PLAYING -> {
                LogTools.logInfo("Music") {
                    "=====================>MusicPlayerDialog playMusic()： pauseMusic"
                }
                musicController.pauseMusic()
                // Polling stops so the bar freezes at the paused position; on resume the state
                // observer sees STATE_PLAYING and restarts it.
                progressJob?.cancel()
            }
            MusicPlayerState.STATE_PAUSED -> musicController.resumeMusic()
            // From STOPPED, playback starts at the SeekBar's current value, so a position dragged
            // while stopped becomes the start offset.
            MusicPlayerState.STATE_STOPPED -> musicController.startMusic(sbMusicProgress.progress)
            else -> {}
        }
    }

    /**
     * 启动进度条刷新循环
     */
    fun startProgressLoopJob(delayTimeMillis: Long = -1) {
        progressJob?.cancel()
        // Runs on IO but switches to Main for each tick, because the SeekBar must only be touched
        // on the main thread.
        progressJob = liveFragment.lifecycleScope.launch(Dispatchers.IO) {
            if (delayTimeMillis > 0) {
                delay(delayTimeMillis)
            }
            do {
                withContext(Dispatchers.Main) {
                    val musicController = MusicController
                    // While not playing, the loop keeps ticking but leaves the bar unchanged.
                    if (musicController.getPlayerStateLive().value == MusicPlayerState.STATE_PLAYING) {
                        // Setting progress fires onProgressChanged, which also refreshes the
                        // elapsed-time label.
                        sbMusicProgress.progress = musicController.getPlayPosition()
                    }
                }
                delay(1000L)
            } while (isActive)
        }
    }

    // =====================================================
    // =================== UI 相关 ===========================
    // =====================================================

    private fun initViews() {
        musicPlayerLayout = findView(R.id.ll_music_player)

        // Restores the saved loop mode; a missing or unknown string falls back to LOOP_ALL.
        // Setting loopState here also lets the loopState observer registered later draw the
        // matching icon.
        ivMusicCycle = findView<ImageView>(R.id.iv_play_mode).also {

            // 获取上次保存的循环播放模式并应用
            when (CachePrefs.savedLoopMode()) {
                "LOOP_SINGLE" -> MusicController.loopState.value = LoopState.LOOP_SINGLE
                "LOOP_RANDOM" -> MusicController.loopState.value = LoopState.LOOP_RANDOM
                else -> MusicController.loopState.value = LoopState.LOOP_ALL// 默认全部循环
            }
            // Enlarges the tappable area of this small icon by 20 dp in both directions.
            it.expandTouchArea(dpToPxInt(20), dpToPxInt(20))
            it.setOnClickListener(this)

        }
        tvMusicName = findView(R.id.tv_current_music_name)
        ivControl = findView(R.id.iv_play)
        sbMusicProgress = findView(R.id.pb_music_play)
        sbMusicVolume = findView(R.id.pb_music_voice)
        tvPlayTime = findView(R.id.tv_music_total_current)
        tvTotalTime = findView(R.id.tv_music_total_time)

        // All click listeners point at the dialog itself; onDialogClick tells them apart by view
        // id.
        findView<View>(R.id.iv_setting_music).setOnClickListener(this)
        findView<View>(R.id.iv_exit_music_player).setOnClickListener(this)
        findView<ImageView>(R.id.iv_play_previous).setOnClickListener(this)
        findView<ImageView>(R.id.iv_play_next).setOnClickListener(this)   // 绑定播放下一首音乐事件
        findView<View>(R.id.iv_play_menu).apply {
            expandTouchArea(dpToPxInt(20), dpToPxInt(20))
        }.setOnClickListener(this)
        ivControl.setOnClickListener(this)

        sbMusicProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Fires for user drags and for programmatic updates from the polling loop, so the
                // label follows both.
                tvPlayTime.text = formatTime(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Stops polling so the loop does not overwrite the thumb while the user drags it.
                progressJob?.cancel() // 拖动时暂停更新
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Passes the released position to effectsController.getEffectId; if
                // effectsController is null, nothing is sent.
                AppContainer.instance.effectsController?.getEffectId(sbMusicProgress.progress)
                // Polling resumes only while playing, and after a 600 ms wait rather than at once;
                // when paused or stopped it stays off until the state observer restarts it.
                if (MusicController.getPlayerStateLive().value == MusicPlayerState.STATE_PLAYING) {
                    // 延迟0.6秒启动音乐进度条更新循环
                    startProgressLoopJob(600)
                }
            }
        })

        // 设置音量调节监听器
        sbMusicVolume.setOnSeekBarChangeListener(VolumeChangeListener())
        // The listener is attached first, so restoring the saved volume here also pushes it to
        // MusicController through onProgressChanged.
        sbMusicVolume.progress = CachePrefs.musicVolumeSp().value
    }

    /**
     * Every observer is bound to liveFragment's lifecycle rather than the dialog's, so updates
     * arrive as long as the fragment is active.
     */
    private fun initObserver() {
        MusicController.apply {
            // The playing flag switches between the empty view and the player layout.
            playing.observe(liveFragment) { isPlaying ->
                updateLayoutVisibility(isPlaying)
            }
            // 当前音乐信息变化
            currentMusic.observe(liveFragment) { music ->
                updateMusicInfo(music)
            }
            // 当前播放状态变化
            getPlayerStateLive().observe(liveFragment) { state ->
                updatePlayState(state)
            }
            // 当前循环播放模式变化
            loopState.observe(liveFragment) { loopState ->
                updateCycleIcon(loopState)
            }
        }
        // collectLatest in the fragment's scope; each true emission stops playback and polling,
        // and false emissions do nothing.
        liveFragment.lifecycleScope.launch {
            // 房间连接状态变为 true 时停止播放
            MineLorManager.getInstance().getMessageFlow().collectLatest { isRoomConnected ->
                if (isRoomConnected) {
                    LogTools.logInfo("Music") {
                        "=====================>MusicPlayerDialog roomConnectState： stopMusic"
                    }
                    MusicController.stopMusic2()
                    progressJob?.cancel()
                }
            }
        }
    }

    /**
     * 更新显示布局
     */
    private fun updateLayoutVisibility(isPlaying: Boolean) {
        // The two layouts are mutually exclusive; the null-safe calls tolerate either view being
        // absent.
        if (isPlaying) {
            emptyMusicView?.hideView()
            musicPlayerLayout?.showView()
        } else {
            emptyMusicView?.showView()
            musicPlayerLayout?.hideView()
        }
    }

    /**
     * 更新音乐信息显示
     */
    private fun updateMusicInfo(music: MusicInfoDBModel?) {
        // A null track clears only the name; the total time, max and progress keep their previous
        // values.
        if (music == null) {
            tvMusicName.text = ""
            return
        }
        tvMusicName.text = music.displayName
        tvMusicName.isSelected = true
        tvTotalTime.text = formatTime(music.mDuration)
        // Progress is measured in milliseconds, for example a 215000 ms track shows "03:35" as
        // total time.
        sbMusicProgress.max = music.mDuration
        LogTools.logError("RoomServiceObserver") {
            "MusicController.currentMusic ->设置播放进度: ${MusicController.getPlayPosition()}"
        }
        // Set after max because SeekBar clamps progress to max, so a new, longer track is not cut
        // to the old length.
        sbMusicProgress.progress = MusicController.getPlayPosition()
    }

    override fun onDialogClick(view: View) {
        super.onDialogClick(view)
        when (view.id) {
            R.id.v_empty_player, R.id.tv_add_music -> {
                // The throttle drops rapid repeat taps; an accepted tap reports event 20265 to
                // Firebase and the event reporter, logs it, opens the local scan page and closes
                // the dialog.
                if (ClickThrottle.tryClick()) {
                    EventReporter.logFirebaseEvent("InRoom_music_local")
                    val trackingMap = newExtParamMap(20265)
                    EventReporter.reportEvent(20265, null, trackingMap)
                    LogTools.logError("ROOM_TRACKING", TrackEvent(20265, null, trackingMap))
                    openPage(ScanLocalMusicFragment::class.java)
                    dismiss()
                }
            }
            R.id.iv_play_next -> {
                // The action runs only if the permission request reports success; on denial
                // nothing happens.
                permissions.request { isSuccess ->
                    if (isSuccess) {
                        // In random mode, "next" picks a random track instead of the following
                        // one.
                        if (MusicController.loopState.value == LoopState.LOOP_RANDOM) {
                            LogTools.logError("Music") {
                                "MusicController STATE_STOPPED：随机播放"
                            }
                            MusicController.playRandomMusic() // 调用随机播放逻辑
                        } else {
                            LogTools.logError("Music") {
                                "MusicController STATE_STOPPED：顺序播放"
                            }
                            MusicController.playNext()
                        }
                        // Restarts polling at once so the bar follows the new track.
                        startProgressLoopJob()
                    }
                }

            }
            // Mirrors the next handler; in random mode "previous" also picks a random track.
            R.id.iv_play_previous -> {
                permissions.request { isSuccess ->
                    if (isSuccess) {
                        if (MusicController.loopState.value == LoopState.LOOP_RANDOM) {
                            LogTools.logError("Music") {
                                "MusicController STATE_STOPPED：随机播放"
                            }
                            MusicController.playRandomMusic()
                        } else {
                            MusicController.playPrevious()
                        }
                        startProgressLoopJob()
                    }
                }
            }
            R.id.iv_play -> {
                permissions.request { isSuccess ->
                    if (isSuccess) {
                        togglePlayPause()
                    }
                }
            }
            // Opens a centred settings sub-dialog whose only control here is the mic/music
            // separation switch.
            R.id.iv_setting_music -> {
                object : TemplateOperateDialog<RoomMusicVolumeSettingLayoutBinding>(
                    context,
                    liveFragment,
                    Gravity.CENTER
                ) {
                    override fun getTitleText(): CharSequence = getString3(R.string.C_1490_0056)

                    override fun onBindRootView(rootView: View) {
                        super.onBindRootView(rootView)
                        binding.tvMicSoundSwitch.apply {
                            setCheckedWithBackground(CachePrefs.isSoundSwitchOn())
                            clickWithTrigger {
                                // The new value is the inverse of the stored preference, not of
                                // the view state; the view, the preference and the room observer
                                // are then updated, and a null roomService or observer skips that
                                // notification.
                                val isChecked = !CachePrefs.isSoundSwitchOn()
                                setCheckedWithBackground(isChecked)
                                CachePrefs.setSoundSwitch(isChecked)
                                liveFragment.roomService?.observer?.switchMicMusicSeparation(isChecked)
                            }
                        }
                    }
                }.apply {
                    show()
                    // Called after show(), so the bottom buttons are hidden once the sub-dialog is
                    // on screen.
                    hideBottomButtons()
                }
            }
            // Playback is fully stopped, not paused, before the dialog closes.
            R.id.iv_exit_music_player -> {
                // 停止播放
                stopPlayback()
                // 销毁弹窗
                dismiss()
            }
            R.id.iv_play_menu -> {// 跳转到音乐大厅
                openPage(MusicHallFragment::class.java)
                // 销毁弹窗
                dismiss()
            }
            // A null loop state falls to else and changes nothing. Each branch saves the same
            // string that initViews maps back to an enum.
            R.id.iv_play_mode -> {
                // 循环状态：列表循环 → 单曲循环 → 随机播放 → 列表循环...
                val currentLoopState = MusicController.loopState.value
                when (currentLoopState) {
                    LoopState.LOOP_ALL -> {
                        // 切换到单曲循环
                        CachePrefs.saveLoopMode("LOOP_SINGLE")
                        MusicController.loopState.value = (LoopState.LOOP_SINGLE)
                        // Toasts confirm the new mode to the user.
                        ToastUtil.showLong(getString3(R.string.room_music_loop_mode_single))
                    }
                    LoopState.LOOP_SINGLE -> {
                        // 切换到随机播放
                        CachePrefs.saveLoopMode("LOOP_RANDOM")
                        MusicController.loopState.value = (LoopState.LOOP_RANDOM)
                        ToastUtil.showLong(getString3(R.string.C_1490_0058))
                    }
                    LoopState.LOOP_RANDOM -> {
                        // 切换到列表循环
                        CachePrefs.saveLoopMode("LOOP_ALL")
                        MusicController.loopState.value = (LoopState.LOOP_ALL)
                        ToastUtil.showLong(getString3(R.string.room_music_loop_mode_all))
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 停止音乐播放
     * 重置播放时间和进度，停止播放当前音乐，停止更新播放进度，并通知房间音乐停止
     */
    @SuppressLint("SetTextI18n")
    private fun stopPlayback() {
        // Resets the label, stops the controller and sends 0 to the effects controller. It then
        // zeroes the bar, which fires onProgressChanged and writes "00:00" again, cancels polling
        // and tells the room that the music stopped.
        tvPlayTime.text = "00:00"
        MusicController.stopMusic2()
        AppContainer.instance.effectsController?.getEffectId(0)
        LogTools.logError("RoomServiceObserver") {
            "destroyMusicPlayer ->设置播放进度: 0"
        }
        sbMusicProgress.progress = 0
        // 取消进度更新协程
        progressJob?.cancel()
        // 通知房间音乐停止
        if (isDebugBuild()) {
            runCatching { RoomServiceHolder.observer?.updateMusicState(0) }
        } else {
            RoomServiceHolder.observer?.updateMusicState(0)
        }
    }

    /**
     * 更新播放/暂停按钮图标
     */
    private fun updatePlayState(state: MusicPlayerState) {
        // Only STATE_PLAYING shows the stop icon and restarts polling; every other state shows the
        // play icon and leaves the job as it is.
        when (state) {
            MusicPlayerState.STATE_PLAYING -> {
                ivControl.setImageResource(R.drawable.room_icon_stop_music)
                startProgressLoopJob()
            }
            else -> ivControl.setImageResource(R.drawable.room_icon_play_music)
        }
    }

    /**
     * 更新循环播放图标
     * @param loopState 循环播放模式
     */
    private fun updateCycleIcon(loopState: LoopState?) {
        // Both null and LOOP_ALL fall to the default list-loop icon.
        when (loopState) {
            LoopState.LOOP_SINGLE -> ivMusicCycle.setImageResource(R.drawable.room_icon_single_cycle)
            LoopState.LOOP_RANDOM -> ivMusicCycle.setImageResource(R.drawable.room_icon_random_cycle)
            else -> ivMusicCycle.setImageResource(R.drawable.room_icon_cycle)
        }
    }

    /**
     * 格式化时间（mm:ss）
     */
    private fun formatTime(longTime: Int): String {
        // Integer division drops leftover milliseconds: 65999 becomes 65 s, which gives "01:05".
        // Minutes are not capped, so 6000000 ms gives "100:00".
        val totalSeconds = longTime / 1000
        val minutes = (totalSeconds / 60).toString()
        val seconds = (totalSeconds % 60).toString()
        return (if (minutes.length == 1) "0$minutes" else minutes) + ":" +
            (if (seconds.length == 1) "0$seconds" else seconds)
    }

    /**
     * Binds the empty-state view and its two click targets; both open local music scanning through
     * onDialogClick.
     */
    private fun initEmptyView() {
        // 空界面
        emptyMusicView = findView(R.id.fl_empty_music)
        // 点击空界面，进入本地音乐扫描
        findView<View>(R.id.v_empty_player).setOnClickListener(this)
        // 点击添加本地音乐
        findView<CustomTextView>(R.id.tv_add_music).setOnClickListener(this)
    }

    /**
     * A nested class with no reference to the dialog. Every progress change, including the
     * programmatic one in initViews, sets the volume, but the value is saved only when a touch
     * ends.
     */
    class VolumeChangeListener : SeekBar.OnSeekBarChangeListener {

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            MusicController.setVolume(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {

        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Saves the final volume once per drag instead of on every intermediate step.
            CachePrefs.musicVolumeSp().writeValue(seekBar.progress)
        }
    }

    companion object {
        /**
         * 创建存储权限请求
         */
        private fun getStoragePermission(): StoragePermissionTask {
            // API 33 and above ask only for READ_MEDIA_AUDIO; older versions ask for external
            // storage read and write.
            val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // The array is spread into the task's vararg constructor.
            return StoragePermissionTask(*permissions)
        }

    }
}
