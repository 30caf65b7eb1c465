/*
 * A FrameLayout card that inflates room_theme_item and shows one theme: its label animation,
 * limited-time markers, activity tag, name and cover image. Callers bind it with showUnownedStatus
 * for a RoomShopThemeModel or with showViewStatus for a RoomThemeModel; the latter can also mark
 * the pending and in-use themes on the owner's page. Both binders use the same child views looked
 * up once in init. When a theme is a suit, its name goes through ellipsize, which fits the text
 * against txtWidth and then passes it to buildSuitSpan, so a ThemeSuitDrawable is drawn after the
 * name.
 */
package com.norrira.ludochat.view

import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import com.norrira.ludochat.ext_fun.replaceX
import com.norrira.ludochat.ext_fun.getString3
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.chat.emoji.DrawableSpan
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.dpToPx
import com.norrira.ludochat.ext_fun.getResourceUri
import com.norrira.ludochat.ext_fun.hideView
import com.norrira.ludochat.ext_fun.playSvgaOrDefer
import com.norrira.ludochat.ext_fun.showView
import com.norrira.ludochat.model.RoomShopThemeModel
import com.norrira.ludochat.model.RoomThemeModel
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import com.norrira.ludochat.view.drawable.ThemeSuitDrawable

class ThemeItemView @JvmOverloads constructor(
    val mContext: Context,
    attrs: AttributeSet?,
    defStyle: Int = 0
) : FrameLayout(mContext, attrs, defStyle) {

    /**
     * Suit badge width in dp: 30 with the nameplate flag on, 24 with it off. Half of it is
     * reserved when a long name is cut.
     */
    private var suitImgSpanWidth: Int = if (appNameplateFeatureEnabled) 30 else 24
    /**
     * Pixel width, from 70dp, that suit names are measured against in ellipsize.
     */
    private var txtWidth: Float
    /**
     * Bundled backgrounds used for shopId 0, kept as URI strings so GlideUtil loads them the same
     * way as remote URLs.
     */
    private var defaultThemePath: String
    private var defaultProfileThemePath: String
    private var selectedThemeCover: View? = null
    private var ivThemeSelected: View? = null
    private var llThemeLimitTime: View? = null
    private var tvLimitTime: TextView? = null
    private var ivThemeLabel: LudoSVGAView? = null
    private var ivLimitIcon: View? = null
    private var tvThemeType: TextView? = null
    private var tvThemeName: TextView? = null
    private var bgThemeType: View? = null
    private var ivThemeImage: ImageView? = null
    /**
     * Placeholder text that buildSuitSpan appends after the name and then covers with the badge
     * drawable.
     */
    private val tempStr = "XXX"

    init {
        txtWidth = 70f.dpToPx()
        inflate(mContext, R.layout.room_theme_item, this)
        defaultThemePath = mContext.getResourceUri(R.drawable.bg_chat_room).toString()
        defaultProfileThemePath = mContext.getResourceUri(R.drawable.bg_profile_theme_default).toString()
        selectedThemeCover = findViewById(R.id.selectedThemeCover)
        ivThemeSelected = findViewById(R.id.ivThemeSelected)
        llThemeLimitTime = findViewById(R.id.llThemeLimitTime)
        tvLimitTime = findViewById(R.id.tvLimitTime)
        ivThemeLabel = findViewById(R.id.ivThemeLabel)
        ivLimitIcon = findViewById(R.id.ivLimitIcon)
        tvThemeType = findViewById(R.id.tvThemeType)
        tvThemeName = findViewById(R.id.tvThemeName)
        bgThemeType = findViewById(R.id.bgThemeType)
        ivThemeImage = findViewById(R.id.ivThemeImage)
    }

    private fun buildSuitSpan(shopName: String): SpannableStringBuilder {
        val fresh = "$shopName $tempStr"
        val ssb = SpannableStringBuilder(fresh)
        val suitImgDrawable = ThemeSuitDrawable(context)
        // Badge bounds are suitImgSpanWidth dp by 10dp, e.g. 30dp x 10dp with the flag on.
        suitImgDrawable.setBounds(0, 0, dpToPxInt(suitImgSpanWidth), dpToPxInt(10))
        val glowDrawableSpan = DrawableSpan(suitImgDrawable).also { it.centerVertically = true }
        // The span runs from the placeholder to the end of the text, so the drawable replaces the
        // placeholder characters.
        ssb.setSpan(
            glowDrawableSpan,
            ssb.indexOf(tempStr),
            ssb.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * The fourth breakText argument, the measuring direction, follows the inverse of the nameplate
     * flag. The returned count is used as a character index into shopName.
     */
    private fun ellipsize(textView: TextView, shopName: String) {
        val animalnameIndex = textView.paint.breakText(
            shopName,
            0,
            shopName.length,
            !appNameplateFeatureEnabled,
            txtWidth,
            floatArrayOf()
        )
        // If the whole name fits in txtWidth it gets the badge unchanged. Otherwise the rest is
        // measured again against a narrower width, leaving room for the badge.
        if (animalnameIndex != shopName.length) {
            // Example: with the flag on this is dpToPxInt(15), so the remainder gets 70dp minus
            // 15dp.
            val suitImgDrawablePadding = dpToPxInt(suitImgSpanWidth / 2)
            val textEnd = shopName.substring(animalnameIndex, shopName.length)
            val truncatedIndex = textView.paint.breakText(
                textEnd, 0, textEnd.length, !appNameplateFeatureEnabled,
                txtWidth - suitImgDrawablePadding, floatArrayOf()
            )
            var endContent = textEnd.substring(0, truncatedIndex)
            // Dots are added only when the remainder was itself cut.
            if (endContent != textEnd) {
                endContent += "..."
            }
            // Trims again because the appended dots can push the remainder past the reduced width.
            val ellipsizeName = TextUtils.ellipsize(
                endContent, textView.paint, txtWidth - suitImgDrawablePadding, TextUtils.TruncateAt.END
            )
            // The first chunk is kept as measured and joined in front of the trimmed remainder.
            val startContent = shopName.substring(0, animalnameIndex)
            val startName = "$startContent$ellipsizeName"
            textView.text = buildSuitSpan(startName)
        } else {
            textView.text = buildSuitSpan(shopName)
        }
    }

    /**
     * Binds a shop theme. It sets only the label, limit icon, activity tag, name and image, and
     * leaves the selection cover, tick and days-left views unchanged.
     */
    fun showUnownedStatus(
        themeModel: RoomShopThemeModel,
        cloudStrategy: ImageOptions = ImageOptions.NoneCloudStrategy
    ) {
        //只显示标签
        themeModel.labelUrl?.let { url ->
            ivThemeLabel?.let { labelSvgaPlayer ->
                labelSvgaPlayer.showView()
                // The label view is shown and played only when labelUrl is non-null; otherwise it
                // is hidden.
                labelSvgaPlayer.playSvgaOrDefer(url, false)
            }
        } ?: ivThemeLabel?.hideView()

        //限时
        if (themeModel.limitDays > 0) {
            ivLimitIcon?.showView()
        } else {
            ivLimitIcon?.hideView()
        }

        //主题类型
        if (themeModel.activityName?.isNotEmpty() == true) {
            // The tag text and its background are shown or hidden together, and only for a
            // non-null, non-empty activityName.
            tvThemeType?.text = themeModel.activityName
            tvThemeType?.showView()
            bgThemeType?.showView()
        } else {
            bgThemeType?.hideView()
            tvThemeType?.hideView()
        }

        //主题名字
        if (themeModel.isTopicSuit == 0) {
            // isTopicSuit 0 means a plain name; any other value gets the fitted name with the suit
            // badge.
            tvThemeName?.text = themeModel.shopName
        } else {
            tvThemeName?.let { ellipsize(it, themeModel.shopName) }
        }
        // 背景图是gifUrl则取gifUrl
        ivThemeImage?.let {
            // A null or empty gifUrl falls back to picUrl, with room_theme_default_bg as the
            // placeholder.
            GlideUtil.loadImage(
                mContext,
                themeModel.gifUrl.takeIf { u -> !u.isNullOrEmpty() } ?: themeModel.picUrl,
                R.drawable.room_theme_default_bg,
                it,
                cloudStrategy = cloudStrategy
            )
        }
    }

    /**
     * On the owner's page it sets the selection cover, tick and days left. Elsewhere it shows only
     * the label and limit icon, and leaves those three views unchanged.
     */
    fun showViewStatus(
        isMyThemePage: Boolean,
        themeModel: RoomThemeModel,
        newShopId: Int = -1,
        usingShopId: Int = 0,
        isProfileTab: Boolean = false,
        cloudStrategy: ImageOptions = ImageOptions.NoneCloudStrategy
    ) {
        if (isMyThemePage) {
            // The default newShopId of -1 matches no theme unless the caller passes one.
            if (newShopId == themeModel.shopId) {
                selectedThemeCover?.showView()
            } else {
                selectedThemeCover?.hideView()
            }
            // The default usingShopId of 0 means the shopId-0 default theme gets the tick when the
            // caller omits it.
            if (themeModel.shopId == usingShopId) {
                ivThemeSelected?.showView()
            } else {
                ivThemeSelected?.hideView()
            }
            if (themeModel.timeLong > 0) {
                llThemeLimitTime?.showView()
                // A count of 1 uses the singular string. Otherwise replaceX puts the number into
                // the template, e.g. 5 for five days.
                tvLimitTime?.text =
                    if (themeModel.timeLong == 1) getString3(R.string.room_theme_1_left_day)
                    else getString3(R.string.room_theme_left_day).replaceX(themeModel.timeLong.toString())
                // The label is hidden while days left are shown, so the two never appear together
                // on this page.
                ivThemeLabel?.hideView()
            } else {
                themeModel.labelUrl?.let { url ->
                    ivThemeLabel?.let { labelSvgaPlayer ->
                        labelSvgaPlayer.showView()
                        labelSvgaPlayer.playSvgaOrDefer(url, false)
                    }
                } ?: ivThemeLabel?.hideView()
                llThemeLimitTime?.hideView()
            }
        } else {
            //只显示标签
            themeModel.labelUrl?.let { url ->
                ivThemeLabel?.let { labelSvgaPlayer ->
                    labelSvgaPlayer.showView()
                    labelSvgaPlayer.playSvgaOrDefer(url, false)
                }
            } ?: ivThemeLabel?.hideView()

            //限时
            if (themeModel.limitDays > 0) {
                ivLimitIcon?.showView()
            } else {
                ivLimitIcon?.hideView()
            }
        }

        //主题类型
        if (themeModel.activityName?.isNotEmpty() == true) {
            tvThemeType?.text = themeModel.activityName
            tvThemeType?.showView()
            bgThemeType?.showView()
        } else {
            bgThemeType?.hideView()
            tvThemeType?.hideView()
        }

        //主题名字
        if (!isProfileTab && themeModel.isTopicSuit != 0) {
            // On the profile tab names are always plain text, even for suits.
            tvThemeName?.let { ellipsize(it, themeModel.shopName) }
        } else {
            // Only the default theme, shopId 0, on the profile tab shows the C_1390_103 string
            // instead of shopName.
            tvThemeName?.text = if (themeModel.shopId == 0 && isProfileTab) {
                getString3(R.string.C_1390_103)
            } else {
                themeModel.shopName
            }
        }

        // 背景图是gifUrl则取gifUrl
        ivThemeImage?.let {
            // shopId 0 loads the bundled profile or room background. Other themes use gifUrl, or
            // picUrl when gifUrl is null or empty.
            GlideUtil.loadImage(
                mContext,
                if (themeModel.shopId == 0) {
                    if (isProfileTab) {
                        defaultProfileThemePath
                    } else {
                        defaultThemePath
                    }
                } else {
                    themeModel.gifUrl.takeIf { u -> !u.isNullOrEmpty() } ?: themeModel.picUrl
                },
                R.drawable.room_theme_default_bg,
                it,
                cloudStrategy = cloudStrategy
            )
        }
    }
}
