/*
 * The first-place ranking entry, inflated from room_top_data_head_item, shows an avatar with an
 * optional frame, a name, a value with an optional diamond icon, VIP, a pretty-ID animation, a
 * royal animation, a country flag and medal badges. initView sets isSimpleMode, and setBadge,
 * setCountry, setPrettyId, setRoyal and setVip read it and hide their view when it is set.
 * initView therefore has to run before those setters, because the flag stays false until it does.
 * Each setter handles one child view, and the inflated root follows the locale's layout direction
 * whenever the view becomes visible.
 */
package com.norrira.ludochat.view.toprank

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.util2.LocaleUtils
import app.util2.NationalityRepository
import com.norrira.games.common.entity.NationalityData
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.setHeadUrl
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.ext_fun.setTopMargin
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.MedalData
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.BadgeStyleShapeLayout
import com.norrira.ludochat.view.VipView
import tracking.RoyalLevelResources
import tracking.UniqueIdLevelRes
import tracking.applyNameGradient

/**
 *  榜单第一名 头像+昵称+数值
 */
class TopNo1View(val mContext: Context,attrs: AttributeSet):
    FrameLayout(mContext, attrs) {

    /**
     * Names wider than 66dp are ellipsized at the end in setName.
     */
    private val maxTxtWidth = 66f.dpToPx()

    private var tvName: LoopGradientTextView?=null
    private var headerView: HeadView?=null
    private var ivDiamond: ImageView?=null
    private var tvValue: TextView?=null
    private var vipView: VipView?=null
    private var prettyIdTop: LudoSVGAView? = null
    private var royalViewRankDataTop: LudoSVGAView? = null
    private var ivCountry: ImageView? = null
    private var badgeStyleShapeLayout: BadgeStyleShapeLayout? = null
    /** member_group / like：隐藏国旗、ID、皇家、奖牌与VIP。 */
    private var isSimpleMode = false

    init {
        inflate(context,R.layout.room_top_data_head_item,this)
        tvName = findViewById(R.id.tvName)
        headerView = findViewById(R.id.headerView)
        ivDiamond = findViewById(R.id.ivDiamond)
        tvValue = findViewById(R.id.tvValue)
        vipView = findViewById(R.id.vipView)
        prettyIdTop = findViewById(R.id.prettyIdTop)
        royalViewRankDataTop = findViewById(R.id.royalViewRankDataTop)
        ivCountry = findViewById(R.id.ivCountry)
        badgeStyleShapeLayout = findViewById(R.id.badgeStyleShapeLayout)
    }

    fun initView(rankType:String){
        // For example, "like" or "member_group" set the flag, while "perSend" clears it. This
        // method only hides; a later call with another type clears the flag but neither shows
        // clNameBottom again nor restores the header's top margin.
        isSimpleMode = rankType == "member_group" || rankType == "like"
        if (isSimpleMode) {
            findViewById<View>(R.id.clNameBottom).hideView()
            headerView?.setTopMargin(0)
        }
    }

    /** 可见时按当前语言同步子布局的方向（阿拉伯语为 RTL）。 */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE){
            val child = getChildAt(0)
            if (child != null) {
                val targetDirection = if (LocaleUtils.isArabic()) {
                    LAYOUT_DIRECTION_RTL
                }else {
                    LAYOUT_DIRECTION_LTR
                }
                if (child.layoutDirection != targetDirection) {
                    child.layoutDirection = targetDirection
                }
            }
        }
    }

    /**
     *  Set medal badge.
     */
    fun setBadge(medalData:List<MedalData>?, goldNum:Int){
        // In simple mode the badge is hidden regardless of medalData.
        if (isSimpleMode) {
            badgeStyleShapeLayout?.hideView()
            return
        }
        if (badgeStyleShapeLayout != null) {
            // A null or empty list hides the badge; a non-empty one is passed to showBadge
            // together with goldNum.
            if (medalData.isNullOrEmpty()) {
                badgeStyleShapeLayout?.hideView()
            }else {
                badgeStyleShapeLayout?.showView()
                badgeStyleShapeLayout?.showBadge(medalData, goldNum)
            }
        }
    }

    /**
     *  Set country flag image.
     */
    fun setCountry(countryId: Int){
        if (isSimpleMode) {
            ivCountry?.hideView()
            return
        }
        if (ivCountry != null) {
            // A countryId of zero or below skips the repository lookup, and both that case and a
            // failed lookup show room_country_default.
            val country: NationalityData.DataBean? = if (countryId > 0) {
                NationalityRepository.findById(countryId)
            } else null
            if (country != null) {
                // room_country_default is also passed to GlideUtil as the placeholder for the flag
                // URL.
                GlideUtil.loadImage(
                    context, country.flagUrl, R.drawable.room_country_default,
                    ivCountry!!
                )
            }else {
                ivCountry?.setImageResource(R.drawable.room_country_default)
            }
        }
    }

    /**
     * 昵称：perSend/perGet 且皇家等级 ≥ 4 时用渐变文字，否则用描边文字。
     * rankType/royalLevel/nameAnimation/targetUserId 供渐变 royal 文字。
     */
    fun setName(msg: String,rankType:String,royalLevel:Int,nameAnimation:Int,targetUserId:Long?){
        tvName?.let { tv ->
            val text = TextUtils.ellipsize(msg, tv.paint, maxTxtWidth, TextUtils.TruncateAt.END)
                .toString()
            // For example, perGet with royalLevel 5 gets the gradient, and perGet with royalLevel
            // 0 gets stroked text.
            val isGradient =
                (rankType == "perSend" || rankType == "perGet") &&
                    (royalLevel in 4..Int.MAX_VALUE)
            if (isGradient) {
                tv.text = text
                tv.applyNameGradient(
                    royalLevel = royalLevel,
                    nameAnimation = nameAnimation,
                    targetUserId = targetUserId,
                )
            } else {
                // -0x1000000 is the ARGB int 0xFF000000, opaque black.
                tv.setStrokeText(
                    text,
                    textColor = -0x1000000,
                )
            }
        }
    }

    /**
     *  设置流光id
     */
    fun setPrettyId(rankType:String, ludoSurfing: Int){
        if (isSimpleMode) {
            prettyIdTop?.hideView()
            return
        }
        // The pretty-ID animation exists only for perSend and perGet; all other rank types hide
        // it.
        if (rankType == "perSend" || rankType == "perGet") {
            // The view is hidden first, so it stays hidden unless ludoSurfing is non-zero and
            // resolves to a non-empty SVGA path.
            prettyIdTop?.hideView()
            if (ludoSurfing != 0) {
                val path = UniqueIdLevelRes.levelSvgPath(ludoSurfing)!!
                if (path.isNotEmpty()) {
                    prettyIdTop?.playSvgaOrDefer(path, true)
                    prettyIdTop?.showView()
                }
            }
        } else {
            prettyIdTop?.hideView()
        }
    }

    /**
     *  设置皇家
     */
    fun setRoyal(item: RankModel?){
        if (isSimpleMode) {
            royalViewRankDataTop?.hideView()
            return
        }
        // A null item returns before touching the view, so whatever royal state was shown before
        // stays on screen.
        if (item == null) {
            return
        }
        // A royalLevel below 1 always hides the royal animation.
        if (item.royalLevel !in 1..Int.MAX_VALUE) {
            royalViewRankDataTop?.hideView()
        } else if (item.visibility == 0 || item.id.toString() == AccountManager.selfIdx.toString()) {
            royalViewRankDataTop?.play( RoyalLevelResources.getRoyalSmallSvgaPath(item.royalLevel)  )
            royalViewRankDataTop?.showView()
        }else {
            royalViewRankDataTop?.hideView()
        }
    }

    /**
     *  设置头像
     */
    fun setTopHeadImage(url: String, drawableId:Int,headFrame: Int?,isRoomRank:Boolean){
        // The rank-room flag picks a 6dp head radius; otherwise clearHead runs before the avatar
        // is loaded.
        if (isRoomRank) {
            headerView?.setHeadRadius(6f.dpToPx())
        }else {
            headerView?.clearHead()
        }
        headerView?.setHeadUrl(url, drawableId)
        // Only a positive frame id is applied; null or 0 calls setFrameEmpty.
        if (headFrame!=null && headFrame>0) {
            headerView?.setFrame( headFrame )
        }else {
            headerView?.setFrameEmpty()
        }
    }

    /**
     *  设置数值
     */
    fun setValue(msg: String,showDiamond:Boolean){
        // GONE, rather than INVISIBLE, removes the diamond's space, so the value text takes its
        // place.
        ivDiamond?.visibility = if (showDiamond) VISIBLE else GONE
        tvValue?.text = msg
    }

    fun setVip(rankModel:RankModel) {
        if (isSimpleMode) {
            vipView?.hideView()
            return
        }
        // Outside simple mode, all VIP display is delegated to VipView with the full RankModel.
        vipView?.setVip(rankModel)
    }

}
