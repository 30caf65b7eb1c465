/*
 * Builds a skin shop screen with two tabs, card skins as category 9 and board skins as category 8,
 * on top of the shared category skin fragment. initViews wires the title, tab, coupon and exchange
 * controls, starts the presenter and uses the launch arguments to pick the first tab.
 * onCategoryChanged restyles the two tabs. getLayoutConfigurer sizes each grid cell by entity
 * type. lastVipLevel, set in initViews, is compared on each onShow to decide whether to reload.
 * The exchange red dot logic runs in both initViews and onUserInfoChange, so either path leaves
 * the dot in step with the user's status.
 */
package com.norrira.games.skin.jackaroo

import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.SessionHub
import app.skin.shop.CouponListDialog
import app.session.UserManager
import app.util2.DeviceInfo2
import app.util2.LocaleUtils
import app.util2.ResourceUtils
import app.util2.ScreenUtils
import com.norrira.games.common.base.BaseFragment
import com.norrira.games.common.ext.FragmentViewBindingProperty
import com.norrira.games.common.ext.setThrottledClickListener as setDebouncedClickListener
import com.norrira.games.common.view.svga.LudoSVGAView
import com.norrira.games.skin.CategoryGameSkinFragment
import com.norrira.games.skin.CouponHelper
import com.norrira.games.skin.R
import com.norrira.games.skin.data.FilterTagInfo
import com.norrira.games.skin.databinding.FragmentJackarooSkinBinding
import com.norrira.games.user.data.GameUser
import event.MessageBus
import java.lang.reflect.Method
import tracking.EventReporter
import tracking.SoundManager
import tracking.ToastUtil

class JackarooSkinFragment : CategoryGameSkinFragment() {

    // Binds the fragment's view through the generated binding's static bind(View) method.
    val binding by FragmentViewBindingProperty(
        FragmentJackarooSkinBinding::class.java.getMethod("bind", View::class.java).let { bindMethod: Method ->
            { fragment: Fragment ->
                if (fragment is BaseFragment) {
                    // BaseFragment subclasses are bound through their own rootView. Other
                    // fragments go through requireView, which throws when no view exists yet.
                    bindMethod.invoke(null, fragment.rootView) as FragmentJackarooSkinBinding
                } else {
                    bindMethod.invoke(null, fragment.requireView()) as FragmentJackarooSkinBinding
                }
            }
        }
    )
    /**
     * Also returned as the cache key, so the cached data is tied to this fixed string rather than
     * to the selected category.
     */
    private val skinName = "jackaroo_skin"

    override fun getCacheKey(): String = skinName

    /**
     * Baseline VIP level that onShow compares against to spot a change made while the screen was
     * away.
     */
    private var lastVipLevel = 0

    override var currentCategory = 0

    override fun setView() = R.layout.fragment_jackaroo_skin

