/*
 * Shows royal levels as swipeable pages, one per benefit entry, each page holding a two-column
 * grid of privileges, with a level icon, a name and its shadow copy above, plus two arrow buttons
 * to step between pages. setRoyalPrivilegeData stores the benefit list, builds or refills the
 * pages and chooses the starting page. Each page selection then runs updateBenefit, which reads
 * the same list by position to refresh the labels and arrow visibility. When the locale is Arabic
 * the arrows swap direction, so left and right follow right-to-left reading. initView runs from
 * every constructor and must finish before any data is set, since it finds all child views.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.entity.AccountRoyalInfo;
import com.norrira.games.shop.bean.AccountRoyalLevelInfo;

import java.util.ArrayList;
import java.util.List;

import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import tracking.SoundManager;
import tracking.RoyalLevelResources;
import tracking.CollectionUtils2;

import app.shop.royal.RoyalPrivilegesAdapter;

/**
 * 贵族等级权益View
 **/
public class RoyalPrivilegeDetailView extends FrameLayout implements View.OnClickListener {

    public RtlViewPager viewPager;

    public StrokeTextView currentLevelShadowText;

    public FrameLayout leftButton;
    public FrameLayout rightButton;

    public StrokeTextView currentLevelText;
    public ImageView levelIcon;
    /**
     * Shared by setRoyalPrivilegeData and updateBenefit; index i describes pager page i, so the
     * list and the pager pages must stay the same length and order.
     */
    public List<AccountRoyalLevelInfo.RoyalBenefit> benefits;

