/*
 * Click handler for the coin row's buy button. After the click sound and a one-second repeat-tap
 * check, it opens CoinExchangeDialog on the current activity with the item's proportion and owned
 * currency. The dialog reports back to a CoinExchangeCallback built from this listener, which
 * reaches the row through the public holder and data fields.
 */
package app.regression.ui;

import android.view.View;

import com.norrira.games.events.entity.RegressionShopData;

import app.util2.DeviceInfo2;

import tracking.SoundManager;

import app.regression.dialog.CoinExchangeDialog;

import app.game.ServiceRegistry;

public class CoinExchangeClickListener implements View.OnClickListener {

    public final CoinExchangeViewHolder holder;
    public final RegressionShopData data;

    public CoinExchangeClickListener(CoinExchangeViewHolder holder, RegressionShopData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        SoundManager.playClick();

        if (DeviceInfo2.isWithinInterval(1000L)) { // 防抖
            return;
        }

        CoinExchangeDialog coinExchangeDialog =
                new CoinExchangeDialog(ServiceRegistry.getInstance().getPreferences().getActivity(),
                                       data.getProportion(),
                                       data.getCurrentOwnedCurrency(),
                                       new CoinExchangeCallback(this));
        // The dialog is bound to whichever fragment is visible at click time.
        coinExchangeDialog.setBindFragment(ServiceRegistry.getInstance().getPreferences().getVisibleFragment());
        coinExchangeDialog.setTag("CoinExchangeDialog");
        coinExchangeDialog.show();
    }
}