    override fun adjustNotch() {
        super.adjustNotch()
        // Pushes content below the status bar. This replaces any padding from the layout with zero
        // on every side except the top.
        binding.llMain.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0)
    }

    private var category = 0
    override fun initViews() {
        super.initViews()

        binding.titleView.setBackgroundResource(0)
        binding.titleView.setRulesVisible(View.GONE)
        binding.titleView.setOnCloseClickListener { v ->
            SoundManager.playClosePanel()
            finish()
        }
        binding.llPoker.setDebouncedClickListener {
            EventReporter.logFirebaseEvent("Skin_Poker")
            SoundManager.playClick()
            onCategorySelected(9)
        }
        binding.llTable.setDebouncedClickListener {
            EventReporter.logFirebaseEvent("Skin_Board")
            SoundManager.playClick()
            onCategorySelected(8)
        }
        // The same value is passed as the coupon type to the dialog below, so the icon and the
        // list it opens agree.
        binding.ivCoupon.couponType = -1003
        binding.ivCoupon.setDebouncedClickListener {
            SoundManager.playClick()
            // currentCategory is read when the click happens, so the coupon list follows whichever
            // tab is showing at that moment.
            CouponListDialog.create(
                getActivityContext(),
                -1003,
                CouponHelper.categoryToType(this.currentCategory),
                true
            ).show()
        }

        // The visibility checks skip calls that would set the state the view already has.
        if (UserManager.getInstance().getGameInfo().isOpenFragmentExchange()) {
            if (binding.flExchange.getVisibility() != View.VISIBLE) {
                binding.flExchange.setVisibility(View.VISIBLE)
            }
        } else {
            if (binding.flExchange.getVisibility() != View.GONE) {
                binding.flExchange.setVisibility(View.GONE)
            }
        }
        binding.flExchange.setDebouncedClickListener {
            EventReporter.trackEventType1(10332)
            val userGameInfo = UserManager.getInstance().getGameInfo()
            val level = userGameInfo.getLevel()
            val fragmentExchangeLevel = userGameInfo.getFragmentExchangeLevel()
            // Example: at level 5 with a required level of 10, the toast text has its "XXX"
            // placeholder replaced by "10" and the handler returns before the mail box retry.
            if (level < fragmentExchangeLevel) {
                ToastUtil.showShort(
                    ResourceUtils.getString(R.string.G_1400_24).replace(
                        "XXX",
                        fragmentExchangeLevel.toString()
                    )
                )
                return@setDebouncedClickListener
            }

            SessionHub.getInstance().getMailBox().onRetry()
        }
        // setResumeOnAttach is toggled only when the visibility really changes, so an unchanged
        // dot keeps its animation setting.
        if (UserManager.getInstance().getUiStatusInfo().isShowJackarooFragmentExchangeRedDot()) {
            if (binding.ivDotExchange.getVisibility() != View.VISIBLE) {
                binding.ivDotExchange.setVisibility(View.VISIBLE)
                if (binding.ivDotExchange is LudoSVGAView) {
                    (binding.ivDotExchange as LudoSVGAView).setResumeOnAttach(true)
                }
            }
        } else {
            if (binding.ivDotExchange.getVisibility() != View.GONE) {
                binding.ivDotExchange.setVisibility(View.GONE)
                if (binding.ivDotExchange is LudoSVGAView) {
                    (binding.ivDotExchange as LudoSVGAView).setResumeOnAttach(false)
                }
            }
        }


        presenter.init(10023)

        // This is read before the first onShow, so the first comparison there starts from the
        // level at creation.
        lastVipLevel = UserManager.getInstance().getGameInfo().getVipLevel()
        val bundle = arguments
        if (bundle != null) {
            // Bundle.getLong and getInt return 0 for absent keys. Arguments without a skinId
            // therefore take the default branch below.
            pendingScrollId = bundle.getLong("skinId")
            category = bundle.getInt("category")
        }

        // With no skin to scroll to, only the tab styling is set to cards. Otherwise the requested
        // category goes through onCategorySelected, the same call the tab clicks use.
        if (pendingScrollId == 0L) {
            // 默认跳转到牌类
            onCategoryChanged(9)
        } else {
            onCategorySelected(category)
        }
    }

    override fun getLayoutConfigurer(): (GridLayoutManager, RecyclerView) -> Unit =
        { layoutManager: GridLayoutManager, recyclerView: RecyclerView ->
            if (!DeviceInfo2.isValidAppVersion()) {
                // A larger view cache is kept only when the version check fails.
                recyclerView.setItemViewCacheSize(70)
            }
            layoutManager.setOrientation(RecyclerView.VERTICAL)
            layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // This indexes filteredEntities directly, so it throws if the grid asks for a position
                    // beyond the list. The adapter's item count must match filteredEntities.size.
                    val entity = filteredEntities[position]
                    // Widths are in span units. Example: a type 18 cell takes 4 units and any
                    // unlisted type takes 3, so one full-width cell (12) spans as much as four
                    // default cells.
                    when (entity.type) {

                        -1 -> {
                            return 12
                        }

                        18 -> {
                            return 4
                        }

                        // Types 15 and 16 are the header types that the categories list pairs with
                        // tabs 9 and 8, so each header takes a full 12 units.
                        15,
                        16 -> {
                            return 12
                        }

                        else -> {
                            return 3
                        }
                    }
                }
            })
        }

    override fun getFilterTags(): List<FilterTagInfo> = emptyList()

    /**
     * Only 8 and 9 change any styling. Any other value just updates currentCategory. On Arabic
     * locales the left and right background drawables swap so the tab shapes mirror the layout.
     */
    override fun onCategoryChanged(category: Int) {
        val isArabic = LocaleUtils.isArabic()
        currentCategory = category
        when (category) {
            8 -> {
                binding.llPoker.setBackgroundResource(if (isArabic) R.drawable.domino_skin_top_normal_right else R.drawable.domino_skin_top_normal)
                binding.llTable.setBackgroundResource(if (isArabic) R.drawable.domino_skin_top_check else R.drawable.domino_skin_top_check_right)

                binding.ivPoker.setImageResource(R.drawable.poker_unchecked)
                binding.ivTable.setImageResource(R.drawable.board_checked)

                binding.tvPoker.setTextColor(Color.parseColor("#17654c"))
                binding.tvPoker.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#8054FFCE"))
                binding.tvTable.setTextColor(Color.WHITE)
                binding.tvTable.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#80000000"))
            }

            9 -> {
                binding.llPoker.setBackgroundResource(if (isArabic) R.drawable.domino_skin_top_check_right else R.drawable.domino_skin_top_check)
                binding.llTable.setBackgroundResource(if (isArabic) R.drawable.domino_skin_top_normal else R.drawable.domino_skin_top_normal_right)

                binding.ivPoker.setImageResource(R.drawable.poker_checked)
                binding.ivTable.setImageResource(R.drawable.board_unchecked)

                binding.tvPoker.setTextColor(Color.WHITE)
                binding.tvPoker.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#80000000"))
                binding.tvTable.setTextColor(Color.parseColor("#17654c"))
                binding.tvTable.setShadowLayer(1f, 0f, 1.5f, Color.parseColor("#8054FFCE"))
            }

        }
    }

    override fun onShow() {
        super.onShow()
        val vipLevel = UserManager.getInstance().getGameInfo().getVipLevel()
        // The reload is skipped while no entities are loaded. lastVipLevel is then left unchanged,
        // so the VIP change is still noticed on a later onShow. Example: a baseline of 2 and a
        // current level of 3 with data present sets the baseline to 3 and calls refreshData.
        if (filteredEntities.isNotEmpty() && vipLevel != lastVipLevel) {
            lastVipLevel = vipLevel
            presenter.refreshData()
        }

        // Posted on every show, whether or not a refresh happened.
        MessageBus.post(56)
    }

    override fun getCategoryInfos(): List<CategoryInfo> = categories

    /**
     * The lazy list reads binding views, so it must not be touched before the view is bound.
     * Category ids 9 and 8 match the tab clicks and the onCategoryChanged branches.
     */
    private val categories by lazy {
        listOf(
            CategoryInfo(
                9,
                R.string.G_1440_27,
                15,
                binding.ivDotPoker,
            ),
            CategoryInfo(
                8,
                R.string.G_1440_28,
                16,
                binding.ivDotTable,
            )
        )
    }

    /**
     * This repeats the red dot update from initViews, so a status change in the user data shows up
     * while the screen is open.
     */
    override fun onUserInfoChange(user: GameUser?) {
        super.onUserInfoChange(user)
        if (UserManager.getInstance().getUiStatusInfo().isShowJackarooFragmentExchangeRedDot()) {
            if (binding.ivDotExchange.getVisibility() != View.VISIBLE) {
                binding.ivDotExchange.setVisibility(View.VISIBLE)
                if (binding.ivDotExchange is LudoSVGAView) {
                    (binding.ivDotExchange as LudoSVGAView).setResumeOnAttach(true)
                }
            }
        } else {

            if (binding.ivDotExchange.getVisibility() != View.GONE) {
                binding.ivDotExchange.setVisibility(View.GONE)
                if (binding.ivDotExchange is LudoSVGAView) {
                    (binding.ivDotExchange as LudoSVGAView).setResumeOnAttach(false)
                }
            }
        }
    }
}
