/*
 * Receives the amount chosen in CoinExchangeDialog, reports an event, and then starts the exchange
 * through the listener's holder and data. It does nothing when a previous request is still pending
 * and began less than five seconds ago.
 */
package app.regression.ui;

import tracking.EventReporter;

import app.regression.dialog.CoinExchangeDialog;

public class CoinExchangeCallback implements CoinExchangeDialog.CoinChangeListener {

    public final CoinExchangeClickListener listener;

    public CoinExchangeCallback(CoinExchangeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCoinChanged(int count) {
        EventReporter.trackEventCode(10085);

        // 上一次兑换请求仍在进行且未超过 5 秒时忽略
        if (listener.holder.exchanging && (System.currentTimeMillis() - listener.holder.exchangeStartTime < 5000L)) {
            return;
        }

        CoinExchangeViewHolder.exchangeFromClick(listener.holder, listener.data, count);
    }
}
