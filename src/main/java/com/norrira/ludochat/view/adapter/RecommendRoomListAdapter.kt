/*
 * Binds RoomInfoModel rows of a room list and handles taps on them. Each bind fills cover image,
 * lock, honor animation, medals, name, country flag, localized activity tag, notice, official mark
 * and online count, with flags for each optional view recomputed every time so recycled holders do
 * not keep another row's state. A tap records the click, sends a report built from the type-0
 * rooms in the list, then enters the room; enterRoomPath is passed to all three.
 */
package com.norrira.ludochat.view.adapter

import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import android.content.Context
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hihonor.iap.sdk.il
import com.hihonor.iap.sdk.jn0
import com.hihonor.iap.sdk.tr
import com.hihonor.iap.sdk.yk1
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.ReportPointRepository
import com.norrira.ludochat.ext_fun.getFormattedImageUrl
import app.util2.LocaleUtils
import com.norrira.ludochat.ext_fun.setMedals
import com.norrira.ludochat.ext_fun.stringToInt
import com.norrira.ludochat.ext_fun.stringToLong
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.getAllItems
import com.norrira.ludochat.utils.reportEnterRoom
import com.norrira.ludochat.view.BadgeLayout
import com.norrira.ludochat.view.anim.FrameAnimation
import com.norrira.ludochat.view.recyclerview.BaseAdapter

/**
 * enterRoomPath is a var, so it can be changed after construction, and later clicks use the new
 * value.
 */
open class RecommendRoomListAdapter(context: Context, layoutId: Int, var enterRoomPath: Int) :
    BaseAdapter<RoomInfoModel>(context, layoutId) {
    
    init {
        // The listener is set once here, so subclasses change click handling by overriding
        // roomItemClick.
        onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, _, position ->
            roomItemClick(adapter, position)
        }
    }
    
    open fun roomItemClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, position: Int) {
        yk1.OoooOOO()
        // The item is read as Any? and type-checked, so a position holding anything other than a
        // RoomInfoModel does nothing.
        val item: Any? = adapter.getItem(position)
        if (item is RoomInfoModel) {
            reportEnterRoom(enterRoomPath, item, position)
            // Any failure while building or sending the report is caught and printed, so it never
            // stops the room from being entered.
            try {
                findReportPoint()?.also {
                    reportPoint(it, item)

                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            enterRoom(item)
        }
    }
    
    /**
     * 进入房间
     */
    private fun enterRoom(model: RoomInfoModel) {
        // No entry happens without a context or a non-empty ip list; only the first ip entry is passed on.
        if (mContext != null && !model.getIp().isNullOrEmpty()) {
            il.OooO().OooOO0().OooOOOo(
                model.barid.stringToLong(), model.baridx?.stringToLong(),
                model.barname, model.getIp()!![0], model.barimage, enterRoomPath, model.sessionid ?: ""
            )
        }
    }
    
    /**
     * Scans data in order and returns the index of the first non-null room that is not full, or -1
     * for an empty list or when every room is full.
     */
    private fun findShowGuideItemIndex(): Int {
        for (i in data.indices) {
            val item = data[i]
            if (item == null || item.isFull()) {
                continue
            }
            return i
        }
        return -1
    }
    
    override fun convert(helper: BaseViewHolder, item: RoomInfoModel) {
        setRoomInfo(helper, item)
    }
    
    private fun setRoomInfo(helper: BaseViewHolder, model: RoomInfoModel) {
        // The tag holds the model's position in data; indexOf gives the first match on duplicates
        // and -1 if the model is absent.
        helper.itemView.tag = data.indexOf(model)
        val imageView = helper.getView<ImageView>(R.id.sdv_header)
        jn0.OooO(
            mContext,
            model.barimage.getFormattedImageUrl(false),
            R.drawable.room_default,
            imageView
        )
        helper.setGone(R.id.header_alpha_lock, model.isencrypt > 0)
        val ivHonorSvga = helper.getView<LudoSVGAView>(R.id.iv_honor_svga)
        val svgUrl = RoomInfoModel.barTypeConvertUrl(mContext, model.bartype)
        helper.setGone(R.id.iv_honor_svga, !svgUrl.isNullOrEmpty())  
        ivHonorSvga.playSvgaOrDefer(svgUrl, true)
        val badgeLayout = helper.getView<BadgeLayout>(R.id.badgeLayout)
        badgeLayout.setMedals(model.ownMedals)
        helper.setText(R.id.tv_room_name, model.barname)
        // Only a countryid other than "0" triggers a flag lookup from its numeric value; "0" takes
        // the else branch.
        if ("0" != model.countryid) {
            helper.setGone(R.id.sdv_country, true)
            val findByCode = tr.OooO0OO(model.countryid.stringToInt())
            val sdvCountry = helper.getView<ImageView>(R.id.sdv_country)
            jn0.OooO(
                mContext,
                findByCode?.flagUrl,
                R.drawable.room_country_default,
                sdvCountry
            )
        } else {
            helper.setGone(R.id.sdv_country, false)
        }
        // The tag text follows the Arabic check; the view is set false first and true only for
        // non-empty text, so an empty tag always ends up false.
        val tag = if (LocaleUtils.isArabic()) model.activityTagNameAr else model.activityTagNameEn
        helper.setGone(R.id.tv_tag, false)
        if (!tag.isNullOrEmpty()) {
            helper.setGone(R.id.tv_tag, true)
            helper.setText(R.id.tv_tag, tag)
        }
        if (model.notice != null) {
            helper.setGone(R.id.tv_desc, true)
            // When setText returns null, the false call runs after the true one.
            if (helper.setText(R.id.tv_desc, model.notice) == null) {
                helper.setGone(R.id.tv_desc, false)
            }
        } else {
            helper.setGone(R.id.tv_desc, false)
        }
        helper.setGone(R.id.iv_official, model.markType == 1)
        // The count text is set only when onlinenum is non-null, and the next call uses that same
        // condition.
        if (model.onlinenum != null) {
            helper.setText(R.id.tv_online_num, model.onlinenum)
        }
        helper.setGone(R.id.ll_room_state_live, model.onlinenum != null)
        val ll_room_state_live_lv_live = helper.getView<ImageView>(R.id.lv_live)
        // A FrameAnimation is created once per ImageView and kept in its tag, so rebinding a
        // recycled holder reuses it.
        if (ll_room_state_live_lv_live.tag == null) {
            ll_room_state_live_lv_live.tag = FrameAnimation(
                ll_room_state_live_lv_live,
                mContext,
                R.array.main_anim_loading_live,
                150,
                true
            )
        }
    }
    
    /**
     * 上报用的条目：只取 type 为 0 的房间
     */
    fun findReportPoint(): List<RoomInfoModel>? {
        // Returns null when getAllItems does; otherwise the rooms of type 0 from the attached
        // RecyclerView.
        return getAllItems(recyclerView)?.filter { it.type == 0 }
    }
    
    /**
     * type defaults to 2, and roomItemClick always uses that default.
     */
    private fun reportPoint(recommendDataList: List<RoomInfoModel>, roomModel: RoomInfoModel, type: Int = 2) {
        ReportPointRepository.report(recommendDataList, roomModel, type, enterRoomPath)
    }

}
