/*
 * Shows a dialog with room actions: follow or unfollow, report, and an expandable options panel.
 * All of these lead toward leaving the room. The dialog registers itself as the click listener for
 * its views, and `onDialogClick` branches on the view id. Follow and unfollow go through
 * `requestFollow`, which on success shows a toast and exits. Unfollow first asks for confirmation
 * in a separate `GeneralTipsDialog`. When a Facebook bind is required, report and More run the bind
 * flow first, and each handles it differently.
 */
package com.norrira.ludochat.ui.dialog

import tracking.EventReporter
import android.content.Context
import com.norrira.ludochat.ext_fun.getString3
import android.view.View
import android.widget.ImageView
import tracking.ToastUtil
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.isRoomServiceReady
import androidx.lifecycle.lifecycleScope
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import app.util2.JsonUtils
import com.norrira.proto.ReportRequest

class EnterMemberTipDialog(
    context: Context,
    private val liveFragment: LiveRoomFragment,
    themeResId: Int
) : PageDialog(context, liveFragment, themeResId) {

    private val followTextView: View
    private val unfollowTextView: View
    private val moreIconView: ImageView
    private val llRoomOp: View
    /**
     * Starts false, so the first tap on `llMore` takes the show branch. It must stay in step with
     * the panel's visibility and the icon's rotation.
     */
    private var isLlRoomOpShow = false

    init {
        setContentLayout(R.layout.room_dialog_enter_member_tip)
        // The dialog cannot be dismissed by tapping outside it.
        setCanceledOnTouchOutside(false)
        followTextView = findView(R.id.tvFollow)
        unfollowTextView = findView(R.id.tvUnFollow)
        moreIconView = findView(R.id.ivMore) as ImageView
        llRoomOp = findView(R.id.llRoomOp)
        followTextView.setOnClickListener(this)
        unfollowTextView.setOnClickListener(this)
        findView<View>(R.id.ivDialogTitleReport).setOnClickListener(this)
        findView<View>(R.id.tvDialogConfirm).setOnClickListener(this)
        findView<View>(R.id.llMore).setOnClickListener(this)
        setNotFocusable()
    }
    
    /**
     * `isFollow` is 0 for follow and 1 for unfollow, as the call sites pass it. On error it shows
     * only a failure toast and the dialog stays as it is. On success it picks the toast from
     * `isFollow` and then dismisses and exits the room.
     */
    private fun requestFollow(roomId: Long, isFollow: Int) {
        liveFragment.roomViewModel?.followRoom(
            roomId = roomId,
            currentFollow = isFollow,
            coroutineScope = liveFragment.lifecycleScope,
            failCall = {
                ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_option_failed))
            }, successCall = {
                if (isFollow == 0) {
                    ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_follow_success))
                } else {
                    ToastUtil.showShortWithContext(liveFragment.activityContext, getString3(R.string.room_Unfollowed))
                }
                dismissAndExitRoom()
            })
    }

    override fun onDialogClick(view: View) {
        if (view.id == R.id.ivDialogTitleReport) {
            // Dismisses before the bind check, so the dialog closes whether or not the report is
            // sent.
            dismiss()
            if (isRoomServiceReady()) {
                // Both bind callbacks exit the room, and the `return` skips the report entirely.
                showBindFb ( {
                    liveFragment.exitRoom()
                }, {
                    liveFragment.exitRoom()
                } )
                return
            }
            // Builds the report from the current room's id. The content model carries the room's
            // name and image, with both text fields left empty.
            val builder = ReportRequest.newBuilder()
            builder.sources = 1
            builder.sourceid = liveFragment.roomModel.id
            builder.moudle = 0
            val data = ReportContentTipsModel(
                liveFragment.roomModel.name,
                liveFragment.roomModel.image,
                "",
                "",
                isExitRoom = true,
            )
            liveFragment.showH5ReportDialog(
                builder,
                JsonUtils.toJson(data),
                isExitRoom = true,
            )

        } else if (view.id == R.id.tvDialogConfirm) {
            dismissAndExitRoom()
        } else if (view.id == R.id.tvFollow) {
            EventReporter.logFirebaseEvent("InRoom_enterpassword_followroom")
            requestFollow(liveFragment.roomModel.id, 0)
        } else if (view.id == R.id.tvUnFollow) {
            EventReporter.logFirebaseEvent("InRoom_enterpassword_unfollowroom")
            dismiss()
            // This dialog is already dismissed, so if the fragment has no context, nothing else
            // appears.
            liveFragment.context?.let { ctx ->
                GeneralTipsDialog(ctx, liveFragment).apply {
                    setCanceledOnTouchOutside(false)
                    setTitle(getString3(R.string.room_UnFollow))
                    setContent(R.string.room_UnFollow_Tips, true)
                    setConfirm(getString3(R.string.confirm)) {
                        // Confirm sends the unfollow (1). Cancel exits the room without
                        // unfollowing.
                        requestFollow(liveFragment.roomModel.id, 1)
                    }
                    setRefuse { liveFragment.exitRoom() }
                    setNotFocusable()
                }.show()
            }
        } else if (view.id == R.id.llMore) {
            // Unlike the report branch, both bind callbacks re-show this dialog rather than
            // exiting. The panel is not toggled on this tap.
            if (isRoomServiceReady()) {
                dismiss()
                showBindFb ( {
                    this@EnterMemberTipDialog.show()
                }, {
                    this@EnterMemberTipDialog.show()
                } )
                return
            }
            if (isLlRoomOpShow) {
                llRoomOp.hideView()
                moreIconView.rotation = 0f
            } else {
                llRoomOp.showView()
                moreIconView.rotation = 180f
            }
            isLlRoomOpShow = !isLlRoomOpShow

        }
    }

    fun updateFollowButtons(followOrJoinModel: RoomFollowOrJoinModel?) {
        // A null model leaves the buttons as they are. Otherwise exactly one of follow or unfollow
        // is visible, chosen by `isFollowing`.
        followOrJoinModel ?: return
        if (!followOrJoinModel.isFollowing) {
            followTextView.showView()
            unfollowTextView.hideView()
        } else {
            followTextView.hideView()
            unfollowTextView.showView()
        }
    }
}
