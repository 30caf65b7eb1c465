package com.norrira.games.cart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the cart page (VIP and skins), switched by the page's own tabs.
 */
public class CartViewPager extends ViewPager {

    public CartViewPager(Context context) {
        super(context);
    }

    public CartViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
