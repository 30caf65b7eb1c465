/*
 * Binds a RecyclerView list of RoomInfoModel rows, picking each row's layout from the item's type:
 * 0 is a room card, 1 an ad, 5 an empty placeholder with a change-country button and 6 a title.
 * setNewData rebuilds a LongSparseArray keyed by barid from the rooms shown, and
 * removeDuplicatesData checks a next page against that array before it is added. addData reads the
 * batch size that removeDuplicatesData saved, so that call comes first for the size to match the
 * batch. Room cards start and stop their SVGA animations against attachedPage. Clicks pass a
 * fast-click check, then roomItemClick either enters the room, records country search history and
 * reports the entry, or forwards an ad click.
 */
package com.norrira.ludochat.view.adapter

import android.content.Context
import com.norrira.ludochat.utils.pxToDp
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.getMirroredDrawable
import com.norrira.ludochat.ext_fun.getContext4
import com.norrira.ludochat.ext_fun.getColor
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.text.TextUtils
import android.util.LongSparseArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.config2.LogFacade
import app.domain.config.CachePrefs
import app.game.ServiceRegistry
import app.util2.LocaleUtils
import app.util2.NationalityRepository
import app.util2.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.ad.AdManager
import com.norrira.games.common.base.PageStateObservable
import com.norrira.games.common.view.svga.FragmentStateBindSVGAImageView
import com.norrira.games.common.view.svga.AutoPageSVGAView
import com.norrira.games.service.entity.RoomParam
import com.norrira.ludochat.R
import com.norrira.ludochat.api.repository.ReportPointRepository
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.setStartDrawableRaw
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.ext_fun.toIntOrZero
import com.norrira.ludochat.ext_fun.toLongOrZero
import com.norrira.ludochat.ext_fun.toOssUrl
import com.norrira.ludochat.model.BannerInfoModel
import com.norrira.ludochat.model.ClubRankLevel
import com.norrira.ludochat.model.RoomInfoModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.RoomSvgaAssets
import com.norrira.ludochat.utils.getVisibleItems
import com.norrira.ludochat.utils.reportEnterRoom
import com.norrira.ludochat.view.BadgeStyleShapeLayout
import com.norrira.ludochat.view.RhythmView
import com.norrira.ludochat.view.listener.clickWithTrigger
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import com.chad.library.adapter.base.util.MultiTypeDelegate
import tracking.SoundManager

