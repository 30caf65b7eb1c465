/*
 * Fills three fixed slots from NormeTorItem data. bindItems looks up each slot frame; a null item
 * makes its slot INVISIBLE so the space stays reserved, and each non-null item goes through
 * bindItem. bindItem tags both the slot and its buy button with the item, then picks the reward
 * badge, the name language, the price styling and the owned or sold-out overlay from the item's
 * fields. onClick reads the item back from the tag after it drops repeated clicks.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.example.shop.R;
import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.shop.bean.NormeTorItem;
import com.norrira.games.shop.store.NormeTorFragment;

import app.util2.ViewUtils;
import app.util2.LocaleUtils;

import tracking.ImageLoader;
import tracking.SoundManager;

import app.game.ServiceRegistry;

/**
 * Shows up to three goods in fixed slots. A click on a slot or on its buy button sends that slot's
 * item to NormeTorFragment.
 */
public class NormeTorNewGoodsView extends FrameLayout implements View.OnClickListener {

    public FrameLayout goodsLayout1;
    /**
     * Each item field holds the last non-null item bound to its slot; a later null hides the slot
     * but leaves the old reference here.
     */
    public NormeTorItem item1;
    public FrameLayout goodsLayout2;
    public NormeTorItem item2;
    public FrameLayout goodsLayout3;
    public NormeTorItem item3;
    /**
     * Set in onClick to the view that was clicked, which can be either the slot frame or its buy
     * button, since both are FrameLayouts.
     */
    public FrameLayout clickedGoodsLayout;
    /**
     * True for every locale that is not Arabic, so all other locales get the English name and the
     * left-side multiplier.
     */
    public boolean isEnglish;

    /**
     * The constructors only inflate; the slot views are found when bindItems runs, so bindItems
     * must come before any click.
     */
    public NormeTorNewGoodsView(@NonNull Context context) {
        super(context);
        View.inflate(context, R.layout.view_royal_store_new_goods, this);
    }

