/*
 * Shows one event prize, described by an AssociatePrizeInfo, in an inflated layout. Each
 * constructor inflates the layout and binds it first, so setTypeValue can be called on any
 * instance right after construction. setTypeValue picks a background from the special flag and
 * fills the image, type icon and count from prizeType. It reads skin data from SkinFrameCache and
 * frame data from FrameConfig. Clicking a skin prize opens that skin through ServiceRegistry, and
 * only if the cache knows it.
 */
package com.norrira.games.events.events.associate.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.frame.FrameConfig
import app.game.ServiceRegistry
import app.util2.FormatUtils
import com.norrira.games.events.R
import com.norrira.games.events.databinding.ViewAssociateRewardBinding
import com.norrira.games.events.entity.AssociatePrizeInfo
import tracking.ImageLoader
import tracking.SkinFrameCache

class AssociateRewardView : FrameLayout {
    /**
     * Assigned in initView, which every constructor calls, so it is always set before setTypeValue
     * can use it.
     */
    lateinit var dataBind: ViewAssociateRewardBinding
    var mContext: Context? = null

    constructor(context: Context) : super(context) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        this.mContext = context
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        this.mContext = context
        initView()
    }

    fun initView() {
        // The layout is inflated with this view as its parent, so bind(this) finds the inflated
        // children inside this view.
        View.inflate(mContext, R.layout.view_associate_reward, this)
        dataBind = ViewAssociateRewardBinding.bind(this)
    }

    /**
     * With JvmOverloads, Java callers can leave out total, which then defaults to false.
     */
    @JvmOverloads
    fun setTypeValue(prizeInfo: AssociatePrizeInfo, total: Boolean = false) {
        // Each call replaces the listener, so a click always uses the prizeInfo from the latest
        // call.
        setOnClickListener {
            onRewardClick(prizeInfo, it)
        }
        dataBind.svgaReward.run {
            isResumeOnAttach = true
        }
        dataBind.svgaRewardImg.run {
            isResumeOnAttach = true
        }
        // Any value other than 1 stops the animation through stopAnimation(true) and shows a still
        // background, chosen by total.
        if (prizeInfo.special == 1) {
            dataBind.svgaReward.run {
                loops = -1
                play("associate_special_reward_bg.svga")
            }
            dataBind.llBgMask.setBackgroundResource(R.drawable.associate_reward_special_mask)
        } else {
            dataBind.svgaReward.run {
                stopAnimation(true)
                if (total) {
                    setImageResource(R.drawable.associate_reward_bg_total)
                } else {
                    setImageResource(R.drawable.associate_reward_bg)
                }
            }
            dataBind.llBgMask.setBackgroundResource(R.drawable.associate_reward_mask)
        }
        // The prizeType checks are separate ifs. A value outside 0 to 3 only gets the background
        // and the click listener, and the other views keep what they had before.
        if (prizeInfo.prizeType == 2) {//皮肤
            dataBind.run {
                ivTypeIcon.setImageResource(R.drawable.fragment_skin_icon)
                ivTypeIcon.visibility = VISIBLE
                // If the skin is not in the cache, the image and tag icon are left as they were,
                // but the count is still shown.
                val skinInfo = SkinFrameCache.findSkinById(prizeInfo.subType.toLong())
                skinInfo?.run {
                    if (!TextUtils.isEmpty(imageUrl)){
                        ImageLoader.loadViewDrawable(this@AssociateRewardView, imageUrl).into(dataBind.ivRewardImg)
                    }
                    // Only skinType 4 and 5 set a tag icon. Other skin types leave ivRewardIcon
                    // unchanged.
                    if (skinType==4){
                        ivRewardIcon.setImageResource(R.drawable.common_regard_ludo_tag_ic)
                    }
                    if (skinType==5){
                        ivRewardIcon.setImageResource(R.drawable.common_regard_donimo_tag_ic)
                    }

                }
                tvValue.text = "${prizeInfo.prizeCount}"
                svgaRewardImg.visibility=GONE
                ivRewardImg.visibility= VISIBLE
            }
        }
        if (prizeInfo.prizeType == 0){//金币
            // For a total, the type icon is hidden and the count gets an "X" prefix, so a
            // formatted count of "5" shows as "X5". Otherwise the text is just "5", with the coin
            // icon shown beside it.
            if (total){
                dataBind.ivRewardImg.setImageResource(R.drawable.icon_associate_reward_coin)
                dataBind.ivTypeIcon.visibility= GONE
                dataBind.tvValue.text = "X${FormatUtils.formatCount(prizeInfo.prizeCount)}"
            }else{
                dataBind.ivRewardImg.setImageResource(R.drawable.icon_associate_reward_coin)
                dataBind.ivTypeIcon.visibility= VISIBLE
                dataBind.ivTypeIcon.setImageResource(R.drawable.coin)
                dataBind.tvValue.text = FormatUtils.formatCount(prizeInfo.prizeCount)
            }
            dataBind.svgaRewardImg.visibility=GONE
            dataBind.ivRewardImg.visibility= VISIBLE
        }
        if (prizeInfo.prizeType == 1){//钻石
            if (total){
                dataBind.ivRewardImg.setImageResource(R.drawable.icon_associate_reward_diamond)
                dataBind.ivTypeIcon.visibility= GONE
                dataBind.tvValue.text = "X${FormatUtils.formatCount(prizeInfo.prizeCount)}"
            }else{
                dataBind.ivRewardImg.setImageResource(R.drawable.icon_associate_reward_diamond)
                dataBind.ivTypeIcon.visibility= VISIBLE
                dataBind.ivTypeIcon.setImageResource(R.drawable.diamonds)
                dataBind.tvValue.text = FormatUtils.formatCount(prizeInfo.prizeCount)
            }
            dataBind.svgaRewardImg.visibility=GONE
            dataBind.ivRewardImg.visibility= VISIBLE
        }
        // The mask and type icon are hidden even when the frame lookup returns null. In that case
        // only the tag icon changes.
        if (prizeInfo.prizeType==3){//头像框
            dataBind.llBgMask.visibility= GONE
            dataBind.ivTypeIcon.visibility= GONE
            dataBind.ivRewardIcon.setImageResource(R.drawable.common_regard_head_tag_ic)
            val frame = FrameConfig.getFrame(prizeInfo.subType)
            frame?.run {
                if (isAnim){
                    dataBind.svgaRewardImg.visibility=VISIBLE
                    dataBind.ivRewardImg.visibility= GONE
                    if (path !=null){
                        dataBind.svgaRewardImg.play(path.run {
                            if (contains("file:///android_asset/")){
                                replace("file:///android_asset/","")
                            }else{
                                path
                            }
                        })
                    }
                }else{
                    // A still frame with an empty path changes nothing, and both image views keep
                    // their previous visibility.
                    if (!TextUtils.isEmpty(path)){
                        dataBind.svgaRewardImg.visibility=GONE
                        dataBind.ivRewardImg.visibility= VISIBLE
                        ImageLoader.loadViewDrawable(this@AssociateRewardView, path).into(dataBind.ivRewardImg)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Clicks do nothing for prizes other than type 2, and nothing for skins missing from
         * SkinFrameCache.
         */
        private fun onRewardClick(prizeInfo: AssociatePrizeInfo, view: View) {
            if (prizeInfo.prizeType == 2 && SkinFrameCache.findSkinById(prizeInfo.subType.toLong())!=null){
                ServiceRegistry.getInstance().preferences.openSkinById(prizeInfo.subType.toLong())
            }
        }

    }
}
