/*
 * Binds each online room member row: avatar and frame, name with gradient, role level tag, surfing
 * ID animation, car, medals, mic and ban-speak icons, contribution rank, VIP and royal marks, and
 * a nameplate. bindOnlineUser walks these pieces in a fixed order. Most views are set either
 * visible or gone on every bind, so a recycled row does not keep the previous member's state.
 * Every decoration it shows adds a fixed width to consumeSpace, and once everything is bound a
 * total above 280 hides the VIP view. Member level tags get their name sizing through one
 * adapter-wide provider that caches the last measured result.
 */
package com.norrira.ludochat.ui.adapter

import android.annotation.SuppressLint
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseViewHolder
import com.raldelor.logtools.LogTools
import com.norrira.games.common.ext.bindNameplate
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LevelFlagView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.isNameplateEnable
import com.norrira.ludochat.ext_fun.playSvga
import com.norrira.ludochat.ext_fun.resetSvga
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.model.MedalData
import com.norrira.ludochat.model.RoomIdentity
import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.BadgeStyleShapeLayout
import com.norrira.ludochat.view.ContributionRankLabelView
import com.norrira.ludochat.view.IdentityImageView
import com.norrira.ludochat.view.RoomMemberLevelView
import com.norrira.ludochat.view.SexImageView
import com.norrira.ludochat.view.VipView
import com.norrira.ludochat.view.recyclerview.BaseAdapter
import analytics.applyNameGradient
import tracking.RoyalLevelResources
import tracking.UniqueIdLevelRes
import com.norrira.ludochat.ext_fun.getColor

