/*
 * Shows a non-cancelable dialog in a live room with ban details (the wrong password count and a
 * remaining time) and lets the user leave, report the room, or follow, unfollow or unjoin it
 * through a collapsible section. Callers fill it through showBanInfo and updateFollowJoinButtons.
 * Clicks on the action views go to onDialogClick. Each action either calls followRoom directly or
 * opens a GeneralTipsDialog whose confirm runs followRoom or unJoinRoom and whose cancel exits the
 * room. Every request reads the room id from liveFragment.roomModel and runs in the fragment's
 * lifecycleScope.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import com.norrira.ludochat.databinding.RoomDialogPwBanTipsBinding
import com.norrira.ludochat.ext_fun.DefaultColors
import com.norrira.ludochat.ext_fun.formatSpannable
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.ext_fun.setMarginTop
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.spanArg
import com.norrira.ludochat.model.PwBanInfoModel
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.api.RoomGatewayProtoRepository
import com.norrira.ludochat.ext_fun.syncPremiseGateway
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import app.util2.JsonUtils
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.proto.ReportRequest
import com.norrira.ludochat.R
import tracking.ToastUtil
import kotlinx.coroutines.launch
import java.util.Locale

class PwBanTipsDialog(context: Context, private val liveFragment: LiveRoomFragment) : PageDialog(context, liveFragment) {
    private val binding = RoomDialogPwBanTipsBinding.inflate(LayoutInflater.from(context))
    /**
     * Tracks whether llRoomOp is currently shown. It starts false, matching a collapsed section,
     * and is flipped after every toggle.
     */
    private var roomOpExpanded = false

    init {
        setContentView(binding.root)
        // Touches outside do not close the dialog, so the user has to leave through one of its
        // buttons.
        setCanceledOnTouchOutside(false)

        // The dialog itself is the listener for these five views, and their ids are the cases
        // matched in onDialogClick.
        binding.tvFollowPwRoom.setOnClickListener(this)
        binding.tvUnfollowPwRoom.setOnClickListener(this)
        binding.tvUnjoinPwRoom.setOnClickListener(this)
        binding.tvUnfollowUnjoinPwRoom.setOnClickListener(this)
        binding.ivDialogTitleReport.setOnClickListener(this)
        // Dismisses before exiting so the dialog does not stay on screen after the room is left.
        binding.tvConfirmBtn.clickWithTrigger {
            dismiss()
            liveFragment.exitRoom()
        }
        binding.llMoreFeatures.clickWithTrigger { view ->
                // When isRoomServiceReady() is true, the section is not toggled. The dialog is dismissed
                // instead, and showBindFb gets two callbacks that both show this same dialog
                // again.
                if (isRoomServiceReady()) {
                    dismiss()
                    showBindFb({ this@PwBanTipsDialog.show() }, { this@PwBanTipsDialog.show() })
                    return@clickWithTrigger
                }
                if (roomOpExpanded) {
                    binding.llRoomOp.setGone()
                    binding.ivArrowMore.setMarginTop(0)
                    binding.ivArrowMore.rotation = 0f
                } else {
                    binding.llRoomOp.setVisible()
                    binding.ivArrowMore.setMarginTop(dpToPxInt(3))
                    binding.ivArrowMore.rotation = 180f
                }
                roomOpExpanded = !roomOpExpanded
            }
        setFullScreen()
    }

    override fun onDialogClick(view: View) {
        when (view.id) {
            R.id.ivDialogTitleReport -> {
                // The dialog is dismissed first on both paths, so reporting and binding happen
                // without it on screen.
                dismiss()
                if (isRoomServiceReady()) {
                    showBindFb({ liveFragment.exitRoom() }, {
                        liveFragment.exitRoom()
                    })
                    return
                }
                // Builds the report from the current room's id, and passes the room name and image
                // serialized to JSON with two empty fields and isRoom set.
                liveFragment.showH5ReportDialog(
                    ReportRequest.newBuilder().also { request ->
                        request.sources = 1
                        request.sourceid = liveFragment.roomModel.id
                        request.moudle = 0
                    },
                    JsonUtils.toJson(
                        ReportContentTipsModel(
                            liveFragment.roomModel.name,
                            liveFragment.roomModel.image,
                            "",
                            "",
                            isExitRoom = true
                        )
                    ),
                    true
                )
            }

            R.id.tvFollowPwRoom -> {
                // Passing 0 follows the room. The call runs right away with no confirmation.
                followRoom(liveFragment.roomModel.id, 0)
            }

            R.id.tvUnfollowPwRoom -> {
                dismiss()
                // If the fragment has no context, the method returns here with this dialog already
                // dismissed, so nothing is left on screen.
                val context = liveFragment.context ?: return
                GeneralTipsDialog(context, liveFragment).apply {
                    setCanceledOnTouchOutside(false)
                    setTitle(getString3(R.string.room_UnFollow))
                    setContent(R.string.room_UnFollow_Tips, true)
                    setConfirm(txt = getString3(R.string.confirm)) {
                        // Passing 1 unfollows the room. Cancelling any of these confirm dialogs
                        // exits the room instead.
                        followRoom(liveFragment.roomModel.id, 1)
                    }
                    setRefuse {
                        liveFragment.exitRoom()
                    }
                    setFullScreen()
                }.show()
            }

            R.id.tvUnjoinPwRoom -> {
                dismiss()
                val context = liveFragment.context ?: return
                GeneralTipsDialog(context, liveFragment).apply {
                    setCanceledOnTouchOutside(false)
                    setTitle(getString3(R.string.room_UnJoin))
                    setContent(R.string.room_UnJoin_Room_Tip)

                    setConfirm {
                        // The tvUnjoinPwRoom path passes 0 here, while the tvUnfollowUnjoinPwRoom
                        // path below passes 1 for the same call.
                        unJoinRoom(liveFragment.roomModel.id, 0)
                        dismiss()
                    }
                    setRefuse {
                        liveFragment.exitRoom()
                    }
                    setFullScreen()
                }.show()
            }

            R.id.tvUnfollowUnjoinPwRoom -> {
                dismiss()
                val context = liveFragment.context ?: return
                GeneralTipsDialog(context, liveFragment).apply {
                    setCanceledOnTouchOutside(false)
                    setTitle(getString3(R.string.C_1450_0273))
                    setContent(R.string.room_UnJoin_UnFollow_Room_Tip)

                    setConfirm {
                        unJoinRoom(liveFragment.roomModel.id, 1)
                        dismiss()
                    }
                    setRefuse {
                        liveFragment.exitRoom()
                    }
                    setFullScreen()
                }.show()
            }
        }
    }

    private fun followRoom(roomId: Long, unfollow: Int) {
        // On success, it shows a toast chosen by unfollow and then calls
        // dismissAndExitRoom(false). On error, it only shows a failure toast and the room stays
        // open.
        liveFragment.roomViewModel?.followRoom(roomId, unfollow, liveFragment.lifecycleScope, failCall = {
            ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_option_failed))
        }, successCall = {
            if (unfollow == 0) {
                ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_follow_success))
            } else {
                ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_Unfollowed))
            }
            dismissAndExitRoom(false)
        })
    }

    private fun unJoinRoom(roomId: Long, unfollow: Int) {
        // Runs in the fragment's scope, so the request lives with the fragment and not with this
        // dialog, which is usually already dismissed by this point.
        liveFragment.lifecycleScope.launch {
            // waits for the gateway login and retries the request when needed
            val response = syncPremiseGateway {
                RoomGatewayProtoRepository.unJoinBar(roomId, unfollow)
            }
            // The room is exited only when the response succeeds. A failed response shows a
            // failure toast and shows this dialog again.
            if (response.isSuccess()) {
                ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_success))
                liveFragment.exitRoom()
            } else {
                ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_option_failed))
                this@PwBanTipsDialog.show()
            }
        }
    }

    /**
     * A null model leaves the buttons as they are. Following and joined shows unjoin, its divider
     * and unfollow-unjoin. Following but not joined shows unfollow only. Not following shows
     * follow only.
     */
    fun updateFollowJoinButtons(model: RoomFollowOrJoinModel?) {
        if (model == null) return
        if (model.isFollowing) {
            binding.tvFollowPwRoom.setGone()
            if (model.isJoined) {
                binding.tvUnjoinPwRoom.setVisible()
                binding.vDividerUnjoin.setVisible()
                binding.tvUnfollowUnjoinPwRoom.setVisible()
                binding.tvUnfollowPwRoom.setGone()
            } else {
                binding.tvUnfollowPwRoom.setVisible()
                binding.tvUnjoinPwRoom.setGone()
            }
        } else {
            binding.tvUnfollowPwRoom.setGone()
            binding.tvUnjoinPwRoom.setGone()
            binding.tvFollowPwRoom.setVisible()
        }
    }

    fun formatTime(seconds: Int): String {
        // Zero and negative inputs both give "00:00:00".
        if (seconds <= 0) {
            return "00:00:00"
        }
        // Example: 3725 seconds gives 1 hour, (3725 % 3600) / 60 = 2 minutes and 3725 % 60 = 5
        // seconds, so the result is "01:02:05". Hours are not capped, so 360000 seconds gives
        // "100:00:00".
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        val sec = seconds % 60
        // Locale.US keeps ASCII digits whatever the device locale is.
        return String.format(Locale.US,"%02d:%02d:%02d", hours, minutes, sec)
    }

    fun showBanInfo(banInfo: PwBanInfoModel) {
        // For example, a leftTime of 90 is shown as "00:01:30".
        val time = formatTime(banInfo.leftTime)
        // Fills the string resource with two styled arguments. The first is the wrong password
        // count in textColor1. The second is the remaining time in textColor2, with an extra
        // foreground span in room_color_FE6C6C on top.
        binding.tvBanContent.text = formatSpannable(
            getString3(R.string.C_1500_0071),
            spanArg(DefaultColors.textColor1(), banInfo.wrongPwdNum.toString()),
            spanArg(DefaultColors.textColor2(), time)
                .colorSpan(ForegroundColorSpan(getColor(R.color.room_color_FE6C6C)))
        )
    }
}
