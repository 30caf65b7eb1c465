/*
 * Builds an exchange shop screen whose tabs, layout and shop type come from subclasses. initViews
 * binds the header views, creates one ViewFragmentExchange page per tab that shares the presenter,
 * and puts the pages into the pager. A tab can be selected by tapping it, which goes through
 * onClick to selectTab and then moves the pager. It can also be selected by swiping, which goes
 * through onPageSelected to selectTab. selectTab records selectedTab and restyles icons, labels,
 * header counts and backgrounds. showExchangeList fills each page with its matching category and
 * re-applies the selection, and showExchangeResult shows the rewards of a finished exchange.
 */
package com.norrira.games.shop.exchange;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.RewardDialogs;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.entity.RewardModelsBean;
import com.norrira.games.shop.bean.ExchangeResponse;
import com.norrira.games.shop.bean.FragmentExchangeCate;

import java.util.ArrayList;
import java.util.List;

import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import app.util2.ResourceUtils;

import tracking.CollectionUtils2;
import tracking.EventReporter;
import tracking.SoundManager;

import adapter.WebSourceBuilder;

import app.shop.dialog.ExchangeHistoryDialog;

import app.shop.exchange.ExchangeContract;
import app.shop.exchange.ExchangePresenter;
import app.shop.exchange.ExchangeView;

import ui.FeatureFlags;

public abstract class BaseExchangeShopFragment extends BaseMvpFragment<ExchangeContract> implements ExchangeView, View.OnClickListener {

    public View rootLayout;
    public RtlViewPager viewPager;
    public TextView purpleText;
    public TextView blueText;
    public TextView goldText;
    public TextView cateTitleText;
    /**
     * Stays null until the first selectTab call; showExchangeList re-applies it once data arrives.
     */
    public ExchangeTab selectedTab;
    /**
     * Kept in createTabs order, and that order is also the page order in the pager, so tab index i
     * is adapter page i.
     */
    public final List<ExchangeTab> tabs = new ArrayList<>();


    /**
     * Holds the same pages as tabs in the same order, because it is the pager adapter's source.
     */
    public final List<ViewFragmentExchange> fragments = new ArrayList<>();


    /**
     * Used by the close button's listener to end this fragment.
     */
    public static void closeFragment(BaseExchangeShopFragment exchangeShopFragment) {
        exchangeShopFragment.finish();
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // Looks up the system status bar height by resource name; if no such resource exists the
        // id is 0 and the padding becomes 0.
        int statusBarId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int h = statusBarId > 0 ? getResources().getDimensionPixelSize(statusBarId) : 0;
        // Sets only the top padding and clears any left, right or bottom padding on the root
        // layout.
        rootLayout.setPadding(0, h, 0, 0);
    }

