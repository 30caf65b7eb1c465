/*
 * Shows a shop-styled entry banner for a user joining the room, inside a parent that holds other
 * runway views. bindUiData is the single entry point: it hides every sibling, draws a static
 * and/or SVGA background, then the avatar, an identity badge, stroked entry text and an optional
 * car image. Every step resets visibility or rotation that an earlier bind may have left, so the
 * view can be reused. lifecycleOwner is passed to each image load, so it should be set before
 * binding.
 */
package com.norrira.ludochat.view.enterrunway

import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import android.content.Context
import com.norrira.ludochat.ext_fun.setVisible
import com.norrira.ludochat.ext_fun.setGone
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.getColor
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.raldelor.logtools.LogTools
import com.norrira.games.common.db.model.ShopConfigModel
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomLayoutShopEnterRunwayBinding
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.resolveUrl
import com.norrira.ludochat.ext_fun.setSpanTextWithBlock
import com.norrira.ludochat.ext_fun.setStrokeText

import com.norrira.ludochat.model.RoomUserModel
import com.norrira.ludochat.ui.activity.isSpecialShop
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.utils.ShopEffectDownloadHelper
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.view.textspan.StrokeTxtSpan
import androidx.core.content.ContextCompat
import app.util2.LocaleUtils
import app.svga.player.SvgaParseListenerAdapter
import app.event3.PlayOptions
import com.opensource.svgaplayer.SVGADrawable
import com.norrira.ludochat.ext_fun.resetSvga

/**
 * 商店入场动效
 */
class ShopAnimEnterRunway @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), EnterRunway {

    private val TAG = "ShopAnimEnterRunway"

    /**
     * Inflating with this as the parent attaches the layout's children directly under this
     * ConstraintLayout.
     */
    private val binding: RoomLayoutShopEnterRunwayBinding = RoomLayoutShopEnterRunwayBinding.inflate(LayoutInflater.from(context), this)
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Captures the ellipsize value from the layout once. Each bind restores it before switching to
     * marquee again.
     */
    private val noneEllipsize: TextUtils.TruncateAt? = binding.tvShopContent.ellipsize
    private val contentOutLineColor = ContextCompat.getColor(context, R.color.room_color_B31D1717)
    private val identityStrokeColor = ContextCompat.getColor(context, R.color.room_color_661D1717)
    private val identityTextColor = ContextCompat.getColor(context, R.color.white)
    companion object {
        // Sample text used only to measure the widest content allowed. It is never shown.
        const val NICKNAME_MAX_EXAMPLE = "ABCDEFGGGGG  "
    }

    init {
        initView()
    }

    private fun initView() {
        with(binding.tvShopContent) {
            // The cap is the pixel width of the sample plus the localized entered-room string,
            // measured with this view's own paint. Longer names then scroll instead of widening
            // the banner.
            maxWidth = paint.measureText(NICKNAME_MAX_EXAMPLE + getString3(R.string.room_entered_the_room)).toInt()
        }
    }

    /**
     * Every child of the parent is hidden, this view included, and then this view alone is shown
     * again. Only one runway is visible at a time.
     */
    private fun onlyShowSelfInParent() {
        (parent as? ViewGroup)?.let {
            for (index in 0 until it.childCount) {
                it.getChildAt(index)?.setGone()
            }
        }
        setVisible()
    }

