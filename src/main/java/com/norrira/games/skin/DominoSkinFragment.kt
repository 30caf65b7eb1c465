/*
 * Shows the domino skin catalog as a category grid with two tabs, category 6 and category 5, built
 * on CategoryGameSkinFragment. initViews reads the launch arguments, sets up the header, coupon
 * and exchange controls, and picks the starting category. Tab clicks go through
 * onCategorySelected, and onCategoryChanged restyles the tabs and records currentCategory, which
 * the coupon dialog later reads. The grid lays out filteredEntities through SpanSizeLookup, and
 * the cached VIP level triggers a data refresh in onShow when it has changed.
 */
package com.norrira.games.skin

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionHub
import app.game.ServiceRegistry
import app.skin.shop.CouponListDialog
import app.session.UserManager
import app.util2.DeviceInfo2
import app.util2.LocaleUtils
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import com.norrira.games.common.dialog.CommonRulesDialog
import com.norrira.games.common.ext.setThrottledClickListener
import com.norrira.games.common.ext.viewBinding
import com.norrira.games.common.view.CouponEntryView
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.skin.data.FilterTagInfo
import com.norrira.games.skin.databinding.FragmentDominoSkinBinding
import com.norrira.games.user.data.GameUser
import com.norrira.protobuf.HallProtobuf
import event.MessageBus
import tracking.EventReporter
import tracking.SoundManager
import tracking.ToastUtil

class DominoSkinFragment : CategoryGameSkinFragment() {

    /**
     * Returned by getCacheKey.
     */
    private val skinName = "domino_skin"
    /**
     * VIP level seen at the last load; onShow compares against it to decide whether to refresh.
     */
    private var vipLevel = 0

    val binding: FragmentDominoSkinBinding by viewBinding()

    private var category = 0

    override fun setView(): Int {
        return R.layout.fragment_domino_skin
    }

    override fun pageEventId(): Int {
        return 100026
    }

    override fun adjustNotch() {
        super.adjustNotch()
        binding.llMain.setPadding(
            0,
            ScreenUtils.getStatusBarHeight(),
            0,
            0
        )
    }

    override fun initViews() {
        super.initViews()
        binding.titleView.apply {
            setBackgroundResource(0)
            setRulesVisible(View.INVISIBLE)
            setOnCloseClickListener(this@DominoSkinFragment::onCloseClick)
        }
        binding.ivRulesSkin.setOnClickListener(::onRulesClick)
        binding.rlDominoTheme.setThrottledClickListener(block = this::onDominoThemeClick)
        binding.rlCardBack.setThrottledClickListener(block = this::onCardBackClick)

        // Same value that onCouponClick passes to CouponListDialog.create.
        binding.ivCoupon.couponType = -1002
        binding.ivCoupon.setThrottledClickListener(block = this::onCouponClick)

        val flExchange: View = binding.flExchange
        // Visibility is only written when it differs from the target, and the same pattern is used
        // for the red dots below.
        if (UserManager.getInstance().gameInfo.isOpenFragmentExchange) {
            if (flExchange.visibility != View.VISIBLE) {
                flExchange.visibility = View.VISIBLE
            }
        } else if (flExchange.visibility != View.GONE) {
            flExchange.visibility = View.GONE
        }
        binding.flExchange.setThrottledClickListener(block = ::onExchangeClick)

        val ivDotExchange: View = binding.ivDotExchange
        // Toggling resume-on-attach together with visibility keeps an animated dot from resuming
        // while hidden; onUserInfoChange repeats this block when user info updates.
        if (UserManager.getInstance().uiStatusInfo.isShowDominoFragmentExchangeRedDot) {
            if (ivDotExchange.visibility != View.VISIBLE) {
                ivDotExchange.visibility = View.VISIBLE
                if (ivDotExchange is LudoSVGAView) {
                    ivDotExchange.setResumeOnAttach(true)
                }
            }
        } else if (ivDotExchange.visibility != View.GONE) {
            ivDotExchange.visibility = View.GONE
            if (ivDotExchange is LudoSVGAView) {
                ivDotExchange.setResumeOnAttach(false)
            }
        }

        presenter.setSkinType(10021, HallProtobuf.SkinType.Domino)
        vipLevel = UserManager.getInstance().gameInfo.vipLevel

        // Missing keys read as 0, so a bundle without "skinId" behaves like no target skin.
        arguments?.let { bundle ->
            pendingScrollId = bundle.getLong("skinId")
            category = bundle.getInt("category")
        }

        // With no target skin, only the tab styling for category 6 is applied directly; otherwise
        // the category from the arguments, 0 if absent, goes through onCategorySelected.
        if (pendingScrollId == 0L) {
            onCategoryChanged(6)
        } else {
            onCategorySelected(category)
        }
    }

