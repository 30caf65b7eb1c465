/*
 * Fills a list of friends for sending or asking a collection card, one row per entry in dataList.
 * Each row shows the friend's name, online state, avatar frame, avatar, level badge, VIP and royal
 * badges, and an action button whose label depends on isSend. In send mode the button reports
 * analytics and opens CollectionSendSureDialog, passing onComplete through. In ask mode it checks
 * friendship and calls sendCardMsg directly with no confirmation step. Every row has the same type
 * and the same fixed size.
 */
package com.nortavo.client.share.module.collection.dialog.send

import com.nortavo.client.share.base.ListItemSize
import com.nortavo.client.share.base.page.IPage
import com.nortavo.client.share.base.playClickAudio
import com.nortavo.client.share.common.data.AnalyzerType
import com.nortavo.client.share.di.ludoPlatform
import com.nortavo.client.share.gen.collection.SendOrAskCardListItemBinding
import com.nortavo.client.share.module.collection.data.CollectionCardInfo
import com.nortavo.client.share.module.collection.dialog.send.data.Friends
import com.nortavo.client.share.module.collection.dialog.send.data.FriendsNative
import com.nortavo.client.share.view.IView
import com.nortavo.client.share.view.ListViewAdapter
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * dismissKeyborad is called first on every button tap, before the sound and any other action.
 */