    public RoyalPrivilegeDetailView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoyalPrivilegeDetailView(@NonNull Context context,
                                    AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoyalPrivilegeDetailView(@NonNull Context context,
                                    AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        // Inflating with this as the root attaches the layout directly to this view, so the child
        // lookups below search that inflated tree.
        View rootView = View.inflate(context, R.layout.view_royal_privilege_detail, this);
        leftButton = rootView.findViewById(R.id.fl_change_left);
        leftButton.setOnClickListener(this);
        rightButton = rootView.findViewById(R.id.fl_change_right);
        rightButton.setOnClickListener(this);
        viewPager = rootView.findViewById(R.id.vp_privilege);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Cleared by the first callback of either kind; a selection arriving while it is still
            // set refreshes the labels but plays no switch sound.
            public boolean firstPage = true;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (firstPage) {
                    firstPage = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Runs before the firstPage check so the labels are refreshed even on the
                // selection that skips the sound.
                updateBenefit(position);
                if (firstPage) {
                    firstPage = false;
                    return;
                }
                SoundManager.playSkinSwitch(null);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        currentLevelText = rootView.findViewById(R.id.ctv_current_level);
        levelIcon = rootView.findViewById(R.id.iv_royal_level_change);
        currentLevelShadowText = rootView.findViewById(R.id.ctv_current_level_shadow);

    }

    /**
     * Expects benefits to be set and position to be a valid index into it, otherwise get throws.
     * Arrows are shown only when an adapter is attached.
     */
    public final void updateBenefit(int position) {
        AccountRoyalLevelInfo.RoyalBenefit benefit = benefits.get(position);
        levelIcon.setImageResource(RoyalLevelResources.getRoyalLevelIcon(benefit.getRoyalType()));
        currentLevelText.setText(RoyalLevelResources.getRoyalName(benefit.getRoyalType()));
        currentLevelShadowText.setText(RoyalLevelResources.getRoyalName(benefit.getRoyalType()));

        PagerAdapter adapter = viewPager.getAdapter();
        if (null != adapter) {
            // A single page has position 0 equal to count - 1, so this last-page branch wins and
            // one arrow stays visible. Example with 4 pages, not Arabic, at position 3: the right
            // (forward) arrow is hidden and the left one shown.
            if (position == adapter.getCount() - 1) {
                if (LocaleUtils.isArabic()) {
                    ViewUtils.hide(leftButton);
                    ViewUtils.show(rightButton);
                } else {
                    ViewUtils.hide(rightButton);
                    ViewUtils.show(leftButton);
                }
            } else if (position == 0) {
                if (LocaleUtils.isArabic()) {
                    ViewUtils.hide(rightButton);
                    ViewUtils.show(leftButton);
                } else {
                    ViewUtils.hide(leftButton);
                    ViewUtils.show(rightButton);

                }
            } else {
                // Middle pages can be left in either direction, so both arrows show.
                ViewUtils.show(leftButton);
                ViewUtils.show(rightButton);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The left arrow moves forward in Arabic and backward otherwise, matching the mirrored
        // arrow visibility in updateBenefit.
        if (v.getId() == R.id.fl_change_left) {
            if (viewPager == null || viewPager.getAdapter() == null) {
                return;
            }
            if (LocaleUtils.isArabic()) {
                //关联语言下的逻辑
                int currentItem = viewPager.getCurrentItem();
                int count = viewPager.getAdapter().getCount();
                // Forward step wraps: with 4 pages, item 3 becomes (3 + 1) % 4 = 0.
                currentItem = (currentItem + 1) % count;
                viewPager.setCurrentItem(currentItem);
            } else {
                int currentItem = viewPager.getCurrentItem();
                int count = viewPager.getAdapter().getCount();
                // Backward step wraps: with 4 pages, item 0 becomes 3, item 2 becomes 1.
                currentItem = (currentItem - 1 < 0 ? count - 1 : currentItem - 1);
                viewPager.setCurrentItem(currentItem);
            }

        } else if (v.getId() == R.id.fl_change_right) {
            if (viewPager == null || viewPager.getAdapter() == null) {
                return;
            }
            // Mirror of the left arrow: backward in Arabic, forward otherwise.
            if (LocaleUtils.isArabic()) {
                //关联语言下的逻辑
                int currentItem = viewPager.getCurrentItem();
                int count = viewPager.getAdapter().getCount();
                currentItem = (currentItem - 1 < 0 ? count - 1 : currentItem - 1);
                viewPager.setCurrentItem(currentItem);
            } else {
                int currentItem = viewPager.getCurrentItem();
                int count = viewPager.getAdapter().getCount();
                currentItem = (currentItem + 1) % count;
                viewPager.setCurrentItem(currentItem);
            }
        }
    }

    /**
     * Kept so a later call with the same number of levels can refill the existing pages instead of
     * building new ones.
     */
    public RoyalPrivilegePagerAdapter pagerAdapter;

    /**
     * Returns without changes when the info, its account info or its benefit list is missing or
     * empty. jumpTo is 1-based; only when jumpToMaxLevel is true is the current page moved,
     * otherwise the pager keeps its position.
     */
    public void setRoyalPrivilegeData(AccountRoyalLevelInfo royalLevelInfo, boolean jumpToMaxLevel, int jumpTo) {
        if (null == royalLevelInfo || null == royalLevelInfo.getAccountRoyalInfo()
                || CollectionUtils2.isEmpty(royalLevelInfo.getRoyalBenefitList())) {
            return;
        }
        royalLevelInfo.resetMyWhatApp();
        benefits = royalLevelInfo.getRoyalBenefitList();

        if (CollectionUtils2.isNotEmpty(benefits)) {
            List<View> views = new ArrayList<>();
            // Reuse path: the page count already matches, so only the privilege lists are swapped
            // in and the attached adapter and views stay put.
            if (null != pagerAdapter
                    && CollectionUtils2.size(pagerAdapter.getViews()) == benefits.size()) {
                for (int i = 0; i < benefits.size(); i++) {
                    // The cast relies on every page having been built as a RecyclerView by the
                    // branch below.
                    RecyclerView recyclerView = (RecyclerView) pagerAdapter.getViews().get(i);
                    if (recyclerView.getAdapter() instanceof RoyalPrivilegesAdapter) {
                        AccountRoyalLevelInfo.RoyalBenefit benefit = benefits.get(i);
                        ((RoyalPrivilegesAdapter) recyclerView.getAdapter())
                                .replaceData(benefit.getRoyalPrivileges());
                    }

                }
            } else {
                // Rebuild path: one RecyclerView per level, then a fresh pager adapter replaces
                // any previous one.
                for (int i = 0; i < benefits.size(); i++) {
                    AccountRoyalLevelInfo.RoyalBenefit benefit = benefits.get(i);
                    RecyclerView recyclerView = new RecyclerView(getContext());
                    recyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
                    // Two privileges per row.
                    recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    recyclerView.setAdapter(new RoyalPrivilegesAdapter(benefit.getRoyalPrivileges()
                            , benefit.getRoyalType()));
                    views.add(recyclerView);
                }
                pagerAdapter = new RoyalPrivilegePagerAdapter(views);
                viewPager.setAdapter(pagerAdapter);
            }
        }

        if (jumpToMaxLevel) {
            // jumpTo maps to page jumpTo - 1, so with 5 levels jumpTo 3 opens page 2. A value of 1
            // or less, or above the list size, falls through to the account's own level.
            if (jumpTo > 1 && jumpTo <= CollectionUtils2.size(benefits)) {
                viewPager.setCurrentItem(jumpTo - 1, false);
            } else {
                AccountRoyalInfo accountRoyalInfo = royalLevelInfo.getAccountRoyalInfo();
                if (null != accountRoyalInfo) {
                    //当前是普通或者团长，需要看第一个
                    if (accountRoyalInfo.getRoyalLevel() == 0 || accountRoyalInfo.getRoyalLevel() == 1) {
                        // Refreshes labels directly, since selecting a page that is already
                        // current fires no selection callback.
                        updateBenefit(0);
                        viewPager.setCurrentItem(0, false);
                    } else {
                        //给的下标，到size会溢出
                        if (accountRoyalInfo.getRoyalLevel() < CollectionUtils2.size(benefits)) {
                            // Royal level n maps to page n - 1: with 5 levels, level 3 opens page
                            // 2, while level 5 or above goes to the last page, 4.
                            viewPager.setCurrentItem(accountRoyalInfo.getRoyalLevel() - 1, false);
                        } else {
                            viewPager.setCurrentItem(CollectionUtils2.size(benefits) - 1, false);
                        }
                    }
                }
            }
        }
        // Setting a new adapter or selecting the page already shown fires no page selection,
        // so the labels and buttons of the current page are refreshed here.
        updateBenefit(viewPager.getCurrentItem());

    }

    /**
     * Pages are the prebuilt views themselves, so the object returned for each position is the
     * view and nothing is created per position.
     */
    public static class RoyalPrivilegePagerAdapter extends PagerAdapter {
        public List<View> views;

        public RoyalPrivilegePagerAdapter(List<View> views) {
            this.views = views;
        }

        public List<View> getViews() {
            return views;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Only detaches the view; it stays in the list and is re-added by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // A view can have only one parent, and adding one still attached elsewhere throws, so
            // it is detached first.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Identity check works because instantiateItem returns the page view itself as its key
            // object.
            return view == o;
        }
    }
}
