/*
 * Hosts a two-page pager, a task page and a shop page, under a two-button header whose highlight,
 * icons and text colors follow the selected page. initViews binds the layout, builds the pages and
 * adapter, and adds a page listener so swipes update the header. It then opens the task page and
 * may show a guide overlay, depending on a fragment argument. Header clicks go through selectTab,
 * which sets both the header and the pager. Once lockTasks sets taskLocked, the tab switches and
 * reward collection only show an error toast. A coin count arrives by event message, and a
 * configuration change can rebuild the pages while keeping the current position.
 */
package com.norrira.games.events.regression;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.example.common.R;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.dialog.WebDialog2;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.databinding.RegressionHomeTaskBinding;
import com.norrira.games.events.entity.RegressionTaskListInfo;
import com.norrira.games.events.regression.view.RegressionShopView;
import com.norrira.games.events.regression.view.RegressionTaskView;
import com.norrira.games.events.regression.view.RegressionViewPage;

import java.util.ArrayList;
import java.util.List;

import app.mvp.ContextProvider;

import app.util2.FormatUtils;
import app.util2.LocaleUtils;
import util.MainHandler;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import event.Message2;

import tracking.EventReporter;
import tracking.ScreenAdapter;
import tracking.SoundManager;
import tracking.ToastUtil;

import app.presenter2.BasePresenter;
import app.presenter2.Presenter;

import app.game.ServiceRegistry;

import ui.FeatureFlags;

public class RegressionHomeFragment extends BaseMvpFragment<Presenter> implements ContextProvider, View.OnClickListener {
    /**
     * Serves a fixed list of prebuilt views, so a page position is simply an index into the list.
     * The page object handed to the pager is the View itself, which destroyItem and
     * isViewFromObject rely on.
     */
    public static class RegressionPagerAdapter extends PagerAdapter {
        public List<View> views;

