/*
 * Callbacks that the shop presenter calls on its attached view with goods lists, banners, royal
 * coupons, payment outcomes and VIP visibility.
 */
package app.shop;

import com.norrira.games.common.entity.RoyalCoupon;
import com.norrira.games.shop.bean.Goods;
import com.norrira.games.shop.bean.ShopBannerBean;

import java.util.List;
import java.util.Map;

import app.mvp.ContextProvider;

public interface ShopView2 extends ContextProvider {

    void showFreeGoods(List<Goods> goodsList);

    void onPayFinished(boolean paySuccess);

    /**
     * hiddenInfo maps goods to the currency list of their hidden condition; goods without one are
     * absent.
     */
    void showDiamondGoods(List<Goods> goodsList, Map<Goods, List<String>> hiddenInfo);

    void refreshUserInfo();

    void showBanners(List<ShopBannerBean> shopBanners);

    void showRoyalCoupons(List<RoyalCoupon> couponList);

    void showCoinGoods(List<Goods> goodsList, Map<Goods, List<String>> hiddenInfo);

    void showPaySuccess(boolean showCoupon, int couponCount, int couponId);

    void setVipVisible(boolean visible);
}