@Suppress("DEPRECATION")
open class RoomListAdapter(
    context: Context,
    layoutResId: Int,
    var enterRoomPath: Int,
    private val attachedPage: PageStateObservable
) : BaseAdapter<RoomInfoModel>(context, layoutResId) {
    /**
     * The tag is empty when logging is off.
     */
    private val TAG = if (LogFacade.isLoggable()) "RoomListAdapter" else ""

    /**
     * Size of the last batch passed to removeDuplicatesData, taken before duplicates are removed;
     * addData reads it to choose how it calls loadMoreEndIfNeeded.
     */
    private var originalSize = 0

    /**
     * Data index of the room that gets the finger guide animation, -1 by default. setNewData skips
     * the update for empty lists and when the page is not new, so the old value stays then.
     */
    private var showGuideIndex = -1

    // 是否新界面
    var isNewPage: Boolean = false

    private var isShowTop: Boolean = true

    fun isShowTop(isShowTop: Boolean) {
        this.isShowTop = isShowTop
    }

    /**
     * Run by the change-country button of a type 5 row; when null the button does nothing.
     */
    var hotEmptyBtnAction: (() -> Unit)? = null
    private fun setHotEmptyInfo(helper: BaseViewHolder) {
        val btnChangeCountry = helper.getView<View>(R.id.btnChangeCountry)
        btnChangeCountry.clickWithTrigger {
            hotEmptyBtnAction?.invoke()
        }
    }

    // 找到第一个未满房间的索引，找不到就返回 -1
    private fun findShowGuideItemIndex(): Int {
        return data.indexOfFirst { it != null && !it.isFull() }
    }

    /**
     * 国家id，id 默认存-1 即不支持该功能
     * */
    var searchHistoryCountryId = -1

    /**
     * Read once at construction from appNameplateFeatureEnabled. It picks Arabic over English tag
     * names, the mirrored tag icons and the description's text direction.
     */
    private val isRtlState: Boolean = appNameplateFeatureEnabled

    /**
     * The dedup array is rebuilt from the new list, so rooms from the previous list no longer
     * count as duplicates.
     */
    override fun setNewData(data: List<RoomInfoModel>?) {
        super.setNewData(data)
        if (data != null && isNewPage && data.isNotEmpty()) {
            //设置新界面房间的引导点击动画动效的房间下标
            showGuideIndex = findShowGuideItemIndex()
        }
        initSparseArray(data)
    }

    /**
     * Maps a room's numeric barid to its barid string for each room row held; removeDuplicatesData
     * treats a non-empty entry as already shown.
     */
    private val sparseArray = LongSparseArray<String>()
    private fun initSparseArray(data: List<RoomInfoModel>?) {
        sparseArray.clear()
        data?.forEach { item ->
            if (item.type == 0) {
                val barid = item.barid
                val id = try {
                    barid.toLong()
                } catch (e: NumberFormatException) {
                    0L
                }
                sparseArray.put(id, barid)
            }
        }
    }

    /**
     * Keeps a semicolon-separated list of up to five country ids, most recent last, only when
     * rooms were opened from the country details path and a country id was set. The current id is
     * removed from the stored list, the first entry is dropped if five or more remain, and the id
     * is appended. Example: stored 3;7;9;11;13 and id 7 gives 3;9;11;13;7, while id 20 gives
     * 7;9;11;13;20.
     */
    private fun recordSearchCountryHistory() {
        if (ROOM_SOURCE_COUNTRY_DETAILS == enterRoomPath && searchHistoryCountryId >= 0) {
            val prefs = CachePrefs.searchCountryHistorySp().value
            if (prefs.isEmpty()) {
                CachePrefs.searchCountryHistorySp().value = searchHistoryCountryId.toString()
                return
            }
            val split = prefs.split(";")
            val temp: MutableList<String> = ArrayList()
            split.forEach {
                if (it.toInt() != searchHistoryCountryId) {
                    temp.add(it)
                }
            }
            // The stored list held only this id, so it is written alone.
            if (temp.isEmpty()) {
                CachePrefs.searchCountryHistorySp().value = searchHistoryCountryId.toString()
                return
            }
            val result = if (temp.size >= 5) {
                temp.drop(1)
            } else {
                temp
            }.plus(searchHistoryCountryId).joinToString(";")
            CachePrefs.searchCountryHistorySp().value = result
            // Logs the list as it was before this update.
            LogTools.logError("countryHistory") { "$prefs" }
        }
    }

    /**
     * When the pre-dedup batch held 15 or more items and some rows survived dedup, the surviving
     * count is passed twice, otherwise once. Example: 20 fetched and 8 kept passes (8, 8); 10
     * fetched and 10 kept passes (10).
     */
    override fun addData(newData: Collection<RoomInfoModel>) {
        super.addData(newData)
        val newSize = newData.size
        if (originalSize >= 15 && newSize != 0) {
            loadMoreEndIfNeeded(newSize, newSize)
            return
        }
        loadMoreEndIfNeeded(newSize)
    }

    /**
     * Ad rows without ludoAd return at once and keep whatever the reused view showed last.
     */
    private fun setAdInfo(helper: BaseViewHolder, item: RoomInfoModel) {
        val ludoAd = item.ludoAd ?: return
        GlideUtil.loadImage(mContext,
            ludoAd.imgUrl.toOssUrl(false), R.drawable.room_default, helper.getView(R.id.iv_ad)
        )
        helper.setText(R.id.tv_ad_name, ludoAd.name)
        helper.setText(R.id.tv_ad_desc, ludoAd.describe)
    }

    /**
     * Both tag views are hidden first because holders are reused, and at most one is shown again.
     * Without roomTagData, the activity tag name in the chosen language goes to tv_tag. With it,
     * tagType 1 uses tv_tag plainly, and types 2, 3 and 4 use tv_new_tag with their own background
     * and a 9dp start icon. Any other type or an empty name shows nothing.
     */
    private fun setRoomTag(helper: BaseViewHolder, item: RoomInfoModel) {
        val tvTag = helper.getView<TextView>(R.id.tv_tag)
        val tvNewTag = helper.getView<TextView>(R.id.tv_new_tag)
        // Layouts lacking either tag view get no tags at all.
        if (tvTag == null || tvNewTag == null) {
            return
        }
        tvTag.visibility = View.GONE
        tvNewTag.visibility = View.GONE
        val roomTagData = item.roomTagData
        if (roomTagData == null) {
            val funky: CharSequence = if (isRtlState) item.activityTagNameAr else item.activityTagNameEn
            if (funky.isNotEmpty()) {
                tvTag.visibility = View.VISIBLE
                tvTag.text = funky
            }
            return
        }
        val tagName: CharSequence? = if (isRtlState) {
            roomTagData.tagNameAr
        } else {
            roomTagData.tagNameEn
        }
        if (tagName.isNullOrEmpty()) {
            return
        }
        // 按方向取镜像图标，并设置 9dp 的边界
        val mirroredDrawableSize = { resId: Int ->
            getMirroredDrawable(resId, isRtlState).apply {
                this.setBounds(0, 0, dpToPxInt(9), dpToPxInt(9))
            }
        }
        when (roomTagData.tagType) {
            1 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.text = tagName
            }

            2 -> {
                tvNewTag.visibility = View.VISIBLE
                tvNewTag.text = tagName
                tvNewTag.background = getMirroredDrawable(R.drawable.room_item_bg_tag_joined)
                tvNewTag.setStartDrawableRaw(mirroredDrawableSize(R.drawable.room_item_tag_icon_start_joined))
            }

            3 -> {
                tvNewTag.visibility = View.VISIBLE
                tvNewTag.text = tagName
                tvNewTag.background = getMirroredDrawable(R.drawable.room_item_bg_tag_followed)
                tvNewTag.setStartDrawableRaw(mirroredDrawableSize(R.drawable.room_item_tag_icon_start_followed))
            }

            4 -> {
                tvNewTag.visibility = View.VISIBLE
                tvNewTag.text = tagName
                tvNewTag.background = getMirroredDrawable(R.drawable.room_item_bg_tag_friend)
                tvNewTag.setStartDrawableRaw(mirroredDrawableSize(R.drawable.room_item_tag_icon_start_friend))
            }
        }
    }

    /**
     * The tag is cleared so that only room rows carry one, since setRoomInfo sets it to their data
     * index. Type 6 title rows get no binding beyond this.
     */
    override fun convert(helper: BaseViewHolder, item: RoomInfoModel) {
        helper.itemView.tag = null
        when (item.type) {
            0 -> setRoomInfo(helper, item)
            1 -> setAdInfo(helper, item)
            5 -> setHotEmptyInfo(helper)
        }
    }

    /**
     * Every part of the card is set or reset on each bind, because the holder may still show
     * another room. Subclasses can override this to change how a room card is drawn.
     */
    open fun setRoomInfo(helper: BaseViewHolder, item: RoomInfoModel) {
        val hContainer = helper.getView<ConstraintLayout>(R.id.cl_room_honor_container)
        val fContainer = helper.getView<LinearLayout>(R.id.ll_room_friend_container)
        hContainer.showView()
        fContainer.hideView()
        // indexOf compares with equals, so equal items get the index of the first match.
        helper.itemView.tag = this.data.indexOf(item)
        helper.getView<FragmentStateBindSVGAImageView>(R.id.iv_enter_finger)?.let {
            // 只在引导下标的房间显示引导点击动画动效
            if (showEnterGuide(helper)) {
                // Observing the page lets the guide animation follow page state. The else branch
                // detaches it and clears the source, so a reused card stops showing the guide.
                it.setObservePage(attachedPage)
                it.playSvgaOrDefer("finger_guide.svga", true)
                helper.setGone(R.id.iv_enter_finger, true)
            } else {
                it.setObservePage(null)
                it.setSource("")
                helper.setGone(R.id.iv_enter_finger, false)
            }
        }

        GlideUtil.loadImage(
            mContext, item.barimage.toOssUrl(false), R.drawable.room_default, helper.getView(R.id.sdv_header)
        )
        // 显示锁定图标
        helper.setGone(R.id.header_alpha_lock, item.fLockType == 1)
        // setGone with true makes a view visible. fLockType 1 shows the lock overlay, 2 shows the
        // member overlay, and any other value shows neither.
        helper.setGone(R.id.header_alpha_member, item.fLockType == 2)
        // On every bind the rating SVGA is set to keep its last frame when stopped and to resume
        // when reattached. NONE detaches the page and resets before hiding, so a reused card stops
        // its old animation; each shown level attaches the page and plays its own asset.
        val clubRatingLevel = ClubRankLevel.convert(item.clubRating)
        val clubRatingSVGAView = helper.getView<FragmentStateBindSVGAImageView>(R.id.iv_club_rating_svga)
        clubRatingSVGAView.setClearsAfterStop(false)
        clubRatingSVGAView.setResumeOnAttach(true)
        when (clubRatingLevel) {
            ClubRankLevel.NONE -> {
                clubRatingSVGAView.setObservePage(null)
                clubRatingSVGAView.resetSvga()
                clubRatingSVGAView.hideView()
            }
            ClubRankLevel.GOLD -> {
                clubRatingSVGAView.setObservePage(attachedPage)
                clubRatingSVGAView.playSvgaOrDefer(RoomSvgaAssets.clubLogoGold, true)
                clubRatingSVGAView.showView()
            }

            ClubRankLevel.DIAMOND -> {
                clubRatingSVGAView.setObservePage(attachedPage)
                clubRatingSVGAView.playSvgaOrDefer(RoomSvgaAssets.clubLogoDiamond, true)
                clubRatingSVGAView.showView()
            }

            ClubRankLevel.LEGEND -> {
                clubRatingSVGAView.setObservePage(attachedPage)
                clubRatingSVGAView.playSvgaOrDefer(RoomSvgaAssets.clubLogoStarlight, true)
                clubRatingSVGAView.showView()
            }
        }
        val clubNamePlateFrameView = helper.getView<AutoPageSVGAView>(R.id.view_club_nameplate)
        val ivClubNameplateBg = helper.getView<ImageView>(R.id.iv_club_nameplate_bg)
        // The nameplate background and frame also switch the name and description colors below.
        val isClubNameplate = shouldShowClubNameplateFrame(item, clubRatingLevel)
        if (isClubNameplate) {
            GlideUtil.loadResourceImage(mContext, R.drawable.room_item_club_bg, ivClubNameplateBg)
            ivClubNameplateBg.showView()
            clubNamePlateFrameView.playSvgaOrDefer(RoomSvgaAssets.clubNameplateFrame, true)
            clubNamePlateFrameView.showView()
        } else {
            ivClubNameplateBg.hideView()
            clubNamePlateFrameView.resetSvga()
            clubNamePlateFrameView.hideView()
        }
        val badgeLayout = helper.getView<BadgeStyleShapeLayout>(R.id.badgeLayout)
        val medalData = item.medalData
        // Null or empty medal data hides the badge row.
        if (medalData.isNullOrEmpty()) {
            badgeLayout.hideView()
        } else {
            badgeLayout.showView()
            badgeLayout.showBadge(medalData, 0)
        }
        val tvName = helper.getView<TextView>(R.id.tv_room_name)
        tvName.text = item.barname
        tvName.setTextColor(
            if (isClubNameplate) {
                getColor(R.color.room_color_98582E)
            } else {
                getColor(R.color.color_153)
            }
        )
        // 设置国旗
        if ("0" != item.countryid) {
            // Country id "0" means no flag. Otherwise the id is parsed as an int, 0 on failure,
            // and looked up; an unknown id passes a null URL along with the default flag drawable.
            helper.setGone(R.id.sdv_country, true)
            val province = NationalityRepository.findById(item.countryid.toIntOrZero())
            GlideUtil.loadImage(mContext, province?.flagUrl, R.drawable.room_country_default, helper.getView<ImageView>(R.id.sdv_country))
        } else {
            helper.setGone(R.id.sdv_country, false)
        }
        // 动态标签
        setRoomTag(helper, item)
        // 设置描述
        val tvRoomDesc = helper.getView<TextView>(R.id.tv_desc)
        // Direction follows isRtlState rather than the content of the text.
        tvRoomDesc.textDirection = if (!isRtlState) View.TEXT_DIRECTION_LTR else View.TEXT_DIRECTION_RTL
        // setVisible false makes the view invisible, so it still keeps its layout space.
        if (item.notice != null) {
            helper.setVisible(R.id.tv_desc, true)
            if (helper.setText(R.id.tv_desc, item.notice) == null) {
                helper.setVisible(R.id.tv_desc, false)
            }
        } else {
            helper.setVisible(R.id.tv_desc, false)
        }
        tvRoomDesc.setTextColor(
            if (isClubNameplate) {
                getColor(R.color.room_color_DA8538)
            } else {
                getColor(R.color.room_color_598)
            }
        )

        // Both SVGA badges are detached from the page first, and only the Hot and SuperGroup
        // branches attach one again. This way a reused card does not keep playing a badge it no
        // longer shows.
        val svgBadge = helper.getView<FragmentStateBindSVGAImageView>(R.id.svgOutBadge)
        svgBadge.setObservePage(null)
        val svgMemberClub = helper.getView<FragmentStateBindSVGAImageView>(R.id.ivMemberClub)
        svgMemberClub.setObservePage(null)

        val badgeView = helper.getView<ImageView>(R.id.ivBadge)
        val outBadgeView = helper.getView<ImageView>(R.id.ivOutBadge)
        // roomSignType is matched against MarkType ordinals, so reordering the enum changes which
        // badge a value shows. Every branch sets all four badge views because the holder is
        // reused; one is visible, or none for None and unknown values. Example: roomSignType 3 is
        // Featured, shown in ivOutBadge.
        when (item.roomSignType) {
            MarkType.Norrira.ordinal -> {
                badgeView.setImageResource(R.drawable.icon_room_official)
                badgeView.visibility = View.VISIBLE
                outBadgeView.visibility = View.GONE
                svgMemberClub.visibility = View.GONE
                svgBadge.visibility = View.GONE
            }

            MarkType.Top.ordinal -> {
                badgeView.setImageResource(R.drawable.room_icon_room_top)
                badgeView.visibility = View.VISIBLE
                outBadgeView.visibility = View.GONE
                svgMemberClub.visibility = View.GONE
                svgBadge.visibility = View.GONE
            }

            MarkType.Hot.ordinal -> {
                svgBadge.setObservePage(attachedPage)
                svgBadge.playSvgaOrDefer("room_list_mark_hot.svga", true)
                svgBadge.visibility = View.VISIBLE
                svgMemberClub.visibility = View.GONE
                badgeView.visibility = View.GONE
                outBadgeView.visibility = View.GONE
            }

            MarkType.Featured.ordinal -> {
                outBadgeView.setImageResource(R.drawable.room_icon_featured_badage)
                outBadgeView.visibility = View.VISIBLE
                badgeView.visibility = View.GONE
                svgMemberClub.visibility = View.GONE
                svgBadge.visibility = View.GONE
            }

            MarkType.Activity.ordinal -> {
                outBadgeView.setImageResource(R.drawable.room_icon_activity_badage)
                outBadgeView.visibility = View.VISIBLE
                badgeView.visibility = View.GONE
                svgMemberClub.visibility = View.GONE
                svgBadge.visibility = View.GONE
            }

            MarkType.SuperGroup.ordinal -> {
                svgMemberClub.setObservePage(attachedPage)
                // The asset language follows LocaleUtils.isArabic, not isRtlState.
                svgMemberClub.playSvgaOrDefer(
                    if (LocaleUtils.isArabic()) "room_member_club_ar.svga" else "room_member_club.svga",
                    true
                )
                svgMemberClub.visibility = View.VISIBLE
                svgBadge.visibility = View.GONE
                badgeView.visibility = View.GONE
                outBadgeView.visibility = View.GONE
            }

            MarkType.LastHourRankTop1.ordinal -> {
                outBadgeView.setImageResource(R.drawable.room_icon_top_hour_room_rewards_1)
                outBadgeView.visibility = View.VISIBLE
                badgeView.visibility = View.GONE
                svgMemberClub.visibility = View.GONE
                svgBadge.visibility = View.GONE
            }
            MarkType.LastHourRankTop2.ordinal -> {
                outBadgeView.setImageResource(R.drawable.room_icon_top_hour_room_rewards_2)
                outBadgeView.visibility = View.VISIBLE
                badgeView.visibility = View.GONE
                svgMemberClub.visibility = View.GONE
                svgBadge.visibility = View.GONE
            }
            MarkType.LastHourRankTop3.ordinal -> {
                outBadgeView.setImageResource(R.drawable.room_icon_top_hour_room_rewards_3)
                outBadgeView.visibility = View.VISIBLE
                badgeView.visibility = View.GONE
                svgMemberClub.visibility = View.GONE
                svgBadge.visibility = View.GONE
            }
            MarkType.NewStarReward.ordinal -> {
                outBadgeView.setImageResource(R.drawable.room_icon_rising_star)
                outBadgeView.visibility = View.VISIBLE
                badgeView.visibility = View.GONE
                svgMemberClub.visibility = View.GONE
                svgBadge.visibility = View.GONE
            }


            else -> {
                svgMemberClub.visibility = View.GONE
                svgBadge.visibility = View.GONE
                badgeView.visibility = View.GONE
                outBadgeView.visibility = View.GONE
            }

        }
        // A null count leaves the previous text in place, but the live state row below is hidden.
        if (item.onlinenum != null) {
            helper.setText(R.id.tv_online_num, item.onlinenum)
        }
        helper.setVisible(R.id.ivRoomCoverTop, item.isCustomSetTop)
        helper.setVisible(R.id.ll_room_state_live, item.onlinenum != null)
        (helper.getView<View>(R.id.rhythmView) as? RhythmView)?.apply {
            attachedToPage(attachedPage)
            isPlayIng = true
        }

        // An empty gameCenterPicUrl hides the image; return@apply only leaves this block.
        helper.getView<ImageView>(R.id.iv_room_props_progress).apply {
            val url = item.gameCenterPicUrl
            if (url.isEmpty()) {
                hideView()
                return@apply
            }
            showView()
            GlideUtil.loadImage(
                mContext,
                url,
                imageView = this
            )
        }
    }

    /**
     * Default rule: only LEGEND clubs get the nameplate frame. Subclasses may use the item to
     * decide otherwise.
     */
    open fun shouldShowClubNameplateFrame(item: RoomInfoModel, clubRankLevel: ClubRankLevel): Boolean {
        return clubRankLevel == ClubRankLevel.LEGEND
    }

    /**
     * layoutPosition minus the header count gives the data index. That index must equal
     * showGuideIndex, the page must be new, and the stored enterRoomGuide flag must be on.
     */
    private fun showEnterGuide(helper: BaseViewHolder): Boolean {
        return (helper.layoutPosition - headerLayoutCount == showGuideIndex) && isNewPage && CachePrefs.enterRoomGuide
    }

    /**
     * Plays the click sound for every item. Room rows enter with the adapter's path, then update
     * country history and report the entry; ad rows forward the click to AdManager. Other types
     * and items that are not RoomInfoModel do nothing more.
     */
    open fun roomItemClick(adapter: BaseQuickAdapter<*, BaseViewHolder>, position: Int) {
        SoundManager.playClick()
        adapter.getItem(position).let {
            when (it) {
                is RoomInfoModel -> {
                    LogTools.logError(TAG) { "roomItemClick call position:$position itemId:${it.barid} itemType:${it.type}" }
                    when (it.type) {
                        0 -> {
                            enterRoom(it)
                            recordSearchCountryHistory()
                            this@RoomListAdapter.reportEnterRoom(enterRoomPath, it, position)
                        }
                        1 -> {
                            AdManager.getInstance().click(it.ludoAd)
                        }
                    }
                }
            }
        }
    }

    /**
     * The visible rows reduced to rooms; null when getVisibleItems returns null.
     */
    fun findReportPoint(): List<RoomInfoModel>? {
        return getVisibleItems(recyclerView)?.filter {
            it.type == 0
        }
    }

    /**
     * Reports the list without a clicked room.
     */
    fun reportPoint(list: List<RoomInfoModel>, topicType: Int) {
        ReportPointRepository.reportRoomList(list, null, topicType, enterRoomPath)
    }

    /**
     * Variant that carries the clicked room, with topic type 2 by default.
     */
    private fun reportPoint(list: List<RoomInfoModel>, clickData: RoomInfoModel?, topicType: Int = 2) {
        ReportPointRepository.reportRoomList(list, clickData, topicType, enterRoomPath)
    }

    /**
     * Records an ad impression each time an ad row attaches, so scrolling one back into view
     * records it again. The range check skips header and footer rows, whose adjusted position
     * falls outside data.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        val position = holder.layoutPosition - headerLayoutCount
        if (position >= 0 && position < data.size) {
            if (1 == (data[position] as RoomInfoModel).type) {
                AdManager.getInstance().recordAdShow((data[position] as RoomInfoModel).ludoAd)
            }
        }
    }

    /**
     * Does nothing without a context. A barid or baridx that does not parse becomes 0, a missing
     * baridx is 0 and a missing session id is empty. Only the first IP is passed, or null when the
     * list is empty, and path defaults to the adapter's enterRoomPath.
     */
    fun enterRoom(roomInfo: RoomInfoModel, path: Int = enterRoomPath) {
        if (mContext == null) {
            return
        }
        val ip = roomInfo.ip
        ServiceRegistry.getInstance().roomView.enterWithParam(
            RoomParam.newBuilder(
                roomInfo.barid.toLongOrZero(),
                path,
                roomInfo.sessionid.orEmpty()
            )
                .setIp(ip.getOrNull(0))
                .roomIdx(
                    roomInfo.baridx?.toLongOrZero() ?: 0L
                )
                .roomName(roomInfo.barname)
                .roomImage(roomInfo.barimage)
                .micType(roomInfo.micType)
                .subMicType(roomInfo.subMicType)
                .themeId(roomInfo.themeId)
                .themeSource(roomInfo.themeSource)
                .isTopicSuit(roomInfo.isTopicSuit)
                .build()
        )
    }

    /**
     * Removes, in place, rows whose barid is already in the array and records each new id, so
     * duplicates inside the batch are dropped too. Rows with an empty barid are kept and not
     * recorded. Example: the array holds 12 and the batch is 12, 34, 34. The 12 is removed, the
     * first 34 is kept and recorded, and the second 34 is removed, leaving [34] with originalSize
     * 3.
     */
    fun removeDuplicatesData(data: MutableList<RoomInfoModel>) {
        originalSize = data.size
        var i = 0
        while (i < data.size) {
            val item = data[i]
            val id = item.barid
            if (!TextUtils.isEmpty(id)) {
                val barId = id.toLongOrNull() ?: 0L
                if (!TextUtils.isEmpty(sparseArray[barId, ""])) {// 已存在重复房间号，移除
                    data.removeAt(i)
                    // Offsets the i++ below so that the item shifted into slot i is checked next.
                    i--// 修正索引
                } else {
                    sparseArray.put(barId, id)
                }
            }
            i++
        }
    }

    /**
     * The banner image is a URI to a local drawable, with the Arabic variant used under an Arabic
     * locale.
     */
    fun getMemberBannerInfo(): BannerInfoModel {
        val resId = if (LocaleUtils.isArabic()) R.drawable.room_member_group_banner_bg_ar else R.drawable.room_member_group_banner_bg
        return BannerInfoModel(
            jumpType = 99, imageUrl = getContext4().getResourceUri(resId).toString()
        )
    }

    companion object {
        /**
         * The enterRoomPath value under which country search history is recorded.
         */
        private const val ROOM_SOURCE_COUNTRY_DETAILS = 21

        /**
         * Log text giving a view's size in px and in converted dp.
         */
        @JvmStatic
        fun describeViewSize(view: View): String {
            return "view width:${view.width}px height:${view.height}px widthDp:${pxToDp(view.width)}dp heightDp:${pxToDp(view.height)}dp"
        }
    }

    /**
     * Entries are matched by ordinal against roomSignType, so their order decides which value each
     * one stands for: None is 0, Norrira 1, Hot 2, and so on.
     */
    enum class MarkType {
        None,
        Norrira,
        Hot,
        Featured,
        Activity,
        Top,
        SuperGroup,
        LastHourRankTop1, //上个小时排行榜第一
        LastHourRankTop2, //上个小时排行榜第二
        LastHourRankTop3, //上个小时排行榜第三
        NewStarReward
    }

    /**
     * Each row's layout comes from its type: room, ad, hot-empty placeholder or title.
     */
    init {
        multiTypeDelegate = object : MultiTypeDelegate<RoomInfoModel>() {
            override fun getItemType(t: RoomInfoModel): Int {
                return t.type
            }
        }
        multiTypeDelegate.registerItemType(0, R.layout.room_item_room_info) // room
        multiTypeDelegate.registerItemType(1, R.layout.room_item_ad_info) // 广告位
        multiTypeDelegate.registerItemType(5, R.layout.room_item_hot_empty) // 热点空占位
        multiTypeDelegate.registerItemType(6, R.layout.room_item_more_recommend_title) // title

        // Fast clicks are dropped before roomItemClick runs, and the clicked view's size is logged
        // afterwards.
        setOnItemClickListener { adapter, view, position ->
            if (ViewUtils.isFastClick()) {
                return@setOnItemClickListener
            }
            roomItemClick(adapter, position)
            LogTools.logError(TAG) { describeViewSize(view) }
        }
    }
}
