/*
 * Shows a bottom sheet with two ways to share a room, each of which first reports a tracking event
 * with the room id. Share Link requests a short code through the supplied LiveData factory and
 * observes it on the dialog. On success it sends a plain-text message through the system chooser
 * and reports the share to the room service, then dismisses. Share Friends dismisses at once and
 * hands the room info to the wallet controller.
 */
package com.norrira.ludochat.ui.dialog

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.widget.LinearLayout
import androidx.lifecycle.LiveData
import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.RoomShareInfo
import com.norrira.ludochat.R
import com.norrira.ludochat.base.ApiResponse
import com.norrira.ludochat.ui.frag.LiveRoomFragment
import com.norrira.ludochat.utils.H5UrlHelper
import com.norrira.ludochat.utils.ReportClickEvent
import com.norrira.ludochat.utils.newExtParamMap
import com.norrira.ludochat.view.listener.clickWithTrigger
import tracking.EventReporter
import app.game.ServiceRegistry
import app.core.SessionHub
import com.norrira.ludochat.ext_fun.getString3

internal class ShareRoomDialog(
        context: Context,
        private val liveFragment: LiveRoomFragment,
        roomShareInfo: RoomShareInfo,
        getShortUrlLiveData: (eventId: Int, roomId: Long) -> LiveData<ApiResponse<String?>>
) : PageDialog(context, liveFragment, 0) {

    /**
     * The content layout must be set before the findView calls below, because both share rows come
     * from that layout.
     */
    init {
        setGravity(Gravity.BOTTOM)
        setContentLayout(R.layout.room_share_dialog_layout)
        setWindowAnimations(R.style.room_anim_user_info)
        setCanceledOnTouchOutside(true)

        findView<LinearLayout>(R.id.llShareLink).clickWithTrigger {
            // The same event id goes both to the short-url request and into the shared URL's query
            // string.
            val eventId = 60000
            onShareLinkClick(getShortUrlLiveData, eventId, roomShareInfo, this)
        }
        findView<LinearLayout>(R.id.llShareFriends).clickWithTrigger {
            onShareFriendsClick(this, roomShareInfo)
        }
    }

    companion object {

        fun onShareFriendsClick(shareRoomDialog: ShareRoomDialog, roomShareInfo: RoomShareInfo?) {
            // roomShareInfo is nullable here, so a missing room puts the text "null" into the
            // roomId parameter.
            newExtParamMap(20137).let { paramObj ->
                paramObj["roomId"] = "${roomShareInfo?.id}"

                EventReporter.reportEvent(20137, null, paramObj)
                LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20137, null, paramObj))

                // The dialog closes before the wallet controller takes over the share flow.
                shareRoomDialog.dismiss()

                SessionHub.getInstance().getWalletController().shareRoom(roomShareInfo)
            }
        }

        private fun onShareLinkClick(getShortUrlLiveData: (eventId: Int, roomId: Long) -> LiveData<ApiResponse<String?>>, eventId: Int, roomShareInfo: RoomShareInfo, dialog: ShareRoomDialog) {
            newExtParamMap(20136).let { paramObj ->
                paramObj["roomId"] = "${roomShareInfo.id}"

                EventReporter.reportEvent(20136, null, paramObj)
                LogTools.logInfo("ROOM_TRACKING", ReportClickEvent(20136, null, paramObj))

                roomShareInfo.let {
                    // The short code request is keyed by event id and room id, and the result
                    // arrives as LiveData observed below.
                    getShortUrlLiveData(eventId, it.id)
                }.observe(dialog.dialog
                ) {
                    // Only a successful response opens the share sheet, and the returned data
                    // becomes the shareCode query parameter.
                    if (it.isSuccess() && roomShareInfo != null) {
                        //进行分享
                        Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            val url = H5UrlHelper.roomShareUrl()
                            putExtra(
                                Intent.EXTRA_TEXT,
                                R.string.share_room_tips.getString3() + "\n" + "${url}?eventId=${eventId}&shareCode=${it.data}"
                            )
                        }.let { shareIntent ->
                            val builder = Intent.createChooser(shareIntent, "")
                            // The chooser starts from the lobby's host activity with request code
                            // 1, so that activity receives any result.
                            SessionHub.getInstance().getLobbyView().getHostActivity().startActivityForResult(builder, 1)
                        }
                        //上报分享
                        ServiceRegistry.getInstance().getRoomService().sendRoomShare(
                            roomShareInfo.id, 5
                        )
                    }
                    // Runs on every emission, so the dialog closes after a failed request as well
                    // as a successful one.
                    dialog.dismiss()
                }
            }
        }
    }
}
