/*
 * Shows the live room screen. When switched to, it reads a routing model from its arguments and
 * passes it to the current room's routing strategy. When shown, it clears the refresh flag, pauses
 * the room background, then refreshes and resumes the UI controller.
 */
package com.norrira.ludochat.ui.frag

import bundle.BundleUtils
import com.raldelor.logtools.LogTools
import com.norrira.games.service.entity.RoomRoutingModel
import com.norrira.ludochat.databinding.RoomLayoutRoomBinding
import com.norrira.ludochat.ui.vb.fragment.YLBaseBindingFragment
import app.broadcast.RoomHost
import util.Logger
import room.LudoRoomPlatform

class LiveRoomFragment : YLBaseBindingFragment<RoomLayoutRoomBinding>(), RoomHost {

    @JvmField
    val mLogTag : String = ""

    companion object

    @JvmField
    var needsRefresh = false

    override fun onSwitchToThis() {
        super.onSwitchToThis()
        // Route the current room with the routing model passed in the fragment arguments
        launchWithService {_, _->
            arguments?.let {
                // If arguments are null or hold no parcelable under this key, the chain stops and
                // no routing happens.
                BundleUtils.getParcelable(it,
                    "LIVE_ROOM_BUNDLE_PAGE_KEY",
                    RoomRoutingModel::class.java)
            }?.let { page->
                LogTools.logDebug("LudoRoomPlatform"){
                    LudoRoomPlatform.currentRoom.toString()
                }

                // A null current room, inner room or routing strategy also skips routing without
                // error.
                LudoRoomPlatform.currentRoom?.currentRoom?.routingStrategy?.routeWhenResumed(
                    page
                )
            }

        }

    }

    override fun setView(): Int {
        Logger.d(mLogTag,"setView")
        return com.norrira.ludochat.R.layout.room_layout_room
    }

    override fun onShow() {
        super.onShow()
        // The flag is cleared on every show, before the controller refreshes.
        needsRefresh = false
        pauseRoomBackground()
        uiController.refresh()
        uiController.resume()
    }

    override fun isCanPlayBgMusic(): Boolean {
        return false
    }

    override fun needReceiveNotice(): Boolean {
        return true
    }

}
