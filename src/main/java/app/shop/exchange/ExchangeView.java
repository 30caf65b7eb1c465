/*
 * Screen callbacks the exchange presenter drives: one shows the loaded list with its count limits,
 * the other shows one exchange's result.
 */
package app.shop.exchange;

import com.norrira.games.shop.bean.ExchangeResponse;
import com.norrira.games.shop.bean.FragmentExchangeCate;

import java.util.List;

import app.mvp.ContextProvider;

public interface ExchangeView extends ContextProvider {

    void showExchangeList(List<FragmentExchangeCate> items, int count, int maxCount);

    void showExchangeResult(ExchangeResponse result, int exchangeCount);
}
