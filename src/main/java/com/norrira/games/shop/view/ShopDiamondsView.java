/*
 * Diamond variant of AbstractShopGoodsView: it supplies shop type 2, the view_shop_diamonds
 * layout, and a GoodsAdapter built from the goods, context, amount and discount it is given. The
 * constructors only forward to the base class.
 */
package com.norrira.games.shop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.example.shop.R;
import com.norrira.games.shop.bean.Goods;

import java.util.List;

import app.shop.royal.GoodsAdapter;
import app.shop.royal.BaseRoyalAdapter;

public class ShopDiamondsView extends AbstractShopGoodsView {

    public ShopDiamondsView(@NonNull Context context) {
        super(context);
    }

    public ShopDiamondsView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShopDiamondsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public int getShopType() {
        return 2;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.view_shop_diamonds;
    }

    @Override
    public BaseRoyalAdapter createAdapter(List<Goods> goodses, Context context, long currentOdAmount, double goodsDiscount) {
        return new GoodsAdapter(goodses, context, currentOdAmount, goodsDiscount);
    }
}