    @Override
    public void initViews() {
        super.initViews();


        rootLayout = findViewById(R.id.rl_main);
        viewPager = (RtlViewPager) findViewById(R.id.view_pager);
        blueText = (TextView) findViewById(R.id.tv_blue);
        purpleText = (TextView) findViewById(R.id.tv_purple);
        goldText = (TextView) findViewById(R.id.tv_gold);
        cateTitleText = (TextView) findViewById(R.id.tv_cate_fragment);
        findViewById(R.id.iv_rules).setOnClickListener(this);
        findViewById(R.id.iv_history).setOnClickListener(this);

        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SoundManager.playClosePanel();
                closeFragment(BaseExchangeShopFragment.this);
            }
        });
        // Clearing first keeps a repeated initViews from adding duplicate tabs and pages.
        tabs.clear();
        tabs.addAll(createTabs());

        fragments.clear();
        for (ExchangeTab tab : tabs) {
            // Each tab gets its own page, with the presenter and shop type set before any list
            // data arrives.
            tab.fragment = new ViewFragmentExchange(getActivityContext());
            tab.fragment.setExchangePresenter(getPresenter());
            tab.fragment.setShopType(getShopType());
            fragments.add(tab.fragment);

            // Tab views share this fragment's onClick, which finds the tab by view identity rather
            // than by id.
            tab.tabView.setOnClickListener(BaseExchangeShopFragment.this);
        }
        viewPager.setAdapter(new WebSourceBuilder(fragments));
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int index = position;
                // pages run in reverse order while the pager runs right to left, and this listener
                // gets the pager's own position, not the adapter's
                if (viewPager.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    // With two tabs right to left, page 0 maps to tab 1 and page 1 maps to
                    // tab 0.
                    index = tabs.size() - 1 - index;
                }
                // Ignores any position outside the tab list, so an out-of-range page never selects
                // a tab.
                if (index >= 0 && index < tabs.size()) {
                    selectTab(tabs.get(index));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        if (!tabs.isEmpty()) {
            // Goes through onClick, so the first selection also plays the click sound, logs the
            // tab's skinKey and moves the pager to page 0.
            tabs.get(0).tabView.performClick();
        }
        // The list is requested only after every page exists, so showExchangeList can hand data to
        // each tab's fragment.
        getPresenter().getList(getShopType());
    }

    @Override
    public void showExchangeResult(ExchangeResponse response, int count) {
        List<ExchangeResponse.ExchangeResultInfo> exchangeResult = response.getExchangeResult();
        if(CollectionUtils2.isEmpty(exchangeResult)){
            return;
        }
        List<RewardModelsBean>  rewardModelsBeanList = new ArrayList<>();
        // map the exchange destination type to the reward type shown in the dialog
        for(ExchangeResponse.ExchangeResultInfo resultInfo:exchangeResult){
            RewardModelsBean bean = new RewardModelsBean();
            bean.setRewardId(resultInfo.getSkinId());
            // Destination type 1, 2 and 3 become reward type 10, 11 and 12, and type 101 and 102
            // become 1 and 2. For example, destType 102 with destCount 5 gives reward type 2,
            // count 5. Any other destType leaves the reward type unset.
            if(resultInfo.getDestType() == 1){
                bean.setRewardType(10);
            }

            if(resultInfo.getDestType() == 2){
                bean.setRewardType(11);
            }

            if(resultInfo.getDestType() == 3){
                bean.setRewardType(12);
            }


            if(resultInfo.getDestType() == 101){
                bean.setRewardType(1);
            }

            if(resultInfo.getDestType() == 102){
                bean.setRewardType(2);
            }

            bean.setRewardCount(resultInfo.getDestCount());

            rewardModelsBeanList.add(bean);
        }
        RewardDialogs.showRewardDialogWithTip(rewardModelsBeanList, this,  ResourceUtils.getString(R.string.G_1400_23).replace("XXX","" + count));
    }




    @Override
    public void showExchangeList(List<FragmentExchangeCate> cateList, int blueCount, int purpleCount) {
        for (ExchangeTab tab : tabs) {
            tab.fragment.setData(null,blueCount,   purpleCount);
        }
        if (cateList != null && !cateList.isEmpty()) {
            for (FragmentExchangeCate cate : cateList) {
                for (ExchangeTab tab : tabs) {
                    if(tab.skinType == cate.getSkinType()){
                        tab.fragment.setData(cate,blueCount,purpleCount);
                        break;
                    }
                }
            }
            // Re-selecting the current tab refreshes the header counts from the newly set category
            // and fires the tab event now that data exists. It does nothing if no tab was selected
            // yet.
            selectTab(selectedTab);
        }
    }


    /**
     * Called from initViews after the header views are bound, so implementations can look up their
     * tab views with findViewById.
     */
    public abstract List<ExchangeTab> createTabs();

    /**
     * Passed to every page, to the presenter's list request and to the history dialog.
     */
    public abstract int getShopType();

    @Override
    public ExchangeContract createPresenter() {
        return new ExchangePresenter();
    }



    public void showRules() {
        WebDialog2 dialog = new WebDialog2(getActivityContext());
        dialog.setWidth(LocaleUtils.getCurrentLanguageIndex());
        dialog.setHeight(450);
        dialog.setPageTitle(ResourceUtils.getString(R.string.rules));

        // Chooses between two rule page addresses by FeatureFlags.featureA.
        String ruleUrl = FeatureFlags.featureA ? "https://fat-activity.platform.example/front/nestedpage/royalExchangecurrencyRule.html" : "https://activity.platform.example/front/nestedpage/royalExchangecurrencyRule.html";
        dialog.setUrl(ruleUrl);
        dialog.show();
    }


    /**
     * Holds one tab: skinType is matched against FragmentExchangeCate.getSkinType, skinKey is
     * logged on tap when it is non-empty, and fragment is assigned in initViews.
     */
    public static class ExchangeTab {
        public final int skinType;
        public final int titleRes;
        public final String skinKey;

        public final View tabView;
        public final ImageView iconView;
        public final TextView labelView;

        public final int checkedIcon;
        public final int uncheckedIcon;

        public ViewFragmentExchange fragment;


        public ExchangeTab(int skinType, int titleRes, String skinKey, View tabView, ImageView iconView, TextView labelView, int checkedIcon, int uncheckedIcon) {
            this.skinType = skinType;
            this.titleRes = titleRes;
            this.skinKey = skinKey;
            this.tabView = tabView;
            this.iconView = iconView;
            this.labelView = labelView;
            this.checkedIcon = checkedIcon;
            this.uncheckedIcon = uncheckedIcon;
        }


    }

    /**
     * Needs tab.fragment to be set, so it only works after initViews. The title changes only when
     * titleRes is non-zero. A null tab or a page with no category shows zero in all three
     * counters. The gold counter shows the category's orange count.
     */
    public final void updateCounts(ExchangeTab tab) {
        if (tab != null && tab.titleRes != 0) {
            cateTitleText.setText(ResourceUtils.getString(tab.titleRes));
        }

        FragmentExchangeCate cate = tab == null ? null : tab.fragment.exchangeCate;
        if (cate == null) {
            blueText.setText(FormatUtils.formatCount(0L));
            purpleText.setText(FormatUtils.formatCount(0L));
            goldText.setText(FormatUtils.formatCount(0L));
        } else {
            blueText.setText(FormatUtils.formatCount(cate.getBlueCount()));
            purpleText.setText(FormatUtils.formatCount(cate.getPurpleCount()));
            goldText.setText(FormatUtils.formatCount(cate.getOrangeCount()));
        }
    }

    /**
     * A null tab is ignored. The tab event is reported only once the tab's page has received its
     * category.
     */
    public void selectTab(ExchangeTab tab) {
        if (tab == null) {
            return;
        }
        selectedTab = tab;
        for (ExchangeTab oo_ : tabs) {
            oo_.iconView.setImageResource(oo_ == tab ? oo_.checkedIcon : oo_.uncheckedIcon);
        }
        updateCounts(tab);
        if (tab.fragment.exchangeCate != null) {
            EventReporter.trackEventType1(10333, ""+tab.skinType);
        }

        // The selected label is white with a dark shadow, and the others are dark green with a
        // light green shadow.
        for (ExchangeTab oo_ : tabs) {
            if (oo_ == tab) {
                oo_.labelView.setTextColor(getResources().getColor(R.color.white));
                oo_.labelView.setShadowLayer(1f, 0, 1.5f, Color.parseColor("#80000000"));
            } else {
                oo_.labelView.setTextColor(Color.parseColor("#17654c"));
                oo_.labelView.setShadowLayer(1f, 0, 1.5f, Color.parseColor("#8054FFCE"));
            }
        }

        updateTabBackgrounds(tab);
    }

    /**
     * The first and last tabs get end-cap backgrounds, swapped between left and right shapes when
     * the locale is Arabic, and middle tabs get intermediate ones. For example, with two tabs,
     * Arabic, and tab 0 selected, tab 0 gets top_check_right and tab 1 gets top_normal. With a
     * single tab only the first-tab branch runs.
     */
    public void updateTabBackgrounds(ExchangeTab tab) {
          boolean isArabic = LocaleUtils.isArabic();
        final int maxIndex = tabs.size() - 1;
        for (int i = 0; i < tabs.size(); i++) {
            ExchangeTab t = tabs.get(i);
            final boolean isSelected = t == tab;
            if (i == 0) {
                if (isSelected) {
                    t.tabView.setBackgroundResource(isArabic ? R.drawable.domino_skin_top_check_right : R.drawable.domino_skin_top_check);
                } else {
                    t.tabView.setBackgroundResource(isArabic ? R.drawable.domino_skin_top_normal_right : R.drawable.domino_skin_top_normal);
                }
            } else if (i == maxIndex) {
                if (isSelected) {
                    t.tabView.setBackgroundResource(isArabic ? R.drawable.domino_skin_top_check : R.drawable.domino_skin_top_check_right);
                } else {
                    t.tabView.setBackgroundResource(isArabic ? R.drawable.domino_skin_top_normal : R.drawable.domino_skin_top_normal_right);
                }

            } else {
                t.tabView.setBackgroundResource(isSelected ? R.drawable.innavigation_intermediate_check : R.drawable.innavigation_intermediate_uncheck);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_rules) {
            SoundManager.playClick();
            showRules();
        } else if (v.getId() == R.id.iv_history) {
            SoundManager.playClick();
            new ExchangeHistoryDialog(getActivityContext(), getShopType()).show();
        } else {
            for (int i = 0; i < tabs.size(); i++) {
                ExchangeTab tab = tabs.get(i);
                if (tab.tabView == v) {
                    SoundManager.playClick();
                    if (!TextUtils.isEmpty(tab.skinKey))
                        EventReporter.logFirebaseEvent(tab.skinKey);
                    selectTab(tab);

                    // selectTab runs before the pager moves, so the header stays right even when
                    // the pager is already on that page and no page-change callback follows.
                    viewPager.setCurrentItem(  i );
                    break;
                }
            }
        }
    }
}