    public NormeTorNewGoodsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.view_royal_store_new_goods, this);
    }

    public NormeTorNewGoodsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, R.layout.view_royal_store_new_goods, this);
    }

    /**
     * Can be called again to rebind; each slot's visibility is set again on every call.
     */
    public void bindItems(NormeTorItem item1, NormeTorItem item2, NormeTorItem item3) {
        goodsLayout1 = findViewById(R.id.fl_goods_1);
        isEnglish = !LocaleUtils.isArabic();
        if (item1 == null) {
            goodsLayout1.setVisibility(INVISIBLE);
        } else {
            goodsLayout1.setVisibility(VISIBLE);
            this.item1 = item1;
            bindItem(goodsLayout1, item1, isEnglish);
        }
        goodsLayout2 = findViewById(R.id.fl_goods_2);
        if (item2 == null) {
            goodsLayout2.setVisibility(INVISIBLE);
        } else {
            this.item2 = item2;
            goodsLayout2.setVisibility(VISIBLE);
            bindItem(goodsLayout2, item2, isEnglish);
        }
        goodsLayout3 = findViewById(R.id.fl_goods_3);
        if (item3 == null) {
            goodsLayout3.setVisibility(INVISIBLE);
        } else {
            this.item3 = item3;
            goodsLayout3.setVisibility(VISIBLE);
            bindItem(goodsLayout3, item3, isEnglish);
        }
    }

    public final void bindItem(FrameLayout layout, NormeTorItem item, boolean isEnglish) {
        // The item in the tag is what onClick sends on, so the slot and the buy button both open
        // the same item.
        layout.setTag(item);
        layout.setOnClickListener(this);
        FrameLayout buyBtn = layout.findViewById(R.id.fl_buy);
        buyBtn.setTag(item);
        buyBtn.setOnClickListener(this);

        ImageView picView = layout.findViewById(R.id.iv_pic);
        ImageLoader.loadContextDrawable(layout.getContext(), item.getImg()).into(picView);

        StrokeTextView exp_num = layout.findViewById(R.id.stv_exp_num);
        StrokeTextView reward_num = layout.findViewById(R.id.stv_reward_num);
        // Reward types 2 and 11 show their count in the exp badge, each with its own colours.
        // Example: type 2 with count 5 shows " 5 ", but type 2 with count 0 falls to the last
        // branch, where both badges are hidden.
        if (item.getRewardType() == 2 && item.getRewardCount() > 0) {
            reward_num.setVisibility(GONE);
            exp_num.setVisibility(VISIBLE);
            exp_num.setText(" " + item.getRewardCount() + " ");
            exp_num.setTextColor(Color.parseColor("#00FFF6"));
            exp_num.setStrokeColor(Color.parseColor("#236DC0"));
        } else if (item.getRewardType() == 11 && item.getRewardCount() > 0) {
            reward_num.setVisibility(GONE);
            exp_num.setVisibility(VISIBLE);
            exp_num.setText(" " + item.getRewardCount() + " ");
            exp_num.setTextColor(Color.parseColor("#00FF42"));
            exp_num.setStrokeColor(Color.parseColor("#007C00"));
        } else {
            exp_num.setVisibility(GONE);
            if (item.getRewardCount() > 0) {
                reward_num.setVisibility(VISIBLE);
                // the multiplier sign sits on the reading side of the count
                reward_num.setText(isEnglish ? " *" + item.getRewardCount() + " " : " " + item.getRewardCount() + "* ");
            } else {
                reward_num.setVisibility(GONE);
            }
        }

        CustomTextView name = layout.findViewById(R.id.ctv_name);
        // Only one of the two names is shown, chosen by isEnglish.
        name.setText(isEnglish ? item.getEnName() : item.getArName());

        LinearLayout numInfo = layout.findViewById(R.id.ll_num);
        StrokeTextView num = layout.findViewById(R.id.stv_num);
        num.setText(item.getMonthBuyCount() + "");

        ImageView coinIv = layout.findViewById(R.id.iv_price_coin);
        StrokeTextView price = layout.findViewById(R.id.tv_buy_num);
        price.setText(item.getPrice() + "");

        // A monthly buy count above zero gives the coloured button, coin and price; zero or less
        // gives the grey set and a red count.
        if (item.getMonthBuyCount() > 0) {
            num.setTextColor(Color.parseColor("#7FFF00"));
            buyBtn.setBackgroundResource(R.drawable.btn_royall);
            coinIv.setImageResource(R.drawable.royal_store_coin_ic);
            price.setStrokeColor(price.getResources().getColor(R.color.yes_stroke_color));
            price.setTextColor(price.getResources().getColor(R.color.yes_solid_color));
        } else {
            num.setTextColor(Color.parseColor("#FF0000"));
            buyBtn.setBackgroundResource(R.drawable.btn_royal_gray);
            coinIv.setImageResource(R.drawable.royal_store_coin_gray_ic);
            price.setStrokeColor(price.getResources().getColor(R.color.gray_stroke_color));
            price.setTextColor(price.getResources().getColor(R.color.gray_solid_color));
        }

        StrokeTextView redeemedView = layout.findViewById(R.id.stv_redeemed);
        CustomTextView soldOutView = layout.findViewById(R.id.stv_sold_out);
        // Ownership is checked first, so an owned item shows redeemed even if it is sold out; the
        // sold-out overlay appears only for reward type 7.
        if (item.isOwn()) {
            numInfo.setVisibility(INVISIBLE);
            buyBtn.setVisibility(INVISIBLE);
            soldOutView.setVisibility(INVISIBLE);
            redeemedView.setVisibility(VISIBLE);
        } else if (item.getRewardType() == 7 && item.isSoldOut()) {
            numInfo.setVisibility(INVISIBLE);
            buyBtn.setVisibility(INVISIBLE);
            soldOutView.setVisibility(VISIBLE);
            redeemedView.setVisibility(INVISIBLE);
        } else {
            numInfo.setVisibility(VISIBLE);
            buyBtn.setVisibility(VISIBLE);
            soldOutView.setVisibility(INVISIBLE);
            redeemedView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // ignore rapid repeated clicks
        if (ViewUtils.isFastClick()) {
            return;
        }
        // Only views tagged in bindItem carry an item, so any other view is ignored before the
        // click sound.
        if (v.getTag() == null || !(v.getTag() instanceof NormeTorItem)) {
            return;
        }

        SoundManager.playClick();

        // The click is forwarded only when the last recorded fragment is a NormeTorFragment.
        // Otherwise it does nothing after the click sound.
        Fragment lastFragment = ServiceRegistry.getInstance().getPreferences().getVisibleFragment();
        if (lastFragment instanceof NormeTorFragment) {
            // The cast holds because this listener is only set on FrameLayouts in bindItem.
            clickedGoodsLayout = (FrameLayout) v;
            ((NormeTorFragment) lastFragment).onStoreItemClick((NormeTorItem) v.getTag());
        }
    }
}
