/*
 * Builds the shop's VIP privileges panel: a two-page pager for the knight and baron tiers with a
 * segmented switch above it, plus a VIP-only setting that chooses between "visible to all" and
 * "visible to me". initView wires every control and creates a VipSubscriptionManager whose
 * callbacks pass subscribe results and VIP info to both detail views. For users whose VIP level is
 * above zero, it also shows the visibility icon using the per-user cached choice and asks the shop
 * fragment's presenter for current settings. Visibility clicks only ask that presenter to change
 * state through showTab. setVipVisibility applies a state, updating the icons and the cache. After
 * releasePresenter, the forwarding methods do nothing and updateVipInfo hides the icon.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.booking.rtlviewpager.RtlViewPager;
import com.example.shop.R;
import com.norrira.game.base.utils.Sputils;
import com.norrira.games.common.dialog.CommonRulesDialog;
import com.norrira.games.common.entity.AccountVipInfo;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.ShopFragment;
import com.norrira.games.shop.bean.VipOptEvent;

import java.util.ArrayList;
import java.util.List;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ViewUtils;

import tracking.EventReporter;
import tracking.SoundManager;

import app.session.UserManager;

import app.game.ServiceRegistry;

import app.shop.VipSubscriptionManager;

public class PrivilegesView extends FrameLayout {
    public KnightDetailView knightDetailView;
    public BaronDetailView baronDetailView;
    public RtlViewPager viewPager;
    public FrameLayout switchKnightLayout;
    public FrameLayout switchBaronLayout;
    public FrameLayout vipVisibilityLayout;
    public CustomTextView knightText;
    public CustomTextView baronText;
    public ImageView vipVisibilityIcon;
    public ImageView visibleToAllIcon;
    public ImageView visibleToMeIcon;
    public VipSubscriptionManager presenter;
    /**
     * Mirrors which visibility option is checked. It is set only by updateVisibilityIcons and used
     * to ignore taps on the option that is already selected.
     */
    public boolean visibleToMe;
    /**
     * Time of the last visibility request that passed the 10-second throttle.
     * updateVisibilityIcons resets it to 0, so a new request is allowed right after the state
     * changes.
     */
    public long lastClickTime;

    public PrivilegesView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PrivilegesView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PrivilegesView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        View view = View.inflate(context, R.layout.item_shop_privileges, this);

        view.findViewById(R.id.fl_vip_question).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Debounced by one second. The fragment's activity hosts the FAQ page dialog.
                if (ViewUtils.isFastClick(1000L)) {
                    return;
                }
                SoundManager.playClick();
                CommonRulesDialog.showPage(ServiceRegistry.getInstance().getPreferences().getActivity(),
                        ResourceUtils.getString(com.example.common.R.string.vip_faq), "vipFaq.html", 420);
            }
        });
        vipVisibilityLayout = view.findViewById(R.id.fl_vip_visibility);
        vipVisibilityIcon = view.findViewById(R.id.iv_vip_visibility);
        vipVisibilityIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                // The icon opens the chooser overlay; a tap on the overlay itself closes it again.
                vipVisibilityLayout.setVisibility(VISIBLE);
            }
        });

        vipVisibilityLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.playClick();
                vipVisibilityLayout.setVisibility(GONE);
            }
        });

        visibleToAllIcon = view.findViewById(R.id.iv_visible_to_all);
        visibleToMeIcon = view.findViewById(R.id.iv_visible_to_me);

        view.findViewById(R.id.fl_visible_all).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                // Acts only when switching from "me" to "all". The event is reported before the
                // throttle check, so it is sent even when the request is then dropped.
                if (visibleToMe) {
                    EventReporter.reportEvent(10442, "0", null);
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(ShopFragment.class);
                    if (fragment instanceof ShopFragment) {
                        ShopFragment shopFragment = (ShopFragment) fragment;
                        long timeMillis = System.currentTimeMillis();
                        // At most one visibility change request every 10 seconds
                        if (Math.abs(timeMillis - lastClickTime) < 10000) {
                            return;
                        }
                        lastClickTime = timeMillis;
                        // lastClickTime is stamped before this null check, so a click made while
                        // the presenter is missing still starts the 10-second window.
                        if (shopFragment.getPresenter() != null) {
                            shopFragment.getPresenter().showTab(0);
                        }
                    }
                }
            }
        });

        view.findViewById(R.id.fl_visible_me).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                SoundManager.playClick();
                // Mirror of the handler above: acts only when switching from "all" to "me", and
                // asks for showTab(1).
                if (!visibleToMe) {
                    EventReporter.reportEvent(10442, "1", null);
                    Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(ShopFragment.class);
                    if (fragment instanceof ShopFragment) {
                        ShopFragment shopFragment = (ShopFragment) fragment;
                        long timeMillis = System.currentTimeMillis();
                        // At most one visibility change request every 10 seconds
                        if (Math.abs(timeMillis - lastClickTime) < 10000) {
                            return;
                        }
                        lastClickTime = timeMillis;
                        if (shopFragment.getPresenter() != null) {
                            shopFragment.getPresenter().showTab(1);
                        }
                    }
                }
            }
        });

        switchKnightLayout = view.findViewById(R.id.fl_switch_knight);
        switchKnightLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0 holds the knight details and page 1 the baron details, matching the order
                // of viewList below.
                selectPage(0);
            }
        });

        switchBaronLayout = view.findViewById(R.id.fl_switch_baron);
        switchBaronLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                selectPage(1);
            }
        });

        knightText = view.findViewById(R.id.ctv_knight);
        baronText = view.findViewById(R.id.ctv_baron);

        viewPager = view.findViewById(R.id.vp_privilege);
        List<View> viewList = new ArrayList<>();
        knightDetailView = new KnightDetailView(context);
        baronDetailView = new BaronDetailView(context);
        viewList.add(knightDetailView);
        viewList.add(baronDetailView);

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(viewList);
        viewPager.setAdapter(tabPagerAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Suppresses the switch sound for the first page event after setup. Whichever callback
            // fires first clears the flag, so if a scroll comes first, the following selection
            // does play the sound.
            public boolean first = true;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
                if (first) {
                    first = false;
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Tab styling updates on every selection, including the one that skips the sound.
                refreshTabSelection(i);
                if (first) {
                    first = false;
                    return;
                }
                SoundManager.playSkinSwitch(null);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        presenter = new VipSubscriptionManager(new VipSubscriptionManager.SubscribeCallback() {
            @Override
            public void onSubscribeResult(boolean success) {
                // A subscribe result updates the collect state on both detail views; VIP info goes
                // through updateVipInfo.
                updateVisibleToMe(success);
            }

            @Override
            public void onVipInfoUpdated(AccountVipInfo accountVipInfo) {
                updateVipInfo(accountVipInfo);
            }
        });

        // Styles the switch for the initial page, because no selection event fires for it.
        refreshTabSelection(0);

        if (UserManager.getInstance().getGameInfo().getVipLevel() > 0) {
            vipVisibilityIcon.setVisibility(VISIBLE);
            // The choice is cached per user index, and defaults to "visible to all" when nothing
            // is stored.
            boolean value = (Boolean) Sputils.getValue("sp_last_vip_visibility_" + UserManager.getInstance().getBasicInfo().getIdx(), Boolean.FALSE);
            updateVisibilityIcons(value);
            getVipSettingData();
        }
    }

    public void updateVisibleToMe(boolean result) {
        knightDetailView.refreshCollectButton(result);
        baronDetailView.refreshCollectState(result);
    }

    public void selectPage(int index) {
        // Only two pages exist; other indexes are ignored.
        if (index != 0 && index != 1) {
            return;
        }
        viewPager.setCurrentItem(index);
    }

    public void loadVipData() {
        // Cached info is requested first so the panel can fill before the subscription fetch
        // returns.
        presenter.loadCachedVipInfo();
        presenter.fetchSubscription();
    }

    public void releasePresenter() {
        if (presenter != null) {
            // Nulling the manager turns onVipOptEvent and refreshVipData into no-ops and makes
            // updateVipInfo hide the icon.
            presenter.onDestroy();
            presenter = null;
        }
    }

    public void onVipOptEvent(VipOptEvent event) {
        if (presenter != null) {
            presenter.onVipOptEvent(event);
        }
    }

    public void updateVipInfo(AccountVipInfo accountVipInfo) {
        if (accountVipInfo == null || presenter == null) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            vipVisibilityIcon.setVisibility(INVISIBLE);
            return;
        }

        knightDetailView.bindVipInfo(accountVipInfo);
        baronDetailView.bindVipInfo(accountVipInfo);
        if (accountVipInfo.isVip()) {
            // Settings are fetched only when the icon goes from hidden to visible, not on every
            // VIP info update.
            if (!ViewUtils.isVisible(vipVisibilityIcon)) {
                vipVisibilityIcon.setVisibility(VISIBLE);
                getVipSettingData();
            }
        } else {
            vipVisibilityIcon.setVisibility(INVISIBLE);
        }
    }

    public void setVipVisibility(boolean visible) {
        updateVisibilityIcons(visible);
        // Written under the same per-user key that initView reads, so each account keeps its own
        // last choice.
        Sputils.putEncodedApply("sp_last_vip_visibility_" + UserManager.getInstance().getBasicInfo().getIdx(), visible);
    }

    public final void refreshTabSelection(int position) {
        // In Arabic the switch is mirrored, so the knight segment uses the right-side drawables.
        // For example, position 0 gives knight right_check and baron left_normal.
        boolean isAr = LocaleUtils.isArabic();
        if (position == 0) {
            switchKnightLayout.setBackgroundResource(isAr ? R.drawable.shop_privileges_right_check : R.drawable.shop_privileges_left_check);
            switchBaronLayout.setBackgroundResource(isAr ? R.drawable.shop_privileges_left_normal : R.drawable.shop_privileges_right_normal);
            knightText.setTextColor(Color.WHITE);
            baronText.setTextColor(Color.parseColor("#17654C"));
        } else {
            switchBaronLayout.setBackgroundResource(isAr ? R.drawable.shop_privileges_left_check : R.drawable.shop_privileges_right_check);
            switchKnightLayout.setBackgroundResource(isAr ? R.drawable.shop_privileges_right_normal : R.drawable.shop_privileges_left_normal);
            baronText.setTextColor(Color.WHITE);
            knightText.setTextColor(Color.parseColor("#17654C"));
        }
    }

    public void refreshVipData() {
        if (presenter != null) {
            presenter.refreshIfInvalid();
        }
    }

    public void updateVisibilityIcons(boolean isVisible) {
        // Clears the throttle so the user can request another change immediately after this
        // update.
        lastClickTime = 0;
        if (isVisible) {
            vipVisibilityIcon.setImageResource(R.drawable.vip_visibility_me);
            visibleToAllIcon.setImageResource(R.drawable.sex_uncheck);
            visibleToMeIcon.setImageResource(R.drawable.sex_check);

            visibleToMe = true;
        } else {
            vipVisibilityIcon.setImageResource(R.drawable.vip_visibility_all);
            visibleToAllIcon.setImageResource(R.drawable.sex_check);
            visibleToMeIcon.setImageResource(R.drawable.sex_uncheck);

            visibleToMe = false;
        }
    }

    public void getVipSettingData() {
        // Does nothing if the shop fragment cannot be found or its presenter is null.
        Fragment fragment = ServiceRegistry.getInstance().getPreferences().findFragment(ShopFragment.class);
        if (fragment instanceof ShopFragment) {
            ShopFragment shopFragment = (ShopFragment) fragment;
            if (shopFragment.getPresenter() != null) {
                shopFragment.getPresenter().getVipSettingData();
            }
        }
    }

    /**
     * Pages a fixed list of views that are built once; pages are attached and detached, never
     * recreated.
     */
    public static class TabPagerAdapter extends PagerAdapter {
        public List<View> views;

        public TabPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // Each page view serves as its own key object.
            return view == o;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = views.get(position);
            // Detaches the view from any current parent before adding it, because one View cannot
            // have two parents; this lets the same instance be re-added.
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }
    }
}
