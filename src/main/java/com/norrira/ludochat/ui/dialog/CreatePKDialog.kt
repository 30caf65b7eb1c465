/*
 * Sets up a bottom sheet for starting a PK round and reports how long it stayed open. Two radio
 * groups choose the round length (5 or 10) and the host type (1 for host, anything else for no
 * host). Each starts from its saved preference and saves every change at once. A remote config
 * flag decides whether the host group is shown. Pressing start either shows a toast naming the
 * player of an already open PK game or sends a start request built from the current selections,
 * and the dialog closes in both cases.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import android.os.SystemClock
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogCreatePkBinding
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.manager.GameManager
import com.norrira.ludochat.model.game.Game
import com.norrira.ludochat.model.game.PKGame
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.ui.dialog.lifecycle.LifecycleBaseDialog
import com.norrira.ludochat.utils.ReportPageSwitchLog
import com.norrira.ludochat.utils.RoomIdMapExt
import com.norrira.ludochat.utils.paramconfig.ParamConfigReader
import com.norrira.ludochat.storage.sp.RoomSp
import com.norrira.ludochat.view.listener.clickWithTrigger
import app.font.AppFonts
import kotlinx.coroutines.launch
import tracking.EventReporter
import tracking.ToastUtil

/**
 * 创建PK弹窗
 */
class CreatePKDialog(context: Context, lifecycleHost: Fragment) :
    LifecycleBaseDialog<RoomDialogCreatePkBinding>(context, lifecycleHost,
        Gravity.BOTTOM
    ) {

    /**
     * Only 5 and 10 match a radio button.
     */
    private var pkTime =
        RoomSp.getPkModel().readValue()

    /**
     * Persisted host type. Only 1 selects the host button and icon; any other stored value shows
     * the no-host option.
     */
    private var pkHostType =
        RoomSp.getPkHost().readValue()

    override fun onBindRootView(rootView: View) {
        binding.rb5.typeface = AppFonts.boldTypeface
        binding.rb10.typeface = AppFonts.boldTypeface
        binding.rb5.text = getString3(R.string.C_1390_084).replaceX("5")
        binding.rb10.text = getString3(R.string.C_1390_084).replaceX("10")
        binding.rbHost.typeface = AppFonts.boldTypeface
        binding.rbNoHost.typeface = AppFonts.boldTypeface
        // Any stored length other than 5 checks the 10 button, but pkTime keeps the stored value
        // until the user picks one. For example, a stored 7 shows 10 selected and starts a
        // non-mute round.
        binding.rGPKTime.check(
            when (pkTime) {
                5 -> binding.rb5.id
                10 -> binding.rb10.id
                else -> binding.rb10.id
            }
        )
        // The listener is attached after the initial check() so that restoring the saved state
        // does not write it back.
        binding.rGPKTime.setOnCheckedChangeListener { _, checkedId ->
            val selectedTime = when (checkedId) {
                binding.rb5.id -> 5
                binding.rb10.id -> 10
                else -> 10
            }
            pkTime = selectedTime
            RoomSp.getPkModel().writeValue(pkTime)
        }

        // PK 主持者类型
        binding.ivPK.setImageResource(
            when (pkHostType) {
                1 -> R.drawable.room_pk_host_icon
                else -> R.drawable.room_pk_icon
            }
        )
        binding.rGPKHost.check(
            when (pkHostType) {
                1 -> binding.rbHost.id
                else -> binding.rbNoHost.id
            }
        )
        // The icon is refreshed here as well as at bind time so the picture always matches the
        // checked button.
        binding.rGPKHost.setOnCheckedChangeListener { _, id ->
            pkHostType = when (id) {
                binding.rbNoHost.id -> 0
                binding.rbHost.id -> 1
                else -> 0
            }
            RoomSp.getPkHost().writeValue(pkHostType)
            binding.ivPK.setImageResource(
                when (pkHostType) {
                    1 -> R.drawable.room_pk_host_icon
                    else -> R.drawable.room_pk_icon
                }
            )
        }

        // Visibility is set asynchronously. A start click before this finishes reads whatever
        // visibility the layout began with.
        lifecycleScope.launch {
            val hostSupport = ParamConfigReader.readBattleHostSupport()
            if (hostSupport) {
                binding.rGPKHost.showView()
            } else {
                binding.rGPKHost.hideView()
            }
        }

        binding.dialogClose.clickWithTrigger {
            dismiss()
        }
        binding.tvStart.clickWithTrigger {
            val pkGame = GameManager.getGame(Game.GameType.GAME_PK, PKGame::class)
            // When a PK game is already open, no start request is sent; the toast fills in that
            // game's username.
            if (pkGame?.isOpen() == true) {
                ToastUtil.showLong(getString3(R.string.C_1400_024).replaceX(pkGame.username))
            } else {
                // Only a 5-minute round maps to mode flag 1; every other length sends 0.
                val isMuteModel = pkTime == 5
                // A hidden host group forces host type 0 even if the saved preference is 1.
                val resolvedHostType =
                    if (binding.rGPKHost.visibility == View.VISIBLE) pkHostType else 0
                MineLorManager.getInstance().startPkMode(
                    if (isMuteModel) 1 else 0,
                    resolvedHostType
                )
            }
            dismiss()
        }

        // 打开弹窗时记录时间；关闭时上报停留时长
        var showStart = 0L
        setOnShowListener {
            showStart = SystemClock.elapsedRealtime()
        }
        setOnDismissListener {
            val end = android.os.SystemClock.elapsedRealtime()
            // elapsedRealtime is monotonic, so changing the device clock while the dialog is open
            // does not distort the duration.
            val stayMillis = (end - showStart).coerceAtLeast(0L)
            // The same event id 100073 is used for the parameter map, the report and the log
            // entry. with(RoomIdMapExt) brings putRoomId into scope.
            val extMap = newExtParamMap(100073)
            with(RoomIdMapExt) {
                extMap["durationNum"] = stayMillis
                extMap.putRoomId()
            }
            EventReporter.trackRoomEventType2(100073, null, extMap)
            LogTools.logInfo("ROOM_TRACKING", ReportPageSwitchLog(100073, null, extMap))
        }
    }
}
