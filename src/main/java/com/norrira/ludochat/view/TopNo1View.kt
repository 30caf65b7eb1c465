/*
 * Full-size card for a top-ranked user: it inflates its layout and caches the name, avatar,
 * amount, VIP, pretty-id, royal, country-flag and badge views, with one setter per piece for a
 * ranking entry. The badge, pretty-id and royal setters show or hide their own child, so after a
 * call that child has a definite state. The one exception is setRoyal with a null model, which
 * leaves the royal view untouched. Name, avatar and direction handling match the small card, but
 * names get a narrower width. Pretty-id and name styling apply only to the perSend and perGet rank
 * types.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norrira.games.common.view.HeadView
import com.norrira.games.common.view.LoopGradientTextView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.AccountManager
import com.norrira.ludochat.ext_fun.playSvgaUrl
import com.norrira.ludochat.ext_fun.setHeadImage
import com.norrira.ludochat.ext_fun.setStrokeText
import com.norrira.ludochat.model.MedalData
import com.norrira.ludochat.model.RankModel
import com.norrira.ludochat.utils.GlideUtil
import decoration.NameStyleUtil
import decoration.PrettyIdUrlSource
import decoration.RoyalSvgaSource
import com.norrira.game.base.utils.LocaleUtils
import locale.NationalityLookup
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dp2pxF

class TopNo1View(val mContext: Context, attrs: AttributeSet) : FrameLayout(mContext, attrs) {

    private var tvTopUserName: LoopGradientTextView? = null
    private var headerView: HeadView? = null
    private var tvTopUserNum: TextView? = null
    private var vipView:VipView? = null
    private var prettyIdTop: LudoSVGAView? = null
    private var royalViewRankDataTop: LudoSVGAView? = null
    private var sdvCountry: ImageView? = null
    private var badgeStyleShapeLayout: BadgeStyleShapeLayout? = null

    /**
     * Like the small card, this block runs before maxTxtWidth is initialised and must not read it.
     */
    init {
        inflate(getContext(), R.layout.room_top_data_head_item, this)
        tvTopUserName = findViewById(R.id.tv_top_user_name)
        headerView = findViewById(R.id.sdv_header_circle_no1)
        tvTopUserNum = findViewById(R.id.tv_top_user_num)
        vipView = findViewById(R.id.vipView)
        prettyIdTop = findViewById(R.id.prettyIdTop)
        royalViewRankDataTop = findViewById(R.id.royalViewRankDataTop)
        sdvCountry = findViewById(R.id.sdv_country)
        badgeStyleShapeLayout = findViewById(R.id.badge_style_shape_layout)
    }

    /**
     * This is narrower than the small card's 84dp, so names longer than 56dp end in an ellipsis.
     */
    private val maxTxtWidth = dp2pxF(56f)

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE) {
            getChildAt(0)?.let {
                val direction = if (LocaleUtils.isRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
                if (it.layoutDirection != direction) {
                    it.layoutDirection = direction
                }
            }
        }
    }
    /**
     * A null or empty list hides the badge row so an earlier entry's badges do not linger. wearPos
     * is passed to showBadge unchanged.
     */
    fun setBadge(badgeList: List<MedalData>?, wearPos: Int){
        val layout = badgeStyleShapeLayout ?: return
        if (badgeList.isNullOrEmpty()) {
            layout.setGone()
            return
        }
        layout.setVisible()
        layout.showBadge(badgeList, wearPos)
    }

    /**
     * Zero or negative versions skip the lookup. They, and versions the lookup cannot resolve,
     * fall back to the default flag drawable, which is also passed to GlideUtil.loadImage.
     */
    fun setCountry(nationalityVer: Int){
        if(sdvCountry==null)return
        val bean =  if(nationalityVer>0) NationalityLookup.getNationality(nationalityVer) else null
        if(bean != null){
            GlideUtil.loadImage(context, bean.flagUrl, R.drawable.room_country_default, sdvCountry!!)
        } else {
            sdvCountry?.setImageResource(R.drawable.room_country_default)
        }
    }

    /**
     * The view is hidden first, so a zero id or an empty URL leaves it gone. It is shown, looping,
     * only for a perSend or perGet row with a non-zero id and a non-empty URL. For example,
     * prettyId 0 on perGet stays hidden.
     */
    fun setPrettyId(rankType: String, prettyId: Int){
        if (rankType == "perSend" || rankType == "perGet") {
            prettyIdTop?.setGone()
            if (prettyId != 0){
                val url = PrettyIdUrlSource.getUrl(prettyId)
                if (url.isNotEmpty()){
                    prettyIdTop?.playSvgaUrl(url, isLooping = true)
                    prettyIdTop?.setVisible()
                }
            }
        }else{
            prettyIdTop?.setGone()
        }
    }

    /**
     * A null model returns early and leaves the royal view as an earlier call set it.
     */
    fun setRoyal(model: RankModel?){
        if (model == null) return
        // Level 1 or higher qualifies. The self check compares model.id as a string against the
        // string form of selfUid.
        if (model.royalLevel in 1..Int.MAX_VALUE){
            // Hidden royal badges are still shown to their own user
            if (model.visibility == 0 || model.id.equals(AccountManager.selfUid.toString())) {
                royalViewRankDataTop?.play(RoyalSvgaSource.getRoyalSvga(model.royalLevel))
                royalViewRankDataTop?.setVisible()
            } else {
                royalViewRankDataTop?.setGone()
            }
        }else{
            royalViewRankDataTop?.setGone()
        }
    }

    /**
     * Rounded avatars get an 8dp corner, and others have their corner reset, so a reused card
     * never keeps the previous shape.
     */
    fun setTopHeadImage(url: String, placeholder: Int, frame: Int? = 0, isRound: Boolean = false) {
        if (isRound) {
            headerView?.setCornerRadius(dp2pxF(8f))
        } else {
            headerView?.resetCorner()
        }
        headerView?.setHeadImage(url, placeholder)
        frame?.let {
            headerView?.setFrame(frame)
        }
    }

    fun setTopUserName(msg: String, rankType: String, level: Int, decBgType: Int, eLevelSVGA: Long?) {
        tvTopUserName?.apply {
            val ellipsize = TextUtils.ellipsize(msg, paint, maxTxtWidth, TextUtils.TruncateAt.END).toString()
            // Only perSend and perGet names at level 4 or higher get NameStyleUtil styling. All
            // other names get plain black stroked text.
            if ((rankType == "perSend" || rankType == "perGet") && level in 4..Int.MAX_VALUE) {
                text = ellipsize
                NameStyleUtil.applyNameStyle(this, level, decBgType, eLevelSVGA)
            } else {
                setStrokeText(ellipsize, textColor = Color.BLACK)
            }
        }
    }

    fun setTotalMoney(msg: String) {
        tvTopUserNum?.text = msg
    }

    /**
     * The whole model is passed to VipView.setVip.
     */
    fun setVip(rankModel: RankModel){
        vipView?.setVip(rankModel)
    }


}
