/*
 * Shows the VIP privileges as a two-page pager, a KnightDetailView followed by a BaronDetailView,
 * in a fragment padded below the status bar. initViews binds the layout views through
 * PrivilegesDetailFragment_ViewBinding, fills the pager and picks the starting page from the
 * arguments. It then starts a VipInfoLoader, and showVipInfo pushes the loader's result into both
 * pages. onDestroyView unregisters the loader and unbinds the views, undoing what initViews set
 * up.
 */
package com.norrira.games.shop;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.booking.rtlviewpager.RtlViewPager;
import com.norrira.games.common.base.BaseFragment;
import com.norrira.games.common.entity.AccountVipInfo;
import com.norrira.games.shop.view.BaronDetailView;
import com.norrira.games.shop.view.KnightDetailView;

import java.util.ArrayList;
import java.util.List;

import com.example.shop.R;

import app.util2.ClickGuard;

import tracking.SoundManager;
public class PrivilegesDetailFragment extends BaseFragment {

    @BindView(R.id.rl_main)
    public RelativeLayout mRlMain;
    @BindView(R.id.vp_privilege)
    public RtlViewPager mPrivilegeViewPager;

    public KnightDetailView knightView;
    public BaronDetailView baronView;
    public VipInfoLoader vipInfoLoader;
    public Unbinder unbinder;

    @Override
    public int setView() {
        return R.layout.fragment_privileges_detail;
    }

    @Override
    public void adjustNotch() {
        super.adjustNotch();

        // 沉浸式状态栏高度适配
        Resources resources = getResources();
        // The status bar height is read from the platform's own dimen resource, looked up by name;
        // if the lookup gives id 0, the top padding stays 0.
        int statResId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int topHeight = statResId > 0 ? resources.getDimensionPixelSize(statResId) : 0;
        mRlMain.setPadding(0, topHeight, 0, 0);
    }

    @Override
    public void initViews() {
        super.initViews();
        // Binding has to happen before mPrivilegeViewPager is used below, because the view fields
        // are null until then.
        unbinder = new PrivilegesDetailFragment_ViewBinding(this, mRootView);
        List<View> views = new ArrayList<>();
        knightView = new KnightDetailView(getActivityContext());
        baronView = new BaronDetailView(getActivityContext());
        views.add(knightView);
        views.add(baronView);
        PrivilegePagerAdapter adapter = new PrivilegePagerAdapter(views);
        mPrivilegeViewPager.setAdapter(adapter);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // detail type 2 opens the second page, any other type the first
            int detailType = arguments.getInt("detail_type", 1);
            // If there is no arguments bundle at all, selectPage is not called and the pager stays
            // on its default item.
            selectPage(detailType == 2 ? 1 : 0);
        }

        vipInfoLoader = new VipInfoLoader(new VipInfoLoader.OnVipInfoListener() {
            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onVipInfoLoaded(AccountVipInfo vipInfo) {
                showVipInfo(vipInfo);
            }
        });
        // The listener is registered before loading starts, and onDestroyView undoes the
        // registration.
        vipInfoLoader.register();
        vipInfoLoader.loadVipInfo();
    }

    public void showVipInfo(AccountVipInfo vipInfo) {
        // The result is dropped when it is null or when getBindFlag() returns false, so the two
        // detail views are either both updated or neither is.
        if (vipInfo == null || !getBindFlag()) {
            return;
        }

        knightView.bindVipInfo(vipInfo);
        baronView.bindVipInfo(vipInfo);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (vipInfoLoader != null) {
            vipInfoLoader.unregister();
            vipInfoLoader = null;
        }
        // Nulling unbinder stops a repeated onDestroyView from calling unbind twice, which would
        // throw IllegalStateException.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onShow() {
        super.onShow();

        ClickGuard.markShown();
    }

    @OnClick(R.id.iv_close)
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the close button is handled; it plays the panel-close sound and then finishes.
        if (id == R.id.iv_close) {
            SoundManager.playClosePanel();
            finish();
        }
    }

    public void selectPage(int page) {
        // Pages other than 0 and 1 are ignored instead of being passed to the pager.
        switch (page) {
            case 0:
            case 1:
                mPrivilegeViewPager.setCurrentItem(page);
                break;
        }
    }

    /**
     * Serves a fixed list of views that are already built, one per page, so getCount is the list
     * size and the same view objects are reused.
     */
    public static class PrivilegePagerAdapter extends PagerAdapter {
        public List<View> views;

        public PrivilegePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // instantiateItem returns the page view itself, so an identity check is the match.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // A View can have only one parent, and addView throws if it still has one, so a page
            // still attached to another container is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // This only detaches the view; it stays in the list for the next instantiateItem.
            container.removeView((View) object);
        }
    }
}
