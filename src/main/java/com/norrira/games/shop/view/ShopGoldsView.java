/*
 * Gold variant of AbstractShopGoodsView: it supplies shop type 1, the view_shop_golds layout, and
 * a GoodsAdapter2 built from the given goods, context, amount and discount. It also reports event
 * 10213 when the detail is clicked, and its constructors only forward to the base class.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.shop.bean.Goods;

import java.util.List;

import tracking.EventReporter;

import app.shop.royal.BaseRoyalAdapter;
import app.shop.royal.GoodsAdapter2;

public class ShopGoldsView extends AbstractShopGoodsView {


    public ShopGoldsView(@NonNull Context context) {
        super(context);
    }

    public ShopGoldsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopGoldsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDetailClicked() {
        EventReporter.trackEventType1(10213);
    }


    @Override
    public int getShopType() {
        return 1;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_shop_golds;
    }

    @Override
    public BaseRoyalAdapter createAdapter(List<Goods> goodsCache, Context context, long package2, double discount) {
        return new GoodsAdapter2(goodsCache, context, package2, discount);
    }
}
