/*
 * Presenter contract for loading an exchange list and submitting one exchange.
 */
package app.shop.exchange;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface ExchangeContract extends PresenterView<ContextProvider> {

    void getList(int activeId);

    void exchange(int shopId, int activeId, int operation);
}
