/*
 * Static helpers that take a ShopView2 with a visibility flag or a goods list.
 */
package app.shop;

import com.norrira.games.shop.bean.Goods;

import java.util.List;

public final class ShopViewUtils {

    public static void setViewVisible(ShopView2 view, boolean visible) {
    }

    public static void showGoodsItems(ShopView2 view, List<Goods> goodsList) {
    }
}
