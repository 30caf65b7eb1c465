/*
 * Binds the pages of the face panel: an emoji page that inserts picked emoji into the panel's
 * emoji content, and a GIF page that sends a chosen GIF. Each item's layout is chosen from
 * PanelData.type through the resolver registered in init. On a GIF tap, the listener records
 * tracking events tagged with the current room id. It then marks a GIF as sent on the room
 * service's live data and sends the GIF through the socket holder.
 */
package com.norrira.ludochat.view

import com.norrira.ludochat.utils.RoomIdMapExt
import tracking.EventReporter
import com.norrira.ludochat.utils.newExtParamMap
import android.content.Context
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.ludochat.R
import com.norrira.ludochat.model.PanelData
import com.norrira.ludochat.network.socket.MineLorManager
import com.norrira.ludochat.service.RoomService2
import com.norrira.ludochat.utils.TrackEvent
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import com.chad.library.adapter.base.util.MultiTypeDelegate

class PanelAdapter(
        context: Context,
        private val facePanelView: FacePanelView,
        list: List<PanelData>,
) : BaseAdapter<PanelData>(context, list) {
    init {
        setEmptyFullScreen(true)
        // Item types come straight from PanelData.type, so only 0 and 1 have layouts; convert
        // binds nothing for other values.
        setMultiTypeDelegate(object : MultiTypeDelegate<PanelData>() {
            override fun getItemType(panelData: PanelData): Int {
                return panelData.type
            }
        })
        multiTypeDelegate.registerItemType(EMOJI_TYPE, R.layout.room_item_face_emoji_panel)
        multiTypeDelegate.registerItemType(GIF_TYPE, R.layout.room_item_face_other_panel)
    }

    override fun convert(helper: BaseViewHolder, item: PanelData) {
        when (item.type) {
            EMOJI_TYPE -> {
                // The emoji layout's root must be an EmojiFaceView, since the cast throws
                // otherwise.
                val emojiFaceView = helper.itemView as EmojiFaceView
                emojiFaceView.onInsertEmoji = {
                    facePanelView.emojiContent?.insertEmoji(it)
                }
                emojiFaceView.initEmojiFaceList()
            }
            GIF_TYPE -> {
                val gifFaceView = helper.itemView as GifFaceView
                // The lifecycle owner is set before the null check, so a GIF page without data
                // still gets it but receives no data or send listener.
                gifFaceView.setLifecycleOwner(facePanelView.lifecycleOwner)
                val gifListJson = item.gifFace
                if (gifListJson == null) {
                    return
                }
                gifFaceView.setGifData(item)
                gifFaceView.setOnSendGIFMessageListener { gifUrl, pngUrl, s ->
                    val index = s.toInt()
                    val width = 50
                    val height = 50
                    //打点
                    EventReporter.reportEvent("Inroom_emoticon_$index", null)
                    val emojiIndex = gifListJson.emojiIndex
                    // The tracking key joins the face group index and the GIF index, so emojiIndex
                    // 3 and index 7 give "3_7".
                    val trackingString = emojiIndex.toString() + "_" + index
                    val trackingParams = newExtParamMap(20144)
                    with(RoomIdMapExt) { trackingParams.putRoomId(RoomService2.currentRoomId().value ?: 0L) }
                    EventReporter.trackRoomEventType1(20144,
                            trackingString,
                            trackingParams)
                    LogTools.logDebug("ROOM_TRACKING",
                            TrackEvent(20144, trackingString, trackingParams))
                    MainScope().launch(Dispatchers.IO) { convertEmojiTracking() }
                    //发送消息
                    RoomService2.getGifSentLive().postValue(true)
                    MineLorManager.getInstance().sendSticker(index,
                            gifUrl,
                            width,
                            height,
                            pngUrl,
                            emojiIndex,
                            if (gifListJson.isSingleFace()) 1 else 0)
                    EventReporter.reportEvent("Inroom_emoticon", null)
                }
            }
        }
    }

    companion object {
        private const val EMOJI_TYPE = 0
        private const val GIF_TYPE = 1
    }

    /**
     * The GIF send's Firebase event, as the mic emoji pages log theirs after a send.
     */
    private fun convertEmojiTracking() {
        EventReporter.logFirebaseEvent("Inroom_emoticon")
    }
}
