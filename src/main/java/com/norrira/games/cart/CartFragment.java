/*
 * Shows a two-page ViewPager, with page 0 a VipBuyFragment and page 1 a SkinFragment, under a
 * diamond balance and two navigation tabs. initViews() registers with UserManager, shows the
 * current diamond count, builds the pager and styles the tabs to match the opening page. After
 * that, onUserInfoChange refreshes the balance until onDestroyView() unregisters. Tab clicks
 * switch the page and restyle both tabs. The close view finishes the screen, and the diamond area
 * reports an event and opens the diamond shop.
 */
package com.norrira.games.cart;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.games.cart.vip.VipBuyFragment;
import com.norrira.games.common.base.BaseMvpFragment;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.skin.SkinFragment;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserGameInfo;

import app.util2.FormatUtils;

import com.norrira.games.cart.R;
import cart.CartPresenter;
import cart.CartPresenterImpl;

import tracking.EventReporter;
import tracking.SoundManager;

import app.game.ServiceRegistry;

import app.session.UserManager;

public class CartFragment extends BaseMvpFragment<CartPresenter> {

    @BindView(R.id.tv_diamonds_num)
    public TextView mTvDiamondsNum;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    @BindView(R.id.fl_navigation_start)
    public FrameLayout mFlNavigationStart;
    @BindView(R.id.fl_navigation_end)
    public FrameLayout mFlNavigationEnd;
    @BindView(R.id.iv_navigation_start)
    public ImageView mIvNavigationStart;
    @BindView(R.id.iv_navigation_end)
    public ImageView mIvNavigationEnd;
    @BindView(R.id.ctv_start)
    public CustomTextView mCtvStart;
    @BindView(R.id.ctv_end)
    public CustomTextView mCtvEnd;
    @BindView(R.id.ll_main)
    public LinearLayout mLlMain;

    /**
     * The status bar height is read by resource name from the android package. If no such dimen
     * exists, getIdentifier returns 0 and the height falls back to 0.
     */
    @Override
    public void adjustNotch() {
        super.adjustNotch();
        //获取status_bar_height值
        int statusBarHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = statusBarHeightId > 0 ? getResources().getDimensionPixelSize(statusBarHeightId) : 0;

        // setPadding replaces all four values, so any left, right or bottom padding from the
        // layout is reset to 0.
        mLlMain.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    public int setView() {
        return R.layout.fragment_cart;
    }

    @Override
    public CartPresenter createPresenter() {
        return new CartPresenterImpl();
    }

    /**
     * The four checks are separate ifs, but each id matches at most one of them. The tab branches
     * run only once the pager has an adapter, so a tap before setupViewPager() is ignored.
     */
    @OnClick({R.id.fl_navigation_start, R.id.fl_navigation_end, R.id.skin_close, R.id.rl_diamonds})
    public void click(View v) {
        if (v.getId() == R.id.skin_close) {
            SoundManager.playClick();
            finish();
        }
        if (v.getId() == R.id.rl_diamonds) {
            EventReporter.reportEvent("Skin_Diamonds", null);
            SoundManager.playClickShop();
            ServiceRegistry.getInstance().getNavigator().openDiamondShop();
        }
        if (v.getId() == R.id.fl_navigation_start && mViewPager.getAdapter() != null) {
            SoundManager.playClick();
            mViewPager.setCurrentItem(0);
            // Page 0 is the VIP page, so selecting it styles the start tab as checked; the end tab
            // below passes false for page 1.
            updateNavigation(true);
        }
        if (v.getId() == R.id.fl_navigation_end && mViewPager.getAdapter() != null) {
            SoundManager.playClick();
            mViewPager.setCurrentItem(1);
            updateNavigation(false);
        }
    }

    @Override
    public void initViews() {
        super.initViews();

        // This registration must be matched by removeListener in onDestroyView(), because the
        // callback writes to mTvDiamondsNum.
        UserManager.getInstance().addListener(this);

        mTvDiamondsNum.setText(FormatUtils.formatNumber(UserManager.getInstance().getGameInfo().getDiamond()));

        setupViewPager();
        // setupViewPager() has already chosen the page from the arguments. With no arguments, for
        // example, the current item is 1, so updateNavigation(false) checks the end tab.
        updateNavigation(mViewPager.getCurrentItem() == 0);
    }

    public final void setupViewPager() {
        // The child fragment manager keeps the page fragments scoped to this fragment rather than
        // to the activity.
        mViewPager.setAdapter(new CartPagerAdapter(getChildFragmentManager()));

        Bundle jump = getArguments();
        // A missing bundle, a missing "type" key (which defaults to 1) or a type of 1 opens the
        // skin page at index 1. Any other value, such as 2 or 0, opens the VIP page at index 0.
        if (jump == null || jump.getInt("type", 1) == 1) {
            mViewPager.setCurrentItem(1);
        } else {
            mViewPager.setCurrentItem(0);
        }
    }

    /**
     * isVip true means page 0 is shown. The checked tab gets the check drawables and white text,
     * and the other tab gets the uncheck drawables and #17654c text.
     */
    public final void updateNavigation(boolean isVip) {
        // Start/end backgrounds are mirrored for right-to-left layouts
        boolean ltr = (mFlNavigationStart.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR);

        // Only the frame backgrounds swap between start and end drawables in right-to-left
        // layouts. The icons always use their own side's drawable.
        if (isVip) {
            mFlNavigationStart.setBackgroundResource(ltr ? R.drawable.cart_navigation_start_bg_check : R.drawable.cart_navigation_end_bg_check);
            mIvNavigationStart.setImageResource(R.drawable.cart_navigation_start_ic_check);
            mCtvStart.setTextColor(0xFFFFFFFF);
            mFlNavigationEnd.setBackgroundResource(ltr ? R.drawable.cart_navigation_end_bg_uncheck : R.drawable.cart_navigation_start_bg_uncheck);
            mIvNavigationEnd.setImageResource(R.drawable.cart_navigation_end_ic_uncheck);
            mCtvEnd.setTextColor(Color.parseColor("#17654c"));
        } else {
            mFlNavigationEnd.setBackgroundResource(ltr ? R.drawable.cart_navigation_end_bg_check : R.drawable.cart_navigation_start_bg_check);
            mIvNavigationEnd.setImageResource(R.drawable.cart_navigation_end_ic_check);
            mCtvEnd.setTextColor(0xFFFFFFFF);
            mFlNavigationStart.setBackgroundResource(ltr ? R.drawable.cart_navigation_start_bg_uncheck : R.drawable.cart_navigation_end_bg_uncheck);
            mIvNavigationStart.setImageResource(R.drawable.cart_navigation_start_ic_uncheck);
            mCtvStart.setTextColor(Color.parseColor("#17654c"));
        }
    }

    /**
     * The adapter has a fixed count of 2. FragmentPagerAdapter calls getItem only when no fragment
     * for that position is already held by the manager, so each call here builds a fresh page.
     */
    public static class CartPagerAdapter extends FragmentPagerAdapter {

        public CartPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Every position other than 0 yields a SkinFragment.
            return position == 0 ? new VipBuyFragment() : new SkinFragment();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unregistering, UserManager no longer calls onUserInfoChange, which would otherwise
        // write to a view that unbinding has cleared.
        UserManager.getInstance().removeListener(this);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // A null user leaves the displayed balance unchanged.
        if (gameUser == null) {
            return;
        }
        UserGameInfo userGameInfo = gameUser.getUserGameInfo();
        mTvDiamondsNum.setText(FormatUtils.formatNumber(userGameInfo.getDiamond()));
    }
}