        public RegressionPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object is the View returned by instantiateItem, so removing it detaches the
            // page. The View stays in the list and can be added again later.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        @NonNull
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // A View can have only one parent, so addView would throw if the page were still
            // attached somewhere, for example to the pager under an earlier adapter. Detaching it
            // first avoids that.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // A plain identity check is enough because instantiateItem returns the page view
            // itself as its key object.
            return view == object;
        }
    }

    public RelativeLayout mainLayout;
    public View leftSwitchBg;
    public View rightSwitchBg;
    public ImageView taskSwitchIcon;
    public ImageView rewardsSwitchIcon;
    public CustomTextView taskTabText;
    public CustomTextView rewardsTabText;
    public RegressionViewPage viewPager;
    public FrameLayout newGuildLayout;
    public RegressionTaskView taskView;
    /**
     * Pending posts on this handler are cleared in onDestroyView.
     */
    public MainHandler handler = new MainHandler();
    public CustomTextView coinNumText;
    public ImageView shopRedDot;
    /**
     * Set only by lockTasks and never cleared in this class; while true, bindTaskInfo and both tab
     * buttons show the same error toast instead of acting.
     */
    public boolean taskLocked = false;

    /**
     * Must run after mRootView exists; every other method uses the fields assigned here. Five
     * clickable views get this fragment as their listener, and onClick tells them apart by id.
     */
    private void bindViews() {
        RegressionHomeTaskBinding regressionHomeTaskBinding = RegressionHomeTaskBinding.bind(mRootView);
        mainLayout = regressionHomeTaskBinding.rlMain;
        leftSwitchBg = regressionHomeTaskBinding.viewSwitchLeftChectBg;
        rightSwitchBg = regressionHomeTaskBinding.viewSwitchRightChectBg;
        taskSwitchIcon = regressionHomeTaskBinding.ivSwitchTask;
        rewardsSwitchIcon = regressionHomeTaskBinding.ivSwitchRewards;
        taskTabText = regressionHomeTaskBinding.ctvTask;
        rewardsTabText = regressionHomeTaskBinding.ctvRewards;
        viewPager = regressionHomeTaskBinding.vpRegression;
        newGuildLayout = regressionHomeTaskBinding.flNewGuild;
        coinNumText = regressionHomeTaskBinding.tvCoinNum;
        shopRedDot = regressionHomeTaskBinding.shopRedDot;
        regressionHomeTaskBinding.ivClose.setOnClickListener(this);
        regressionHomeTaskBinding.flSwitchTask.setOnClickListener(this);
        regressionHomeTaskBinding.flSwitchRewards.setOnClickListener(this);
        newGuildLayout.setOnClickListener(this);
        regressionHomeTaskBinding.ivRules.setOnClickListener(this);
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();
        // getIdentifier returns 0 when the system dimension is missing, so the padding falls back
        // to 0. Otherwise the top padding equals the status bar height.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
        mainLayout.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViews() {
        super.initViews();
        bindViews();
        // The task view is kept in a field because bindTaskInfo and release need it later. The
        // order added defines page indices (0 is the task page, 1 the shop page), which selectTab
        // and updateTabState assume.
        taskView = new RegressionTaskView(getActivityContext());
        List<View> views = new ArrayList<>();
        views.add(taskView);
        RegressionShopView shopView = new RegressionShopView(getContext());
        views.add(shopView);
        RegressionPagerAdapter pagerAdapter = new RegressionPagerAdapter(views);
        viewPager.setAdapter(pagerAdapter);
        // Keeps the header in step when the user swipes between pages, since swipes do not pass
        // through selectTab.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                updateTabState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // selectTab calls updateTabState directly, so the header is styled even though setting the
        // pager to the page it already shows may not fire onPageSelected.
        selectTab(0);

        Bundle bundle = getArguments();
        if (null != bundle) {
            // Missing arguments or a missing key both leave the guide hidden.
            boolean createNew = bundle.getBoolean("needGuild", false);
            if (createNew) {
                // The visibility change is posted to run on a later main-thread pass. If the view
                // is destroyed first, onDestroyView removes the pending post.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        newGuildLayout.setVisibility(View.VISIBLE);
                    }
                });
            }
        }
    }

    @Override
    public Presenter createPresenter() {
        return new BasePresenter();
    }

    @Override
    public int setView() {
        return com.norrira.games.events.R.layout.regression_home_task;
    }

    public void showTaskTab() {
        selectTab(0);
    }

    /**
     * While locked, the task data is dropped and only the error toast is shown.
     */
    public void bindTaskInfo(RegressionTaskListInfo.PlayerReturnTaskListBean taskInfo) {
        if (taskLocked) {
            ToastUtil.showLong(ResourceUtils.getString(R.string.regression_error_1006));
            return;
        }

        taskView.collectReward(taskInfo);
    }

    /**
     * Also reached from onEventMainThread when a coin update message arrives.
     */
    public void setCoinNum(long coin) {
        coinNumText.setText(FormatUtils.formatCount(coin));
    }

    /**
     * Any position other than 0 is treated as 1; for example, selectTab(5) shows the shop page.
     */
    public final void selectTab(int position) {
        if (position == 0) {
            updateTabState(0);
            viewPager.setCurrentItem(0);
        } else {
            updateTabState(1);
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden dot takes no layout space.
     */
    public void setRedDotVisible(boolean visible) {
        if (visible) {
            shopRedDot.setVisibility(View.VISIBLE);
        } else {
            shopRedDot.setVisibility(View.GONE);
        }
    }

    public void lockTasks() {
        taskLocked = true;
    }

    /**
     * Example: with an Arabic locale and position 0, the right background shows and the left one
     * hides. Icons and text colors depend only on position, not on direction.
     */
    public final void updateTabState(int position) {
        // In right-to-left layouts the highlight backgrounds swap sides
        boolean isArabic = LocaleUtils.isArabic();
        if (position == 0) {
            if (isArabic) {
                ViewUtils.hide(leftSwitchBg);
                ViewUtils.show(rightSwitchBg);
            } else {
                ViewUtils.show(leftSwitchBg);
                ViewUtils.hide(rightSwitchBg);
            }

            taskSwitchIcon.setImageResource(com.norrira.games.events.R.drawable.regression_switch_task_check);
            rewardsSwitchIcon.setImageResource(com.norrira.games.events.R.drawable.regression_switch_reward_uncheck);
            taskTabText.setTextColor(Color.WHITE);
            rewardsTabText.setTextColor(Color.parseColor("#17654c"));
        } else {
            if (isArabic) {
                ViewUtils.show(leftSwitchBg);
                ViewUtils.hide(rightSwitchBg);
            } else {
                ViewUtils.hide(leftSwitchBg);
                ViewUtils.show(rightSwitchBg);
            }
            taskSwitchIcon.setImageResource(com.norrira.games.events.R.drawable.regression_switch_task_uncheck);
            rewardsSwitchIcon.setImageResource(com.norrira.games.events.R.drawable.regression_switch_reward_check);
            taskTabText.setTextColor(Color.parseColor("#17654c"));
            rewardsTabText.setTextColor(Color.WHITE);
        }
    }

    /**
     * The checks are separate ifs, but each id matches at most one branch. The click sound plays
     * before the lock check, so a locked tab button still sounds.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.norrira.games.events.R.id.iv_close) {
            SoundManager.playClick();
            finish();
        }

        if (v.getId() == com.norrira.games.events.R.id.fl_switch_task) {
            SoundManager.playClick();
            // While locked, no tab change happens and no tracking event is sent.
            if (taskLocked) {
                ToastUtil.showLong(ResourceUtils.getString(R.string.regression_error_1006));
                return;
            }

            selectTab(0);
            EventReporter.trackEventType1(10072);
        }

        if (v.getId() == com.norrira.games.events.R.id.fl_switch_rewards) {
            SoundManager.playClick();
            if (taskLocked) {
                ToastUtil.showLong(ResourceUtils.getString(R.string.regression_error_1006));
                return;
            }

            selectTab(1);
            EventReporter.trackEventType1(10073);
        }

        if (v.getId() == com.norrira.games.events.R.id.fl_new_guild) {
            SoundManager.playClick();
            // Clicking anywhere on the guide overlay dismisses it.
            ViewUtils.hide(newGuildLayout);
        }

        if (v.getId() == com.norrira.games.events.R.id.iv_rules) {
            SoundManager.playClick();
            // The rules page address depends on FeatureFlags.featureA, and the app version name is
            // appended as a query value. The dialog height is fixed at 450.
            WebDialog2 webDialog2 = new WebDialog2(getActivityContext());
            webDialog2.setWidth(LocaleUtils.getCurrentLanguageIndex());
            webDialog2.setHeight(450);
            webDialog2.setPageTitle(ResourceUtils.getString(com.norrira.games.events.R.string.rules));
            String versionCode = ServiceRegistry.getInstance().getPreferences().getVersionName();
            webDialog2.setUrl((FeatureFlags.featureA ? "https://fat-activity.app-host.example/front/nestedpage/userBack.html?version=" : "https://activity.app-host.example/front/nestedpage/userBack.html?version=") + versionCode);
            webDialog2.show();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Nothing is rebuilt when screen adaptation is off or the pager has not been bound yet.
        if (ScreenAdapter.isAdaptEnabled()) {
            if (null != viewPager) {
                // Rebuild the pages so they are laid out for the new configuration
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        // The old task view is released before it is replaced. The current
                        // position is read before setAdapter so it survives the new adapter.
                        taskView.release();
                        taskView = new RegressionTaskView(getActivityContext());
                        int position = viewPager.getCurrentItem();
                        List<View> views = new ArrayList<>();
                        views.add(taskView);
                        RegressionShopView shopView = new RegressionShopView(getContext());
                        views.add(shopView);
                        RegressionPagerAdapter pagerAdapter = new RegressionPagerAdapter(views);
                        viewPager.setAdapter(pagerAdapter);
                        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                            }

                            @Override
                            public void onPageSelected(int position) {
                                updateTabState(position);
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {
                            }
                        });
                        // Going through selectTab restores both the page and the header styling
                        // for that position.
                        selectTab(position);
                    }
                });
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the pending guide post, if any, and then releases the task view.
        handler.removeCallbacksAndMessages(null);
        taskView.release();
    }

    @Override
    public void onEventMainThread(Message2 msg) {
        super.onEventMainThread(msg);
        switch (msg.what) {
            // The message's obj must hold a Long; another type causes a ClassCastException, and
            // null fails when it is unboxed.
            case 120: {
                setCoinNum((Long) msg.obj);
                break;
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}
