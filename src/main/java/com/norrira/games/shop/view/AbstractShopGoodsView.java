/*
 * Builds a shop page whose layout, shop type and list adapter come from subclasses, and fills a
 * goods list, a coupon tip, a royal-level guide card and a banner carousel from outside calls.
 * setGoodsList creates the adapter and gives it the current presenter, so setShopPresenter should
 * be called first. While attached to a window the view listens to UserManager and refreshes the
 * guide card's royal level on user changes. setBannerData first refreshes the guide card, then
 * filters banners by shop type and locale region, sorts them, and runs an auto-turning pager whose
 * clicks and page changes are reported.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shop.R;
import com.norrira.games.common.dialog.WebDialog;
import com.norrira.games.common.view.bannerpager.BannerPager;
import com.norrira.games.shop.ShopFragment;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.shop.bean.ShopBannerBean;
import com.norrira.games.user.data.GameUser;
import com.norrira.games.user.data.UserGameInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util2.LocaleUtils;
import app.util2.ResourceUtils;
import app.util2.ScreenUtils;
import app.util2.ViewUtils;

import tracking.EventReporter;

import app.shop.dialog.BusinessRecordDialog;

import app.session.UserManager;
import app.session.UserInfoNotifier;

import app.shop.royal.BaseRoyalAdapter;
import app.shop.royal.GoodsAdapter2;

import app.game.ServiceRegistry;

import app.shop.ShopView;

public abstract class AbstractShopGoodsView extends FrameLayout implements UserManager.UserInfoListener {

    public RecyclerView recyclerView;

    public TextView couponTips;

    /**
     * Wraps the R.id.guide view in GoodsAdapter2's holder type, so bindRoyalLevel and the holder's
     * layouts can drive this fixed card outside any adapter.
     */
    public GoodsAdapter2.RoyalViewHolder guideHolder;

    public BannerPager bannerPager;

    /**
     * Each constructor runs initView after the FrameLayout constructor, so every inflation path
     * sets up the child views.
     */
    public AbstractShopGoodsView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public AbstractShopGoodsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AbstractShopGoodsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Null until setShopPresenter runs; setGoodsList passes the value as it is to the adapter
     * callback, so a later call does not reach an adapter that already exists.
     */
    public ShopView shopPresenter;

    /**
     * getLayoutResId is called from the constructor, before subclass field initializers run, so an
     * override must return a value that needs no subclass instance state.
     */
    public final void initView(Context cxt) {
        View rootView = View.inflate(cxt, getLayoutResId(), this);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        couponTips = rootView.findViewById(R.id.tv_coupon_tips);

        guideHolder = new GoodsAdapter2.RoyalViewHolder(rootView.findViewById(R.id.guide));
        bannerPager = rootView.findViewById(R.id.bp_banner);
        bannerPager.setAspectRate(0.183f);

        rootView.findViewById(R.id.ctv_detail).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 1000 ms of an earlier one are ignored, so a double tap opens one
                // dialog.
                if (ViewUtils.isFastClick(1000)) {
                    return;
                }

                BusinessRecordDialog dialog = new BusinessRecordDialog(ServiceRegistry.getInstance().getPreferences().getActivity());
                Fragment fragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
                // The dialog is shown, and the hook runs, only when the visible fragment is a
                // ShopFragment; otherwise the tap does nothing.
                if (fragment instanceof ShopFragment) {
                    dialog.setType(getShopType());
                    dialog.setBindFragment(fragment);
                    dialog.show();

                    onDetailClicked();
                }
            }
        });
    }

    public abstract int getLayoutResId();

    public abstract int getShopType();

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setShopPresenter(ShopView shopPresenter) {
        this.shopPresenter = shopPresenter;
    }

    /**
     * Empty hook that subclasses may override; it runs only after the record dialog has been
     * shown.
     */
    public void onDetailClicked() {
    }

    /**
     * Builds a new adapter on every call and replaces any old one; the coupon tip shows only for
     * diamond above 0, so diamond 0 hides it.
     */
    public void setGoodsList(List<Goods> goods, Context context, long diamond, double coupon) {
        couponTips.setVisibility(diamond > 0 ? VISIBLE : GONE);
        BaseRoyalAdapter adapter = createAdapter(goods, context, diamond, coupon);
        adapter.setCallback(shopPresenter);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Updates the current adapter in place instead of rebuilding it; if no adapter is set, or it
     * is not a BaseRoyalAdapter, only the tip visibility changes.
     */
    public void refreshCoupon(long diamond, double coupon) {
        couponTips.setVisibility(diamond > 0 ? VISIBLE : GONE);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null && adapter instanceof BaseRoyalAdapter) {
            ((BaseRoyalAdapter) adapter).onValueChanged(diamond, coupon);
        }
    }

    public void refreshGoods() {
        if (recyclerView.getAdapter() != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    public abstract BaseRoyalAdapter createAdapter(List<Goods> goods, Context context, long diamond, double coupon);

    /**
     * Hands the RecyclerView to the current adapter's bindRecyclerView, only when a
     * BaseRoyalAdapter is set.
     */
    public void detachAdapter() {
        if (recyclerView.getAdapter() != null && recyclerView.getAdapter() instanceof BaseRoyalAdapter) {
            ((BaseRoyalAdapter) recyclerView.getAdapter()).bindRecyclerView(recyclerView);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the removal in onDetachedFromWindow, so UserManager holds this view only
        // while it is attached.
        UserManager.getInstance().addListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UserManager.getInstance().removeListener(this);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser, boolean isPropsChange) {
        // Delegates to UserInfoNotifier with this view as the target.
        UserInfoNotifier.notifyUserInfoChanged(this, gameUser, isPropsChange);
    }

    @Override
    public void onUserSwitched(GameUser gameUser) {
        UserInfoNotifier.notifyUserSwitched(this, gameUser);
    }

    @Override
    public void onUserInfoChange(GameUser gameUser) {
        // Only rebinds the royal level, and only for recharged users; the first-recharge and
        // welcome layouts switch only when updateGuide runs, for example through setBannerData.
        if (guideHolder != null) {
            boolean isRecharged = UserManager.getInstance().getBasicInfo().isRecharged();
            UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
            if (isRecharged) {
                guideHolder.bindRoyalLevel(gameInfo.getRealRoyLevel(), gameInfo.getRoyalCurrentExp(), gameInfo.getRoyalMaxExp());
            }
        }
    }


    public void setBannerData(List<ShopBannerBean> data) {
        updateGuide(guideHolder);
        // Banner type is the shop type plus 2; for example, shop type 1 matches banners of type 3.
        int type = getShopType() + 2;
        // Region 2 for an Arabic locale, 1 for any other.
        int region = LocaleUtils.isArabic() ? 2: 1;

        List<ShopBannerBean> filtered = new ArrayList<>();
        // Null data leaves the list empty, which hides the pager below.
        if (data != null) {
            for (ShopBannerBean bannerBean : data) {
                if (bannerBean.getType() == type
                        && bannerBean.getRegion()==region
                        && !TextUtils.isEmpty(bannerBean.getImage())) {
                    filtered.add(bannerBean);
                }
            }
            // Ordered by ShopBannerBean's own compareTo.
            Collections.sort(filtered);
        }

        if (filtered.isEmpty()) {
            bannerPager.setVisibility(GONE);
        } else {
            bannerPager.setVisibility(VISIBLE);
            bannerPager.setAutoTurningTime(5000L);
            bannerPager.setBanners(filtered, new BannerPager.OnBannerClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                    // The listeners capture the same filtered list given to setBanners, so pager
                    // positions index it directly.
                    ShopBannerBean bannerBean = filtered.get(position);
                    EventReporter.trackEventType1(10498, "" + bannerBean.getId());
                    String jumpUrl = bannerBean.getUrl();
                    // Banners with an empty URL are only reported; no dialog opens.
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        WebDialog.openUrl(jumpUrl);
                    }
                }
            });
            bannerPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Each page selection, automatic or manual, reports the banner id.
                    EventReporter.trackEventType3(200043, "" + filtered.get(position).getId());
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Turning starts only after the banners and both listeners are set.
            bannerPager.startTurning();
        }
    }

    /**
     * Switches the guide card between a welcome state for recharged users (royal level shown,
     * animation stopped) and a first-recharge state (animated prompt with highlighted text).
     */
    public final void updateGuide(GoodsAdapter2.RoyalViewHolder holder) {
        if (holder != null) {
            boolean isRecharged = UserManager.getInstance().getBasicInfo().isRecharged();
            UserGameInfo gameInfo = UserManager.getInstance().getGameInfo();
            if (isRecharged) {
                holder.firstRechargeLayout.setVisibility(GONE);
                holder.welcomeLayout.setVisibility(VISIBLE);

                holder.twinkleView.stopAnimation(true);
                holder.bindRoyalLevel(gameInfo.getRealRoyLevel(), gameInfo.getRoyalCurrentExp(), gameInfo.getRoyalMaxExp());


                if (LocaleUtils.isArabic()) {
                    // Only the Arabic locale changes the card height, to 140 dp here and 152 dp in
                    // the other state; other locales keep the layout height.
                    holder.itemView.getLayoutParams().height = ScreenUtils.dpToPxApp(140);
                }

            } else {
                holder.firstRechargeLayout.setVisibility(VISIBLE);
                holder.welcomeLayout.setVisibility(GONE);

                holder.twinkleView.startAnimation();

                String fullStr = ResourceUtils.getString(R.string.G_1420_176);
                SpannableString spannableString = new SpannableString(fullStr);
                String flag = ResourceUtils.getString(R.string.G_1420_175);
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#fffd7d"));
                // Colours the first occurrence of the highlight string inside the full prompt; if
                // it does not occur, the prompt is shown without styling.
                if (fullStr.indexOf(flag) >= 0) {
                    spannableString.setSpan(span, fullStr.indexOf(flag), fullStr.indexOf(flag) + flag.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
                holder.rewardTip.setText(spannableString);

                if (LocaleUtils.isArabic()) {
                    holder.itemView.getLayoutParams().height = ScreenUtils.dpToPxApp(152);
                }
            }
        }
    }
}
