/*
 * Drives the skin shop screen and its history variant on top of CategoryGameSkinFragment.
 * initViews binds the layout and reads the is_history, skinId and showDetail arguments. It then
 * wires the tabs, the rules, coupon, past and exchange buttons, and starts the presenter last. Tab
 * clicks go through selectCategory, and setCurrentCategory stores currentCategory and repaints the
 * four tabs from it. When the list arrives, onSkinListLoaded can open a SkinDialog on the target
 * skin, using the category that scrollToSkin records in focusCategory. Red dots follow
 * UserManager's UI status at setup and on each user info change, and onShow refreshes unless one
 * refresh was marked to be skipped.
 */
package com.norrira.games.skin;

import app.game.ServiceRegistry;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.view.CouponEntryView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.common.view.TitleWithDiamondView;
import com.norrira.games.skin.data.SkinEntity;
import com.norrira.games.skin.databinding.FragmentSkinBinding;
import com.norrira.games.user.data.GameUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.util2.ScreenUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;
import event.MessageBus;

import tracking.EventReporter;
import tracking.CollectionUtils2;
import analytics.SoundManager;
import tracking.ToastUtil;
import app.core.SessionHub;
import app.skin.shop.CouponListDialog;
import app.skin.shop.SkinDialog;
import app.session.UserManager;

import org.jetbrains.annotations.NotNull;

public class SkinFragment extends CategoryGameSkinFragment implements UserManager.UserInfoListener, View.OnClickListener {
    public CustomTextView bubbleText;
    public CustomTextView diceText;
    public CustomTextView tokenText;
    public CustomTextView themeText;
    public ImageView bubbleDot;
    public ImageView diceDot;
    public ImageView tokenDot;
    public ImageView themeDot;
    public ImageView pastDot;
    public ImageView exchangeDot;
    public ImageView bubbleIcon;
    public ImageView diceIcon;
    public ImageView tokenIcon;
    public ImageView themeIcon;
    public FrameLayout pastFrame;
    public FrameLayout exchangeFrame;
    public TitleWithDiamondView titleView;
    public ImageView historyCloseIcon;
    public ImageView skinRulesIcon;
    public ImageView historyRulesIcon;
    public CouponEntryView couponView;
    public RelativeLayout diceLayout;
    public RelativeLayout tokenLayout;
    public RelativeLayout bubbleLayout;
    public RelativeLayout themeLayout;
    public RelativeLayout mainLayout;

    public View skinShopTitle;
    public View historyTitle;
    /**
     * Set from the is_history argument; it chooses which title bar shows, the value passed to the
     * presenter's init and the name returned by getStatName.
     */
    public boolean isHistory;
    /**
     * From the showDetail argument, default false; when true, scrollToSkin records the target's
     * category and onSkinListLoaded may open a SkinDialog.
     */
    public boolean showDetail;
    /**
     * Tab id 1 to 4 (dice, token, bubble, theme) mapped to its layout; capacity 4 with load factor
     * 1 holds all four entries without a resize. These keys must match the ids given to
     * CategoryInfo, setCurrentCategory and selectCategory.
     */
    public Map<Integer, View> categoryViews = new HashMap<>(4, 1);
    public Map<Integer, TextView> categoryTexts = new HashMap<>(4, 1);
    /**
     * Rebuilt in initViews and returned as-is by getCategoryInfos, so callers share this same list
     * instance.
     */
    public List<CategoryInfo> categoryInfos = new ArrayList<>();
    /**
     * Category of the skin found by scrollToSkin, written only when showDetail is set, and 0 until
     * then; findSkinPosition filters on it.
     */
    public int focusCategory = 0;
    /**
     * Last value passed to setCurrentCategory; onCouponClicked maps it to a coupon type.
     */
    public int currentCategory = 0;