class OnlineMemberAdapter(context: Context) : BaseAdapter<RoomUserModel>(
    context,
    R.layout.room_dialog_online_item
) {

    /**
     * Width budget for one row. Each constant below is what bindOnlineUser adds to consumeSpace
     * when the matching decoration is shown, and only the VIP view is dropped when the sum passes
     * this budget.
     */
    private val maxConsumeSpace = 280
    private val micSpace = 14
    private val rankSpace = 30
    private val royalSpace = 24
    private val medalSpace = 18
    private val surfingSpace = 24
    private val carSpace = 50
    private val nameplateSpace = 74

    /**
     * Read once when the adapter is built, so a change in nameplate support only takes effect for
     * a new adapter.
     */
    private val nameplateEnabled = isNameplateEnable()

    init {
        setEmptyFullScreen(true)
        setEmpty(getString3(R.string.C_1530_0006), R.drawable.share_friends_no_search_data, R.color.room_color_86A3BA)
    }

    /**
     * 成员大小缓存对象
     */
    private var cachedAutoSizeResult: Triple<String, Float, String> = Triple("", 0f, "")

    /**
     * 成员大小懒加载
     */
    private val autoSizeLazy = lazy {
        { str: String, p: Paint, block: (Paint, String) -> Triple<String, Float, String> ->
            measureAutoSize(str, p, block)
        }
    }

    /**
     * 缓存成员测量大小
     */
    private fun measureAutoSize(
        name: String,
        paint: Paint,
        autoSizeBlock: (Paint, String) -> Triple<String, Float, String>
    ): Triple<String, Float, String> {
        // Only the last result is kept, keyed by name alone: a repeated name returns the stored
        // triple without calling autoSizeBlock, even if a different Paint is passed.
        if (cachedAutoSizeResult.first != name) {
            cachedAutoSizeResult = autoSizeBlock(paint, name)
        }
        return cachedAutoSizeResult
    }

    /**
     * 获取成员大小类型
     */
    private fun getAutoSizeProvider() = autoSizeLazy.value

    @SuppressLint("SetTextI18n")
    private fun bindOnlineUser(helper: BaseViewHolder, item: RoomUserModel) {
        // Running total of decoration widths for this row. For example, car 50 + nameplate 74 +
        // week rank 30 + VIP 24 + royal 24 + surfing 24 + four medals 72 gives 298, which is over
        // 280, so the VIP view is hidden at the end.
        var consumeSpace = 0
        val olAvatar = helper.getView<HeadView>(R.id.olHeadFrame)
        val rivHeader = helper.getView<View>(R.id.rivHeader)
        olAvatar.stop()

        val smallFlag = helper.getView<ImageView>(R.id.ivSmallFlameTag)
        // Reset for recycled rows; only the member branch shows it again, and only when
        // isShowFlame is set.
        smallFlag.setGone()

        val roomMemberLevel = helper.getView<RoomMemberLevelView>(R.id.roomMemberLevel)

        // Level defaults to 0 when the feature object is missing, and the level number is shown
        // only when userRoomLevelDisplayType equals 1.
        if (RoomIdentity.isMember(item.position)) {
            LogTools.logError("sang") { "setMember" }
            roomMemberLevel.setVisible()
            val level = item.roomMemberUserFeature?.userRoomLevel ?: 0
            val canShow = item.roomMemberUserFeature?.userRoomLevelDisplayType == 1
            // The same lambda is handed to every row, so all level views share the one-entry cache
            // in measureAutoSize.
            val sizeAutoCalc = getAutoSizeProvider()
            roomMemberLevel.setMemberLevel(
                level,
                isShowLevel = canShow,
                sizeProvider = object : RoomMemberLevelView.MemberNameSizeProvider {
                    override fun provideSizeMemberName(
                        name: String,
                        paint: Paint,
                        autoSizeBlock: (Paint, String) -> Triple<String, Float, String>
                    ): Triple<String, Float, String> {
                        return sizeAutoCalc(name, paint, autoSizeBlock)
                    }
                }
            )

            if (item.isShowFlame) {
                smallFlag.setVisible()
            }
        } else if (1 == item.position) {
            LogTools.logError("sang") { "setHostMember" }
            roomMemberLevel.setVisible()
            val sizeAutoCalc = getAutoSizeProvider()
            roomMemberLevel.setHostMember(sizeProvider = object : RoomMemberLevelView.MemberNameSizeProvider {
                override fun provideSizeMemberName(
                    name: String,
                    paint: Paint,
                    autoSizeBlock: (Paint, String) -> Triple<String, Float, String>
                ): Triple<String, Float, String> {
                    return sizeAutoCalc(name, paint, autoSizeBlock)
                }
            })
        } else {
            // Any other position hides the level tag entirely.
            roomMemberLevel.setGone()
        }

        val ivPrettyID = helper.getView<LudoSVGAView>(R.id.ivPrettyID)
        val surfing_id_view = item.ludosurfing
        // Hidden by default. It is shown, and adds 24, only when ludosurfing is nonzero and the
        // provider returns a non-empty URL for it.
        ivPrettyID.setGone()
        if (surfing_id_view != 0) {
            val url = UniqueIdLevelRes.levelSvgPath(surfing_id_view)
            if (url.isNotEmpty()) {
                ivPrettyID.setVisible()
                ivPrettyID.playSvga(url, true)
                consumeSpace += surfingSpace
            }
        }

        val staticUrl = item.userCarStaticUrl
        if (staticUrl != null) {
            val ivCar = helper.getView<ImageView>(R.id.ivCarView)
            // A non-empty URL adds 50 and loads the static car image; an empty URL hides the car
            // view.
            if (staticUrl.isNotEmpty()) {
                consumeSpace += carSpace
                ivCar.setVisible()
                GlideUtil.loadImage(
                    mContext,
                    staticUrl,
                    imageView = ivCar,
                    cloudStrategy = ImageOptions.AutoCloudStrategy
                )
            } else {
                ivCar.setGone()
            }
        } else {
            helper.getView<ImageView>(R.id.ivCarView).setGone()
        }

        val olIdentity = helper.getView<IdentityImageView>(R.id.olIdentity)
        val olName = helper.getView<LoopGradientTextView>(R.id.olName)
        olName.text = item.name
        olName.applyNameGradient(item.royallevel, item.nameAnimation, item.uid)

        olAvatar.setHead(item.headPhoto.resolveUrl())
        rivHeader.visibility = View.VISIBLE
        // A positive frame id draws that frame and hides rivHeader; otherwise the frame is cleared
        // and rivHeader stays visible.
        if (item.headFrameId > 0) {
            rivHeader.visibility = View.INVISIBLE
            olAvatar.setFrame(item.headFrameId)
        } else {
            olAvatar.setFrameEmpty()
            rivHeader.visibility = View.VISIBLE
        }

        var hasShowVipIcon = false
        // For position 4 the row shows tvIdentity instead of the icon, tints the name, and hides
        // every badge, icon, rank and royal view. It adds no width and leaves hasShowVipIcon
        // false, so the final overflow check never applies here.
        if (item.position == 4) {
            olIdentity.setGone()
            helper.getView<View>(R.id.tvIdentity).setVisible()

            olName.setTextColor(getColor(R.color.room_color_B3F))

            helper.getView<View>(R.id.ll_user_status).setGone()
            helper.getView<View>(R.id.badgeLayout).setGone()
            helper.getView<View>(R.id.olOnMic).setGone()
            helper.getView<View>(R.id.olSex).setGone()
            helper.getView<View>(R.id.olLevel).setGone()
            helper.setGone(R.id.iv_online_official_user, false)
            helper.getView<View>(R.id.olBanSpeak).setGone()
            helper.getView<View>(R.id.crv_online_rank_num).setGone()
            helper.getView<View>(R.id.vipView).setGone()
            helper.getView<View>(R.id.royalViewOnline).setGone()
        } else {
            helper.getView<View>(R.id.tvIdentity).setGone()
            olIdentity.setVisible()
            olIdentity.setIdentityByOnline(item.position)

            olName.setTextColor(getColor(R.color.white))

            helper.getView<View>(R.id.ll_user_status).setVisible()

            val badgeView = helper.getView<BadgeStyleShapeLayout>(R.id.badgeLayout)
            badgeView.visibility = View.GONE
            // Skipped when the list is null or empty. Each medal adds 18, so three medals add 54.
            item.medalIdList?.takeIf { it.isNotEmpty() }?.also {
                badgeView.visibility = View.VISIBLE
                badgeView.showBadge(it.map { info ->
                    MedalData(info.medalid, info.currentposition)
                }, 0 )

                consumeSpace += (item.medalIdList?.size ?: 0) * medalSpace
            }

            val olMic = helper.getView<ImageView>(R.id.olOnMic)
            // The mic icon appears only for hasMic above zero and adds 14.
            if (item.hasMic <= 0) {
                olMic.setGone()
            } else {
                consumeSpace += micSpace
                olMic.setVisible()
            }

            val olSex = helper.getView<SexImageView>(R.id.olSex)
            olSex.setGone()
            olSex.setSex(item.sex)

            helper.setGone(R.id.iv_online_official_user, item.isOfficial == 1)

            val olLevel = helper.getView<LevelFlagView>(R.id.olLevel)
            olLevel.setVisible()
            olLevel.setLevel(item.level)

            val olBanSpeak = helper.getView<ImageView>(R.id.olBanSpeak)
            // Any nonzero silenced value shows the ban icon and reuses the mic width of 14.
            if (item.silenced == 0) {
                olBanSpeak.setGone()
            } else {
                consumeSpace += micSpace
                olBanSpeak.setVisible()
            }

            val olRankNum = helper.getView<ContributionRankLabelView>(R.id.crv_online_rank_num)
            // The weekly rank takes priority whenever it is positive, even if rankDay is also set.
            // The daily rank is used only when the weekly rank is not positive, and either one
            // adds 30.
            if (item.rankWeek > 0) {
                olRankNum.setRank(item.rankWeek, 0, "PATH_ONLINE_AREA", 10)
                consumeSpace += rankSpace
            } else if (item.rankDay <= 0){
                olRankNum.setGone()
            } else {
                olRankNum.setRank(item.rankDay, 1, "PATH_ONLINE_AREA", 10)
                consumeSpace += rankSpace
            }

            //设置VIP标识
            hasShowVipIcon = helper.getView<VipView>(R.id.vipView).setVip(item)
            // setVip reports whether it showed an icon. That result adds 24 (the surfingSpace
            // value) and also decides whether the overflow check may hide the VIP view.
            if (hasShowVipIcon) {
                consumeSpace += surfingSpace
            }

            val royalViewOnline = helper.getView<LudoSVGAView>(R.id.royalViewOnline)
            // The level must be positive. The animation then plays when royalvisibility is 0, or
            // always for the signed-in user's own row.
            if (item.royallevel in 1..Int.MAX_VALUE) {
                if (item.royalvisibility == 0 || item.uid == AccountManager.selfUid) {
                    royalViewOnline.play(RoyalLevelResources.getRoyalSmallSvgaPath(item.royallevel))
                    royalViewOnline.setVisible()
                    consumeSpace += royalSpace
                } else {
                    royalViewOnline.setGone()
                }
            } else {
                royalViewOnline.setGone()
            }
        }

        val svgaNameplateView = helper.getView<LudoSVGAView>(R.id.svgaNameplateView)
        // Only the first worn nameplate is used; a null or empty list counts as none.
        val wearInfo = item.wearNameplateInfo?.getOrNull(0)
        with(svgaNameplateView) {
            // These playback settings are applied on every bind, before deciding whether the
            // nameplate is shown.
            loops = 0
            clearsAfterStop = false
            isResumeOnAttach = true
        }
        if (nameplateEnabled && wearInfo != null) {
            consumeSpace += nameplateSpace
            svgaNameplateView.setVisible()
            svgaNameplateView.bindNameplate(wearInfo)
        } else {
            // Resetting before hiding keeps a recycled row from holding the previous member's
            // nameplate.
            svgaNameplateView.resetSvga()
            svgaNameplateView.setGone()
        }

        LogTools.logError("ConsumeSpace") { "consumeSpace:$consumeSpace" }

        // Only the VIP view is dropped on overflow; every other shown decoration stays even if the
        // total is still above 280.
        if (consumeSpace > maxConsumeSpace && hasShowVipIcon) {
            helper.getView<VipView>(R.id.vipView).setGone()
        }
    }

    /**
     * Every position reports the same view type, so all rows share one layout.
     */
    override fun getDefItemViewType(position: Int): Int {
        return 101
    }

    /**
     * A null item skips binding, but the layout call below still runs.
     */
    override fun convert(helper: BaseViewHolder, item: RoomUserModel?) {
        item?.also { bindOnlineUser(helper, it) }
        helper.addOnClickListener(R.id.olLayout)
    }
}
