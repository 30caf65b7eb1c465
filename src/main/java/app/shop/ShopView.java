/*
 * Declares what a shop screen must do for its presenter: switch tabs, filter and sort goods, show
 * loading, error and payment-result states, update item counts, and set an expiry time.
 */
package app.shop;

import com.norrira.games.shop.bean.Goods;

import java.util.List;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

import app.game.chat.BuyData;

public interface ShopView extends PresenterView<ContextProvider> {

    void showTab(int position);

    List<Goods> filterGoods(List<Goods> data);

    List<Goods> sortGoods(List<Goods> data);

    void showError();

    void showLoading();

    void refreshGoods();

    void getVipSettingData();

    void showPayResult(BuyData buyData);

    void updateItemCount(int position, int count);

    void setExpireTime(long time);
}
