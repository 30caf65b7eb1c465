/*
 * Handles a tap on a banner page. Every tap logs "Room_banner". A visitor gets a bind prompt whose
 * callback reports click 20021. Anyone else is routed by the banner's jumpType: 1 joins a voice
 * room, 0 opens a web dialog, and 99 calls back into the hot fragment. Every non-visitor tap whose
 * jumpType is not 99 also reports click 20147 with the banner id.
 */
package com.norrira.ludochat.ui.frag

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.os.Bundle
import com.norrira.games.common.dialog.WebDialog
import com.norrira.ludochat.ext_fun.isVisitor
import com.norrira.ludochat.ext_fun.showBindFb
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.ext_fun.weak
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.model.game.H5Game
import com.norrira.ludochat.ui.dialog.FragmentBoundDelegate
import com.norrira.ludochat.view.banner.RecyclerBanner
import router.ServiceRouter
import statistics.StatReporter

class BannerClickCall(hotFragment: HotFragment) : RecyclerBanner.OnPagerClickListener {

    /**
     * Built from a weak() reference through FragmentBoundDelegate, so it can read null and the 99
     * branch uses ?. to call it.
     */
    val hotFragmentDelegate: HotFragment? by FragmentBoundDelegate(hotFragment.weak())


    //点击Banner跳转
    override fun onClick(entity: BannerInfoModel) {
        StatReporter.logEvent("Room_banner")
        if (isVisitor()) {
            showBindFb {//游客拦截
                EventReporter.reportClick(20021, null, newExtParamMap(20021))
            }
        } else {
            if (1 == entity.jumpType) {//加入语音房
                // Nothing is joined when the parsed ip is null. Otherwise only its first entry is
                // passed, and a barid that does not parse becomes 0 through toLongOrZero.
                RoomInfoModel(roomServerIp = entity.roomServerIp).ip?.let {
                    ServiceRouter.getInstance().getRoomService()
                        .joinRoom(entity.barid.toLongOrZero(), 0, entity.title, it[0], entity.imageUrl, 11, "")

                }
            } else if (entity.jumpType == 0) {//跳转H5
                Bundle().apply {
                    // A null url stays null in the bundle; any other url first goes through
                    // addH5GameHost.
                    putString("url", entity.url?.let { H5Game.Parse.addH5GameHost(it) })
                    putString("title", entity.title)
                    putString("type", WebDialog.WebType.BANNER_ACTIVITIES.name)
                    // Called inside apply, so the dialog receives this bundle after all three
                    // puts.
                    ServiceRouter.getInstance().getPageService().showWebDialog(this)
                }
            } else if (99 == entity.jumpType) {//tag点击
                hotFragmentDelegate?.onMemberBannerClick()
            }

            // Any jumpType other than 99 is reported, including values that took no action above.
            if (entity.jumpType != 99) {
                EventReporter.reportClick(20147, entity.id.toString(), newExtParamMap(20147))
            }
        }
    }


}