    override fun bindUiData(user: RoomUserModel, shopConfigModel: ShopConfigModel?) {
        // With no config the view keeps whatever it showed before.
        if (shopConfigModel == null) return
        val isDefaultAnim = shopConfigModel.isSpecialShop()
        LogTools.logInfo(TAG) { "bindUiData call userId:${user.uid} userName:${user.name} defaultAnim:$isDefaultAnim staticPanelUrl:${shopConfigModel.picUrl} svgaPanelUrl:${shopConfigModel.gifUrl}" }
        // 1、只显示当前view
        onlyShowSelfInParent()
        // 2、商店配置，并根据是否RTL进行镜像处理
        val isRtl = LocaleUtils.isArabic()
        // 0 means the user has a car animation URL and 1 means it is null or empty. The value
        // picks both the name colour and whether the car image appears.
        val carState = if (user.userCargifurl.isNullOrEmpty()) 1 else 0
        val staticPanelUrl = shopConfigModel.displayPicUrl
        val svgaPanelUrl = shopConfigModel.displayGifUrl
        // Mirroring needs both an RTL layout and the config flag. The else branch resets the
        // rotation that a previous bind may have set.
        if (isRtl && shopConfigModel.needMirrorRotation) {
            binding.flShopBackground.rotationY = 180f
        } else {
            binding.flShopBackground.rotationY = 0f
        }
        // Both backgrounds are hidden first, so a config that lacks one never shows the image from
        // an earlier bind.
        binding.staticShopBackground.isVisible = false
        binding.svgaShopBackground.isVisible = false
        if (staticPanelUrl.isNullOrEmpty().not()) {
            binding.staticShopBackground.isVisible = true
            GlideUtil.loadImage(lifecycleOwner, binding.staticShopBackground, staticPanelUrl, cloudStrategy = ImageOptions.AutoCloudStrategy, legacyContext = context)
        }
        if (!svgaPanelUrl.isNullOrEmpty()) {
            var newBuildSvgaPanelUrl = svgaPanelUrl.resolveUrl()
            // If normalizing leaves an empty string, the SVGA view stays hidden and only the
            // static image, if any, is shown.
            if (newBuildSvgaPanelUrl.isNotEmpty()) {
                // Returns whether the effect is already cached locally, along with its file path.
                // A cached effect plays from the file, otherwise it is loaded from the URL.
                val (isEffectFileCache, effectFilePath) = ShopEffectDownloadHelper.checkCacheFile(newBuildSvgaPanelUrl)
                LogTools.logInfo(TAG) { "======> newBuildSvgaPanelUrl:$newBuildSvgaPanelUrl isEffectFileCache:${isEffectFileCache} effectFilePath:${effectFilePath}" }
                binding.svgaShopBackground.isVisible = true
                val svgaParams = PlayOptions().apply {
                    stepFirstFrame = true
                    // SVGA准备好后开始播放，并隐藏静态背景
                    callback = object : SvgaParseListenerAdapter() {
                        override fun onReadyStartAnimation(svgaDrawable: SVGADrawable) {
                            super.onReadyStartAnimation(svgaDrawable)
                            binding.svgaShopBackground.startAnimation()
                            // The static image stays up while the SVGA loads, acting as a
                            // placeholder. It is hidden only once the animation is ready to start.
                            binding.staticShopBackground.isVisible = false
                        }
                    }
                }
                binding.svgaShopBackground.setSVGAPlayOption(svgaParams)
                if (!isEffectFileCache) {
                    LogTools.logInfo(TAG) { "======> loadUrl:${newBuildSvgaPanelUrl}" }
                    binding.svgaShopBackground.playSvgaOrDefer(newBuildSvgaPanelUrl, false, svgaParams)
                } else {
                    LogTools.logInfo(TAG) { "======> loadFile:${effectFilePath}" }
                    // The previous drawable is cleared before playing from a file.
                    binding.svgaShopBackground.resetSvga()
                    binding.svgaShopBackground.play(effectFilePath, svgaParams)
                }
            }
        }

        // 3、处理头像以及身份标识：默认商店动效下，无身份标识的用户隐藏头像
        binding.ivShopUserHead.setVisible()
        GlideUtil.loadImage(lifecycleOwner, binding.ivShopUserHead, user.headPhoto?.resolveUrl(), holderResourceId = R.drawable.default_photo, legacyContext = context)
        // Position 1 shows the owner label and position 6 shows the other identity string, both
        // drawn as stroked white text.
        if (user.position == 1 || user.position == 6) {
            binding.tvRoyalHostIdentity.setVisible()
            binding.tvRoyalHostIdentity.setStrokeText(if (user.position == 1) getString3(R.string.room_identity_owner) else getString3(R.string.C_1380_089), strokeColor = identityStrokeColor, textColor = identityTextColor)
        } else {
            // Under the default shop animation, a user without a badge also loses the avatar.
            if (isDefaultAnim) {
                binding.ivShopUserHead.setGone()
            }
            binding.tvRoyalHostIdentity.setGone()
        }
        // 4、设置文字，判断是否有座驾，不同的显示不同的颜色
        val textShopEnterRunwayShopContent = "${user.name.orEmpty()} ${getString3(R.string.room_entered_the_room)}"
        binding.tvShopContent.setVisible()
        // 根据是否RTL设置文字方向
        with(binding.tvShopContent) {
            textDirection = if (isRtl) View.TEXT_DIRECTION_RTL else View.TEXT_DIRECTION_LTR
            // Restoring the layout ellipsize and marking the view selected restarts the marquee
            // sequence on every bind. The MARQUEE mode itself is applied 800 ms later, after the
            // text and spans are in place.
            ellipsize = noneEllipsize
            isSelected = true
            text = textShopEnterRunwayShopContent
            // Car owners get their name in the yellow resource colour, everyone else in white.
            val highLight = if (carState == 0) getColor(R.color.room_color_ffe762) else Color.WHITE
            // 昵称使用高亮色，入场文案使用白色，均带描边
            setSpanTextWithBlock(textShopEnterRunwayShopContent, listOf(user.name.orEmpty(), getString3(R.string.room_entered_the_room))) { content, _ ->
                StrokeTxtSpan(context.dpToPx(1f), contentOutLineColor, if (content == getString3(R.string.room_entered_the_room)) Color.WHITE else highLight)
            }
            postDelayed({
                ellipsize = TextUtils.TruncateAt.MARQUEE
            }, 800)
        }
        // 5、区分是否有座驾，如果有座驾则展示座驾，否则隐藏
        if (carState == 0) {
            binding.ivShopCarBg.setVisible()
            if (isRtl) {
                binding.ivShopCarBg.rotationY = 180f
            } else {
                binding.ivShopCarBg.rotationY = 0f
            }
            // The car's static image loads without cross-fade.
            GlideUtil.loadImage(lifecycleOwner, binding.ivShopCarBg, user.userCarStaticUrl, cloudStrategy = ImageOptions.AutoCloudStrategy, legacyContext = context)
        } else {
            // Users without a car animation see no car image.
            binding.ivShopCarBg.setGone()
        }
    }
}