class SendOrAskListViewAdapter(
    val isSend: Boolean, val page: IPage?, val dataList: List<Friends>, val cardInfo: CollectionCardInfo,
    val onComplete: ((success: Boolean) -> Unit)? = null,
    val dismissKeyborad: (() -> Unit)? = null
) : ListViewAdapter {
    /**
     * Both frame views and both badges get an explicit visibility in every branch, so the result
     * does not depend on what the view showed before.
     */
    override fun bindViewWithData(position: Int, iView: IView, type: Int) {
        val userData = dataList[position]
        // The generated binding wraps the iView it is given; it does not create a new view.
        val wrapper = SendOrAskCardListItemBinding(iView)

        if (isSend) {
            wrapper.tvSendText.setText(ludoPlatform.translateLanguage("G_1510_0015"))
        } else {
            wrapper.tvSendText.setText(ludoPlatform.translateLanguage("G_1510_0016"))
        }

        // The listener captures this position's userData and the adapter's cardInfo.
        wrapper.tvSendText.setOnClickListener {
            dismissKeyborad?.invoke()
            playClickAudio()
            if (isSend) {
                // A send tap reports event 10461, an ask tap 10459, and a successful ask 10487;
                // all three use the payload "cardId;idx".
                ludoPlatform.reportAnalyticsEvent(
                    10461, AnalyzerType.Click, buildJsonObject {
                        put("returnValue", "${cardInfo.cardId};${userData.idx}")
                    }.toString(), null
                )
                // In send mode the friendship check, the send itself, and the onComplete call all
                // happen inside the dialog.
                CollectionSendSureDialog(page, isSend, userData, cardInfo, onComplete).show()
            } else {
                ludoPlatform.reportAnalyticsEvent(
                    10459, AnalyzerType.Click, buildJsonObject {
                        put("returnValue", "${cardInfo.cardId};${userData.idx}")
                    }.toString(), null
                )
                if (ludoPlatform.isFriend(userData.idx)) {
                    // In ask mode the request goes out at once, and the list stays on screen
                    // afterwards.
                    ludoPlatform.sendCardMsg(userData, cardInfo, isSend) { rc, tips ->
                        // 0 means the card request was sent successfully
                        if (rc == 0) {
                            ludoPlatform.reportAnalyticsEvent(
                                10487, AnalyzerType.Click, buildJsonObject {
                                    put("returnValue", "${cardInfo.cardId};${userData.idx}")
                                }.toString(), null
                            )
                            ludoPlatform.toast(ludoPlatform.translateLanguage("G_1510_0244"))
                            // onComplete(true) fires only when the result code is 0.
                            onComplete?.invoke(true)
                        } else {
                            // For a nonzero code only the returned tips are shown, and onComplete
                            // is not called.
                            ludoPlatform.toast(tips)
                        }
                    }
                } else {
                    ludoPlatform.toast(
                        ludoPlatform.translateLanguage("G_1510_0050")
                            .replace("XX", userData.nickName)
                    )
                    // A non-friend triggers a toast with the nickname in place of "XX", then
                    // onComplete(false).
                    onComplete?.invoke(false)
                }
            }
        }

        // These are the same FriendsNative fields as in the dialog, but with different fixed
        // values for the row name view.
        val friendsNative = FriendsNative(userData, 13, "#626262", 1, 1)
        wrapper.tvPlayerName.setParam(Json.encodeToString(friendsNative))

        if (userData.isOnline) {
            wrapper.ivOnlineDot.setSrc("shared_friend_icon_online")
            wrapper.tvStatusText.setText(ludoPlatform.translateLanguage("G_1390_200"))
        } else {
            wrapper.ivOnlineDot.setSrc("shared_icon_offline")
            wrapper.tvStatusText.setText(ludoPlatform.translateLanguage("G_1390_201"))
        }
        val frameRes = ludoPlatform.getFrame(userData.frameId)

        // No usable frame: fall back to the default face background
        if (frameRes == null || userData.frameId == -9L || userData.frameId == 0L) {
            wrapper.svgaBoardBg.setVisible(false)
            wrapper.boardBg.setVisible(true)
            wrapper.boardBg.setUrl("")
            wrapper.boardBg.setSrc("shared_face_bg")
        } else {
            if (frameRes.isAnim) {
                wrapper.boardBg.setVisible(false)
                wrapper.svgaBoardBg.setVisible(true)
                wrapper.svgaBoardBg.playUrl(frameRes.url)
            } else {
                wrapper.boardBg.setVisible(true)
                if (frameRes.staticUrl.isNotEmpty()) {
                    wrapper.boardBg.setSrc("")
                    wrapper.boardBg.setUrl(frameRes.staticUrl, "shared_face_bg")
                } else {
                    wrapper.boardBg.setSrc("shared_face_bg")
                    wrapper.boardBg.setUrl("")
                }
                wrapper.svgaBoardBg.setVisible(false)
            }
        }

        wrapper.ivAvatar.setUrl(userData.faceUrl, "shared_default_photo")
        wrapper.ivLevelBg.setSrc(getLevelIcon(userData.level))
        wrapper.tvLevelText.setText(userData.level.toString())
        // The VIP badge is first shown when vipVisible <= 0, then hidden again when vipLevel <= 0.
        // For example, vipVisible 0 with vipLevel 2 stays visible with "vip_baron_small", while
        // vipLevel 0 plays "" and ends hidden.
        wrapper.svgaVip.setVisible(userData.vipVisible <= 0)
        wrapper.svgaVip.playAsset(getVipResName(userData.vipLevel))
        if (userData.vipLevel <= 0) {
            wrapper.svgaVip.setVisible(false)
        }
        if (userData.royalLevel > 0) {
            // The royal badge is visible only when royalLevel > 0 and royVisibility <= 0.
            wrapper.svgaRoyal.setVisible(if (userData.royVisibility > 0) false else true)
            wrapper.svgaRoyal.playAsset(getRoyalResName(userData.royalLevel))
        } else {
            wrapper.svgaRoyal.setVisible(false)
        }
    }

    /**
     * w, h and type are ignored; each call builds a new binding and returns its root.
     */
    override fun createView(w: Number, h: Number, type: Int): IView {
        return SendOrAskCardListItemBinding().root
    }

    override fun dataSize(): Int {
        return dataList.size
    }

    /**
     * Levels are bucketed by tens using integer division. For example, 25 / 10 = 2 gives
     * "shared_icon_level_2", 70 to 89 share "shared_icon_level_7", and 90 or more falls to
     * "shared_icon_level_8". Because division truncates, -15 gives -1 and also lands in the else
     * branch.
     */
    fun getLevelIcon(level: Int): String {
        return when (level / 10) {
            0 -> "shared_icon_level_0"
            1 -> "shared_icon_level_1"
            2 -> "shared_icon_level_2"
            3 -> "shared_icon_level_3"
            4 -> "shared_icon_level_4"
            5 -> "shared_icon_level_5"
            6 -> "shared_icon_level_6"
            7, 8 -> "shared_icon_level_7"
            else -> "shared_icon_level_8"
        }
    }

    /**
     * Levels 0 to 4 map to their own names, and any other value maps to "small_royal_5". It is
     * called only when royalLevel > 0.
     */
    fun getRoyalResName(royalLevel: Int): String {
        return when (royalLevel) {
            0 -> "small_royal_0"
            1 -> "small_royal_1"
            2 -> "small_royal_2"
            3 -> "small_royal_3"
            4 -> "small_royal_4"
            else -> "small_royal_5"
        }
    }

    /**
     * Level 1 maps to "vip_knignt_small", 2 or higher to "vip_baron_small", and 0 or below to an
     * empty string.
     */
    fun getVipResName(vipLevel: Int): String {
        return when (vipLevel) {
            1 -> "vip_knignt_small"
            2 -> "vip_baron_small"
            else -> {
                if (vipLevel > 2) {
                    "vip_baron_small"
                } else {
                    ""
                }
            }
        }
    }

    /**
     * Every row gets the same ListItemSize, whatever its position or type.
     */
    override fun itemPercent(position: Int, type: Int): ListItemSize {
        return ListItemSize(1.0, 60.0)
    }

    override fun wrapItemContent(position: Int): Boolean {
        return super.wrapItemContent(position)
    }

    /**
     * Every row reports type 1, which matches the single layout built in createView.
     */
    override fun dataType(position: Int): Int {
        return 1
    }
}