    @Override
    public void initViews() {
        super.initViews();

        // Every view field is assigned here, so the listeners, setCurrentCategory and adjustNotch
        // depend on initViews having run first.
        FragmentSkinBinding binding = FragmentSkinBinding.bind(mRootView);
        diceText = binding.tvDice;
        tokenText = binding.tvToken;
        bubbleText = binding.tvBubble;
        themeText = binding.tvTheme;
        diceIcon = binding.ivDice;
        tokenIcon = binding.ivToken;
        bubbleIcon = binding.ivBubble;
        themeIcon = binding.ivTheme;
        mainLayout = binding.llMain;
        diceLayout = binding.llDice;
        tokenLayout = binding.llToken;
        bubbleLayout = binding.llBubble;
        themeLayout = binding.llTheme;
        diceDot = binding.ivDotDice;
        tokenDot = binding.ivDotToken;
        bubbleDot = binding.ivDotBubble;
        themeDot = binding.ivDotTheme;
        titleView = binding.titleView;
        skinShopTitle = binding.rlSkinShopTitle;
        historyTitle = binding.rlHistoryTitle;
        skinRulesIcon = binding.ivRulesSkin;
        historyRulesIcon = binding.ivRulesHistory;
        historyCloseIcon = binding.ivHistoryClose;
        pastFrame = binding.flPast;
        pastDot = binding.ivDotPast;
        exchangeDot = binding.ivDotExchange;
        exchangeFrame = binding.flExchange;
        couponView = binding.ivCoupon;

        diceLayout.setOnClickListener(this);
        tokenLayout.setOnClickListener(this);
        bubbleLayout.setOnClickListener(this);
        themeLayout.setOnClickListener(this);

        // Arguments are read before the title bars are toggled because isHistory picks which one
        // shows; without arguments the three fields keep their current values.
        Bundle arguments = getArguments();
        if (arguments != null) {
            isHistory = arguments.getBoolean("is_history");
            pendingScrollId = arguments.getLong("skinId");
            showDetail = arguments.getBoolean("showDetail", false);
        }
        if (isHistory) {
            historyTitle.setVisibility(View.VISIBLE);
            skinShopTitle.setVisibility(View.GONE);
        } else {
            historyTitle.setVisibility(View.GONE);
            skinShopTitle.setVisibility(View.VISIBLE);
        }
        categoryViews.put(1, diceLayout);
        categoryViews.put(2, tokenLayout);
        categoryViews.put(3, bubbleLayout);
        categoryViews.put(4, themeLayout);
        categoryTexts.put(1, diceText);
        categoryTexts.put(2, tokenText);
        categoryTexts.put(3, bubbleText);
        categoryTexts.put(4, themeText);

        // Cleared first so that calling initViews again does not append duplicate tabs.
        categoryInfos.clear();
        categoryInfos.add(new CategoryInfo(1, R.string.dice, 1, diceDot));
        categoryInfos.add(new CategoryInfo(2, R.string.token, 2, tokenDot));
        categoryInfos.add(new CategoryInfo(3, R.string.bubble, 3, bubbleDot));
        categoryInfos.add(new CategoryInfo(4, R.string.theme, 4, themeDot));
        // The title view's own rules icon is made invisible; the shop and history title bars carry
        // their own rules icons, wired below to the same rules dialog.
        titleView.setBackgroundResource(0);
        titleView.setRulesVisible(View.INVISIBLE);
        titleView.setOnCloseClickListener(v -> closePage());
        titleView.setOnRulesClickListener(v -> {
            EventReporter.reportEvent("Skin_Rules", null);
            SoundManager.playClick();
            CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(),
                    ResourceUtils.getString(com.example.common.R.string.rules), "fragmentRule.html", 257);
        });