    override fun getLayoutConfigurer(): (GridLayoutManager, RecyclerView) -> Unit {
        return this::setupGridLayout
    }

    override fun getFilterTags(): List<FilterTagInfo> {
        return emptyList()
    }

    override fun getCacheKey(): String {
        return skinName
    }

    /**
     * Built once on first access; it captures binding views, so the first call must come after the
     * view is bound.
     */
    private val categoryInfosLazy = lazy { buildCategories() }

    override fun getCategoryInfos(): List<CategoryGameSkinFragment.CategoryInfo> {
        return categoryInfosLazy.value
    }

    /**
     * Also read by onCouponClick to choose the coupon type.
     */
    override var currentCategory = 0

    override fun onCategoryChanged(category: Int) {
        val isArabic = LocaleUtils.isArabic()
        binding.viewTopLeftBg.setBackgroundResource(R.drawable.domino_skin_top_check)
        currentCategory = category
        // Category 6 highlights the card-back tab and any other value highlights the domino-theme
        // tab; when isArabic is true, the left and right highlight backgrounds swap sides.
        if (category == 6) {
            val viewSwitchLeftChectBg: View = binding.viewSwitchLeftChectBg
            if (!isArabic) {
                if (viewSwitchLeftChectBg.visibility != View.VISIBLE) {
                    viewSwitchLeftChectBg.visibility = View.VISIBLE
                }
            } else if (viewSwitchLeftChectBg.visibility != View.INVISIBLE) {
                viewSwitchLeftChectBg.visibility = View.INVISIBLE
            }
            val viewSwitchRightChectBg: View = binding.viewSwitchRightChectBg
            if (isArabic) {
                if (viewSwitchRightChectBg.visibility != View.VISIBLE) {
                    viewSwitchRightChectBg.visibility = View.VISIBLE
                }
            } else if (viewSwitchRightChectBg.visibility != View.INVISIBLE) {
                viewSwitchRightChectBg.visibility = View.INVISIBLE
            }

            binding.ivDominoTheme.setImageResource(R.drawable.domino_skin_ic_uncheck)
            binding.ivCardBack.setImageResource(R.drawable.domino_card_back_ic_check)

            binding.tvDominoTheme.setTextColor("#17654c".toColorInt())
            binding.tvDominoTheme.setShadowLayer(1f, 0f, 1.5f, "#8054FFCE".toColorInt())

            binding.tvCardBack.setTextColor(Color.WHITE)
            binding.tvCardBack.setShadowLayer(1f, 0f, 1.5f, "#80000000".toColorInt())
        } else {
            val viewSwitchLeftChectBg: View = binding.viewSwitchLeftChectBg
            if (isArabic) {
                if (viewSwitchLeftChectBg.visibility != View.VISIBLE) {
                    viewSwitchLeftChectBg.visibility = View.VISIBLE
                }
            } else if (viewSwitchLeftChectBg.visibility != View.INVISIBLE) {
                viewSwitchLeftChectBg.visibility = View.INVISIBLE
            }
            val viewSwitchRightChectBg: View = binding.viewSwitchRightChectBg
            if (!isArabic) {
                if (viewSwitchRightChectBg.visibility != View.VISIBLE) {
                    viewSwitchRightChectBg.visibility = View.VISIBLE
                }
            } else if (viewSwitchRightChectBg.visibility != View.INVISIBLE) {
                viewSwitchRightChectBg.visibility = View.INVISIBLE
            }

            binding.ivDominoTheme.setImageResource(R.drawable.domino_skin_ic_check)
            binding.ivCardBack.setImageResource(R.drawable.domino_card_back_ic_uncheck)

            binding.tvDominoTheme.setTextColor(Color.WHITE)
            binding.tvDominoTheme.setShadowLayer(1f, 0f, 1.5f, "#80000000".toColorInt())

            binding.tvCardBack.setTextColor("#17654c".toColorInt())
            binding.tvCardBack.setShadowLayer(1f, 0f, 1.5f, "#8054FFCE".toColorInt())
        }
    }

    override fun onShow() {
        super.onShow()
        val newVip = UserManager.getInstance().gameInfo.vipLevel
        // Refreshes only when the grid already has items and the level changed: stored 2, now 3
        // stores 3 and refreshes; with an empty list the stored level is left as it was.
        if (filteredEntities.isNotEmpty()) {
            if (newVip != vipLevel) {
                vipLevel = newVip
                presenter.refreshData()
            }
        }
        MessageBus.post(56)
    }

