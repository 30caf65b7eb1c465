/*
 * Pops up one recommended room theme over a RoomThemeFragment. showThemes collects the themes from
 * every group into one list and binds the chosen theme's image and name. show saves today's date
 * and reports an exposure event the first time it opens. A tap on the content closes the popup and
 * hands the full list and the chosen theme to the fragment's coupon dialog. The binding is
 * released on dismiss, so later binds only update currentTheme.
 */
package com.norrira.ludochat.ui.dialog

import com.norrira.ludochat.utils.newExtParamMap
import tracking.EventReporter
import android.content.Context
import com.norrira.ludochat.utils.dpToPxInt
import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.lanvorio.oss.OssImageMode
import com.norrira.ludochat.R
import com.norrira.ludochat.databinding.RoomDialogThemeRecommendBinding
import com.norrira.ludochat.ext_fun.expandTouchArea
import com.norrira.ludochat.model.RoomShopThemeModel
import com.norrira.ludochat.model.RoomThemeTotalModel
import com.norrira.ludochat.ui.frag.RoomThemeFragment
import com.norrira.ludochat.utils.GlideUtil
import com.norrira.ludochat.utils.ImageOptions
import app.domain.config.CachePrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RoomThemeRecommendDialog(context: Context, curFragment: Fragment) :
    PageDialog(context, curFragment) {

    private var binding: RoomDialogThemeRecommendBinding? = null
    private val themeList: MutableList<RoomShopThemeModel> = mutableListOf()
    private var currentTheme: RoomShopThemeModel? = null

    init {
        // The layout is inflated straight into the page container.
        binding = RoomDialogThemeRecommendBinding.inflate(
            LayoutInflater.from(context), container, true
        )
        val view = binding!!.root
        setContentView(view)
        // Outside-touch cancelling and full screen are set only when the dialog has a window.
        if (dialog.window != null) {
            setCanceledOnTouchOutside(true)
            setFullScreen()
        }
        // A dim amount of zero leaves the page behind the popup undarkened.
        setDimAmount(0f)

        binding?.apply {
            ivClose.expandTouchArea(dpToPxInt(8), dpToPxInt(8))
            ivClose.setOnClickListener {
                dismiss()
            }
            clContent.setOnClickListener {
                dismiss()
                // The popup closes first; with no bound theme, nothing is reported and no preview
                // opens.
                val theme = currentTheme
                if (theme == null) return@setOnClickListener
                // The shop ids are joined with the default ", " separator, so ids 3 and 7 give "3,
                // 7".
                val shopData =
                    theme.shopData.joinToString { it.id.toString() }
                EventReporter.trackRoomEventType1(20394, shopData, newExtParamMap(20394))
                // The host fragment must be a RoomThemeFragment, or this cast throws.
                val themeFragment = curFragment as RoomThemeFragment
                val previewDialog = themeFragment.getCouponDialog()
                previewDialog.setThemes(getThemeList(), theme, 1)
                previewDialog.show()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()
        // Clearing the binding here makes later bindTheme calls skip the view updates.
        binding = null
    }

    override fun show() {
        // The date is saved and the event reported only when the popup is not already showing, so
        // repeated show calls do neither twice.
        if (!isShowing) {
            // 记录推荐弹窗展示的日期
            val dateStr =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            CachePrefs.themeRecommendSp().writeValue(dateStr)
            super.show()
            // The exposure event is sent after showing, and only when a theme has been bound.
            val theme = currentTheme ?: return
            val shopData =
                theme.shopData.joinToString { it.id.toString() }
            EventReporter.trackRoomEventType3(200031, shopData, newExtParamMap(200031))
        }
    }

    fun bindTheme(theme: RoomShopThemeModel?) {
        // A null theme keeps the theme bound before.
        theme ?: return
        currentTheme = theme
        val binding = binding ?: return
        GlideUtil.loadImage(
            context,
            if (!theme.gifUrl.isNullOrEmpty()) theme.gifUrl else theme.picUrl,
            R.drawable.room_theme_default_bg,
            binding.ivShow,
            cloudStrategy = ImageOptions.CloudImageStrategy(
                OssImageMode.OssImageModeMfit,
                dpToPxInt(78),
                dpToPxInt(110)
            )
        )
        binding.tvThemeName.text = theme.shopName
    }

    fun getThemeList(): MutableList<RoomShopThemeModel> {
        // This is the same list the dialog holds, so callers that change it change the dialog's
        // data.
        return themeList
    }

    fun showThemes(
        list: List<RoomThemeTotalModel>, curThemeModel: RoomShopThemeModel
    ) {
        // Groups with a null or empty dataList are skipped, so groups holding 2, none and 3 themes
        // give 5 entries.
        getThemeList().clear()
        list.forEach {
            val datList = it.dataList
            if (datList?.isNotEmpty() == true) {
                getThemeList().addAll(datList)
            }
        }
        bindTheme(curThemeModel)
    }

}