        // Both this listener and closePage play the close sound and finish the fragment; this one
        // goes through the static finishFragment helper.
        historyCloseIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playCloseSound();
                SkinFragment.finishFragment(SkinFragment.this);
            }
        });
        // Opens SkinHistoryFragment with is_history set to true, the same key this fragment reads
        // in initViews.
        pastFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                EventReporter.trackEventType1(10326, "1");
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_history", true);
                SessionHub.getInstance().getLobbyView().navigateWithArgs(SkinHistoryFragment.class, bundle);
            }
        });
        exchangeFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.trackEventType1(10332);
                // A player below the exchange level gets a toast and the exchange page stays
                // closed; with a required level of 15, "XXX" in the message becomes "15".
                if (UserManager.getInstance().getGameInfo().getLevel()
                        < UserManager.getInstance().getGameInfo().getFragmentExchangeLevel()) {
                    ToastUtil.showShort(ResourceUtils.getString(R.string.G_1400_24)
                            .replace("XXX", "" + UserManager.getInstance().getGameInfo().getFragmentExchangeLevel()));
                    return;
                }
                SessionHub.getInstance().getMailBox().clearCache();
            }
        });

        // The same -1001 is passed to CouponListDialog.create in onCouponClicked.
        couponView.setCouponType(-1001);
        couponView.setOnClickListener(v -> onCouponClicked(v));

        // INVISIBLE rather than GONE keeps the exchange button's space in the layout when the
        // feature is closed.
        if (UserManager.getInstance().getGameInfo().isOpenFragmentExchange()) {
            exchangeFrame.setVisibility(View.VISIBLE);
        } else {
            exchangeFrame.setVisibility(View.INVISIBLE);
        }
        skinRulesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportEvent("Skin_Rules", null);
                SoundManager.playClick();
                CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(),
                        ResourceUtils.getString(com.example.common.R.string.rules), "fragmentRule.html", 257);
            }
        });
        historyRulesIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventReporter.reportEvent("Skin_Rules", null);
                SoundManager.playClick();
                CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(),
                        ResourceUtils.getString(com.example.common.R.string.rules), "fragmentRule.html", 257);
            }
        });
        // Red dots are read here once and read again in onUserInfoChange, so they follow later
        // status changes.
        if (UserManager.getInstance().getUiStatusInfo().isShowPastShopRedDot()) {
            pastDot.setVisibility(View.VISIBLE);
        } else {
            pastDot.setVisibility(View.GONE);
        }
        if (UserManager.getInstance().getUiStatusInfo().isShowLudoFragmentExchangeRedDot()) {
            exchangeDot.setVisibility(View.VISIBLE);
        } else {
            exchangeDot.setVisibility(View.GONE);
        }

        // The presenter gets 1 for the history page and 10019 for the shop, and starts only after
        // all views and listeners above are set.
        getPresenter().init(isHistory ? 1 : 10019);
        // In left-to-right layouts the dice tab sits on the left edge and the theme tab on the right
        boolean ltr = mainLayout.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
        diceLayout.setBackgroundResource(ltr ? R.drawable.navigation_left_uncheck : R.drawable.navigation_right_uncheck);
        themeLayout.setBackgroundResource(ltr ? R.drawable.navigation_right_uncheck : R.drawable.navigation_left_uncheck);
    }

    private void onCouponClicked(View view) {
        // A tap that ViewUtils.isFastClick judges too quick after the previous one is ignored, so
        // one tap opens one dialog.
        if (ViewUtils.isFastClick()) {
            return;
        }
        SoundManager.playClick();
        // The coupon type given to the dialog comes from CouponHelper for the currently selected
        // category.
        int couponType = CouponHelper.categoryToType(currentCategory);
        CouponListDialog.create(getActivityContext(), -1001, couponType, true, null).show();
    }

    @Override
    public void onSkinListLoaded(List<SkinEntity> list) {
        long targetId = pendingScrollId;
        super.onSkinListLoaded(list);
        // Returns once the base class has handled the list if the adapter or the inherited
        // skinList is missing or empty.
        if (skinAdapter == null || filteredEntities.size() <= 0) {
            return;
        }
        if (showDetail) {
            // types starts empty and findSkinPosition fills it with copies of the focused
            // category's skins, giving the dialog its own list; -1 means the target is not among
            // them, so no dialog opens.
            List<SkinEntity> types = new ArrayList<>();
            int index = findSkinPosition(types, focusCategory, targetId);
            if (index != -1) {
                SkinDialog dialog = new SkinDialog(getContext(), types, index, false);
                dialog.setSkinManager(getPresenter());
                dialog.show();
            }
        }
    }

    @NotNull
    @Override
    public Function2<GridLayoutManager, RecyclerView, Unit> getLayoutConfigurer() {
        // The returned function just forwards the grid manager and recycler view it receives to
        // configureRecyclerView.
        return (layoutManager, recyclerView) -> configureRecyclerView(layoutManager, recyclerView);
    }

    public final Unit configureRecyclerView(GridLayoutManager manager, RecyclerView recyclerView) {
        // Raises the recycled-view limits for view types 100 and 8 to 35 and 20 views, above the
        // pool's default of five per type.
        recyclerView.getRecycledViewPool().setMaxRecycledViews(100, 35);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(8, 20);
        manager.setOrientation(RecyclerView.VERTICAL);
        manager.setSpanSizeLookup(new SkinSpanLookup(this));
        return null;
    }

    /**
     * Appends copies of one category's skins, skipping titles and dividers, to list and returns
     * the target's index in that list, not in skinList. Example: skinList [title, dice id 5, token
     * id 7, dice id 9], category 1, skinId 9 gives copies of 5 and 9, and index 1 is returned. It
     * returns -1 when skinList is empty or no id matches.
     */
    public final int findSkinPosition(List<SkinEntity> list, int category, long skinId) {
        if (filteredEntities.isEmpty()) {
            return -1;
        }
        int index = 0;
        int focusIndex = -1;
        for (int i = 0; i < filteredEntities.size(); i++) {
            SkinEntity entity = filteredEntities.get(i);
            if (entity.getCategory() != category || entity.isTitle() || entity.isDivider()) {
                continue;
            }
            list.add(entity.copy());
            // If the id occurs more than once, the last match wins because focusIndex is
            // overwritten.
            if (entity.getId() == skinId) {
                focusIndex = index;
            }
            index++;
        }
        return focusIndex;
    }

    @Override
    public String getCacheKey() {
        if (isHistory) {
            return "skin_history";
        }
        return "skin";
    }

    @Override
    public void scrollToSkin(long skinId) {
        // When the list is empty, returns before pendingScrollId is cleared.
        if (!CollectionUtils2.isNotEmpty(filteredEntities)) {
            return;
        }
        // Cleared even when no skin matches, so the target is used up by the first scroll attempt
        // on a non-empty list.
        pendingScrollId = 0;
        int size = filteredEntities.size();
        for (int i = 0; i < size; i++) {
            if (skinId == filteredEntities.get(i).getId()) {
                if (showDetail) {
                    focusCategory = filteredEntities.get(i).getCategory();
                }
                // Position i counts titles and dividers, unlike findSkinPosition's index; offset 0
                // puts the skin at the top edge, and only the first match is used.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    private void closePage() {
        SoundManager.playCloseSound();
        finish();
    }

    @NonNull
    @Override
    public List<CategoryInfo> getCategoryInfos() {
        return categoryInfos;
    }

    @Override
    public int getCurrentCategory() {
        return currentCategory;
    }

    @Override
    public void onCategoryChanged(int category) {
        this.currentCategory = category;
        // A category outside 1 to 4 changes no icon, yet the loops below still paint every text
        // and tab as unselected.
        switch (category) {
            case 1:
                diceIcon.setImageResource(R.drawable.dice_check);
                tokenIcon.setImageResource(R.drawable.token_uncheck);
                bubbleIcon.setImageResource(R.drawable.bubble_uncheck);
                themeIcon.setImageResource(R.drawable.theme_uncheck);
                break;
            case 2:
                diceIcon.setImageResource(R.drawable.dice_uncheck);
                tokenIcon.setImageResource(R.drawable.token_check);
                bubbleIcon.setImageResource(R.drawable.bubble_uncheck);
                themeIcon.setImageResource(R.drawable.theme_uncheck);
                break;
            case 3:
                diceIcon.setImageResource(R.drawable.dice_uncheck);
                tokenIcon.setImageResource(R.drawable.token_uncheck);
                bubbleIcon.setImageResource(R.drawable.bubble_check);
                themeIcon.setImageResource(R.drawable.theme_uncheck);
                break;
            case 4:
                diceIcon.setImageResource(R.drawable.dice_uncheck);
                tokenIcon.setImageResource(R.drawable.token_uncheck);
                bubbleIcon.setImageResource(R.drawable.bubble_uncheck);
                themeIcon.setImageResource(R.drawable.theme_check);
                break;
        }
        // The selected tab gets the white color resource and the other tabs a fixed color; the
        // shadow layer is reset on every call so a tab never keeps its previous shadow.
        for (Map.Entry<Integer, TextView> entry : categoryTexts.entrySet()) {
            if (entry.getKey() == category) {
                entry.getValue().setTextColor(getResources().getColor(R.color.white));
                entry.getValue().setShadowLayer(1, 0, 1.5f, Color.parseColor("#80000000"));
            } else {
                entry.getValue().setTextColor(Color.parseColor("#17654c"));
                entry.getValue().setShadowLayer(1, 0, 1.5f, Color.parseColor("#8054FFCE"));
            }
        }
        // Recomputed on every call so the edge tabs follow the current direction: in RTL, tab 1
        // takes the right-edge drawables and tab 4 the left-edge ones, while tabs 2 and 3 always
        // use the intermediate ones.
        boolean ltr = mainLayout.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR;
        for (Map.Entry<Integer, View> entry : categoryViews.entrySet()) {
            if (entry.getKey() == category) {
                if (entry.getKey() == 1) {
                    entry.getValue().setBackgroundResource(ltr ? R.drawable.innavigation_left_check : R.drawable.innavigation_right_check);
                } else if (entry.getKey() == 4) {
                    entry.getValue().setBackgroundResource(ltr ? R.drawable.innavigation_right_check : R.drawable.innavigation_left_check);
                } else {
                    entry.getValue().setBackgroundResource(R.drawable.innavigation_intermediate_check);
                }
            } else {
                if (entry.getKey() == 1) {
                    entry.getValue().setBackgroundResource(ltr ? R.drawable.navigation_left_uncheck : R.drawable.navigation_right_uncheck);
                } else if (entry.getKey() == 4) {
                    entry.getValue().setBackgroundResource(ltr ? R.drawable.navigation_right_uncheck : R.drawable.navigation_left_uncheck);
                } else {
                    entry.getValue().setBackgroundResource(R.drawable.innavigation_intermediate_uncheck);
                }
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
        // resetOnLoad suppresses exactly one presenter refresh and is cleared whether or not
        // it was set.
        if (!resetOnLoad) {
            getPresenter().refreshData();
        }
        resetOnLoad = false;
        MessageBus.post(56);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // After the base handling, both red dots are read again from UiStatusInfo, the same way
        // initViews sets them.
        super.onUserInfoChange(gameUser);
        if (UserManager.getInstance().getUiStatusInfo().isShowPastShopRedDot()) {
            pastDot.setVisibility(View.VISIBLE);
        } else {
            pastDot.setVisibility(View.GONE);
        }
        if (UserManager.getInstance().getUiStatusInfo().isShowLudoFragmentExchangeRedDot()) {
            exchangeDot.setVisibility(View.VISIBLE);
        } else {
            exchangeDot.setVisibility(View.GONE);
        }
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Top padding equal to the status bar height keeps the tabs below it; left, right and
        // bottom padding are set to zero.
        mainLayout.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);
    }

    @Override
    public int setView() {
        return R.layout.fragment_skin;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_dice) {
            EventReporter.reportEvent("Skin_Dice", null);
            SoundManager.playClick();
            onCategorySelected(1);
        }
        if (view.getId() == R.id.ll_token) {
            EventReporter.reportEvent("Skin_Token", null);
            SoundManager.playClick();
            onCategorySelected(2);
        }
        if (view.getId() == R.id.ll_bubble) {
            EventReporter.reportEvent("Skin_Bubble", null);
            SoundManager.playClick();
            onCategorySelected(3);
        }
        if (view.getId() == R.id.ll_theme) {
            EventReporter.reportEvent("Skin_Theme", null);
            SoundManager.playClick();
            onCategorySelected(4);
        }
        if (view.getId() == R.id.rl_diamonds) {
            EventReporter.trackEventCode(10007);
            EventReporter.reportEvent("Skin_Diamonds", null);
            SoundManager.playClick();
            SessionHub.getInstance().getMailBox().updateStatus(false, 0);
        }
    }

    @Override
    public int pageEventId() {
        return 100026;
    }

    /**
     * Static wrapper used by the anonymous history close listener to finish the given fragment.
     */
    public static void finishFragment(SkinFragment skinFragment) {
        skinFragment.finish();
    }
}
