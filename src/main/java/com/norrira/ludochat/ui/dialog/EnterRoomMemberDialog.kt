/*
 * Shows a room-entry dialog for a room member that can follow or unfollow the room, report it, or
 * expand an extra options row, with every click routed through onNoDoubleClick. Follow and
 * unfollow both go through followRoom, which calls the fragment's room view model and, on success,
 * shows a toast and closes via closeAndRefresh. Unfollowing first swaps this dialog for a
 * confirmation dialog, and cancelling that exits the room. Which of the follow or unfollow button
 * is visible is set from outside through updateFollowState.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.ext_fun.getString3
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.norrira.ludochat.ext_fun.bindLifecycle
import com.norrira.ludochat.ext_fun.dismissOnBackPressed
import com.norrira.ludochat.ext_fun.isFeatureUnlocked
import com.norrira.ludochat.ext_fun.getStringById
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.model.ReportContentTipsModel
import com.norrira.ludochat.model.RoomFollowOrJoinModel
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import app.util2.JsonUtils
import com.norrira.proto.ReportRequest
import tracking.EventReporter
import tracking.ToastUtil
import com.norrira.ludochat.R

class EnterRoomMemberDialog(context: Context,private val liveFragment : LiveRoomFragment,entryEffectId:Int):BaseDialog(context,liveFragment,entryEffectId){
    /**
     * Tracks whether the llRoomOp row is open, so each tap on llMore reverses the previous state.
     */
    private var expanded = false
    private val followView: View
    private val unfollowView: View
    private val moreButton: ImageView
    private val roomOpLayout: View
    init {
        setContentLayout(R.layout.room_dialog_enter_member_tip)
        setCanceledOnTouchOutside(false)
        followView = findView<View>(R.id.tvFollow)
        unfollowView = findView<View>(R.id.tvUnFollow)
        moreButton = findView<ImageView>(R.id.ivMore)
        roomOpLayout = findView<View>(R.id.llRoomOp)
        followView.setOnClickListener(this)
        unfollowView.setOnClickListener(this)
        findView<View>(R.id.ivDialogTitleReport).setOnClickListener(this)
        findView<View>(R.id.tvDialogConfirm).setOnClickListener(this)
        findView<View>(R.id.llMore).setOnClickListener(this)
        // Every view this dialog uses is looked up and wired here, so the content layout must be
        // set before any findView call.
        dismissOnBackPressed()
    }

    override fun onNoDoubleClick(view: View) {
        when(view.id){
            R.id.tvFollow->{
                EventReporter.logFirebaseEvent("InRoom_enterpassword_followroom")
                followRoom(liveFragment.roomModel.id,0)
            }
            R.id.tvUnFollow->{
                EventReporter.logFirebaseEvent("InRoom_enterpassword_unfollowroom")
                // This dialog is closed before the confirmation opens; if the fragment has no
                // context by then, nothing else is shown.
                dismissDialog()
                val context =liveFragment.context?:return
                 GeneralTipsDialog(context, liveFragment).run {
                     setCanceledOnTouchOutside(false)
                    setTitle(R.string.room_UnFollow.getString3())
                    setContentResource(R.string.room_UnFollow_Tips,true )
                    setConfirm(R.string.confirm.getString3()){
                        // Type 1 is the unfollow request; followRoom toasts the unfollowed message
                        // for any type other than 0.
                        followRoom(liveFragment.roomModel.id,1)
                    }
                    setRefuse {
                        // Refusing the unfollow leaves the room instead of returning to this
                        // dialog.
                        liveFragment.exitRoom()
                    }
                    dismissOnBackPressed()
                    show()
                }
            }
            R.id.ivDialogTitleReport->{
                dismissDialog()
                // When isFeatureUnlocked is true, no report is sent: both showBindFb outcomes exit
                // the room.
                if(isFeatureUnlocked()){
                    showBindFb({
                        liveFragment.exitRoom()
                    }){
                        liveFragment.exitRoom()
                    }
                }else {
                    liveFragment.report(ReportRequest.newBuilder().apply {
                        sources = 1
                        // Falls back to 0 when the room service, its observer or the login model
                        // is absent.
                        sourceid = liveFragment.roomService()?.observer()?.loginModel()?.id
                                ?: 0L
                        moudle = 0
                    }, JsonUtils.toJson(ReportContentTipsModel(
                        liveFragment.roomModel.name,
                        liveFragment.roomModel.image,
                        "",
                        "",
                        isRoom = true
                    )))
                }
            }
            R.id.tvDialogConfirm->{
                closeAndRefresh()
            }
            R.id.llMore->{
                if(isFeatureUnlocked()){
                    // This dialog is hidden while showBindFb runs, and both of its outcomes show
                    // this same instance again.
                    dismissDialog()
                    showBindFb({
                        this@EnterRoomMemberDialog.show()
                    }){
                        this@EnterRoomMemberDialog.show()
                    }
                }else{
                    // Collapsing hides the row and resets the arrow; expanding shows it and turns
                    // the arrow 180 degrees.
                    if (expanded) {
                        roomOpLayout.setGone()
                        moreButton.rotation = 0f
                    } else {
                        roomOpLayout.setVisible()
                        moreButton.rotation = 180f
                    }

                    expanded = !expanded
                }

            }
        }
    }
    /**
     * The first lambda runs on failure and shows the option-failed toast; the trailing lambda runs
     * on success, picks the toast by type and then closes via closeAndRefresh.
     */
    private fun followRoom(room:Long,type:Int){
        liveFragment.roomViewModel().followRoom(room,type,liveFragment.bindLifecycle(),{
            ToastUtil.showShortWithContext(liveFragment.activityContext, R.string.room_option_failed.getString3())
        }) {
            if(type == 0){
                ToastUtil.showShortWithContext(liveFragment.activityContext, R.string.room_follow_success.getString3());
            }else{
                ToastUtil.showShortWithContext(liveFragment.activityContext, R.string.room_Unfollowed.getString3());
            }
            closeAndRefresh()
        }
    }
    fun updateFollowState(roomFollowOrJoinModel: RoomFollowOrJoinModel?){
        // A null model leaves both buttons as they are.
        if(roomFollowOrJoinModel==null)return
        if(!roomFollowOrJoinModel.isFollowing){
            followView.setVisible()
            unfollowView.setGone()
        }else{
            followView.setGone()
            unfollowView.setVisible()
        }
    }

}