    override fun onUserInfoChange(info: GameUser) {
        super.onUserInfoChange(info)
        val ivDotExchange: View = binding.ivDotExchange
        if (UserManager.getInstance().uiStatusInfo.isShowDominoFragmentExchangeRedDot) {
            if (ivDotExchange.visibility != View.VISIBLE) {
                ivDotExchange.visibility = View.VISIBLE
                if (ivDotExchange is LudoSVGAView) {
                    ivDotExchange.setResumeOnAttach(true)
                }
            }
        } else if (ivDotExchange.visibility != View.GONE) {
            ivDotExchange.visibility = View.GONE
            if (ivDotExchange is LudoSVGAView) {
                ivDotExchange.setResumeOnAttach(false)
            }
        }
    }

    /**
     * 12 is the widest size returned. On a 12-span grid, types 11, 12 and -1 fill a row, type 9
     * fits three per row and others four.
     */
    class SpanSizeLookup(private val fragment: DominoSkinFragment) :
        GridLayoutManager.SpanSizeLookup() {
        /**
         * position indexes filteredEntities, so it must be within that list's bounds.
         */
        override fun getSpanSize(position: Int): Int {
            return when (fragment.filteredEntities[position].type) {
                9 -> {
                    4
                }

                11,
                12,
                -1 -> {
                    12
                }

                else -> 3
            }
        }
    }

}

/**
 * Gated on player level: with fragmentExchangeLevel 10 and level 7, the toast shows the string
 * with "XXX" replaced by "10"; at level 10 or above, the mail box is started instead.
 */
private fun onExchangeClick(it: FrameLayout) {
    EventReporter.trackEventType1(10332)
    val info = UserManager.getInstance().gameInfo
    if (info.level < info.fragmentExchangeLevel) {
        ToastUtil.showShort(
            ResourceUtils.getString(R.string.G_1400_24)
                .replace("XXX", info.fragmentExchangeLevel.toString())
        )
    } else {
        SessionHub.getInstance().mailBox.onStart2()
    }
}

private fun DominoSkinFragment.onCardBackClick(it: RelativeLayout) {
    SoundManager.playClick()
    // Each tab click plays the click sound before switching category.
    onCategorySelected(6)
}

private fun DominoSkinFragment.onDominoThemeClick(it: RelativeLayout) {
    SoundManager.playClick()
    onCategorySelected(5)
}

/**
 * Each entry pairs a category id with a title string, a value and its red-dot view; the values 12
 * and 11 match the types that SpanSizeLookup gives a full row.
 */
private fun DominoSkinFragment.buildCategories(): List<CategoryGameSkinFragment.CategoryInfo> {
    return listOf(
        CategoryGameSkinFragment.CategoryInfo(
            6,
            R.string.G_1360_50,
            12,
            binding.ivDotCardBack
        ),
        CategoryGameSkinFragment.CategoryInfo(
            5,
            R.string.G_1350_68,
            11,
            binding.ivDominoThemeDot
        )
    )
}

private fun DominoSkinFragment.onCloseClick(view: View) {
    SoundManager.playClosePanel()
    finish()
}

private fun onRulesClick(v: View) {
    EventReporter.logFirebaseEvent("Skin_Rules")
    SoundManager.playClick()
    CommonRulesDialog.showPage(
        ServiceRegistry.getInstance().preferences.activity,
        ResourceUtils.getString(com.example.common.R.string.rules),
        "dominoSkin.html",
        257
    )
}

private fun DominoSkinFragment.onCouponClick(v: CouponEntryView) {
    SoundManager.playClick()
    // The coupon type follows the tab that is currently selected, as recorded by
    // onCategoryChanged.
    val couponType = CouponHelper.categoryToType(currentCategory)
    CouponListDialog
        .create(activityContext, -1002, couponType, true)
        .show()
}

private fun DominoSkinFragment.setupGridLayout(manager: GridLayoutManager, rv: RecyclerView) {
    // The larger view cache of 70 is set only when the version check fails.
    if (!DeviceInfo2.isValidAppVersion()) {
        rv.setItemViewCacheSize(70)
    }
    manager.orientation = RecyclerView.VERTICAL
    // Span sizes come from the item types in filteredEntities.
    manager.setSpanSizeLookup(DominoSkinFragment.SpanSizeLookup(this))
}
