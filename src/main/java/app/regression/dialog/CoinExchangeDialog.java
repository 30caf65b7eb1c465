/*
 * Dialog that lets the user pick a coin amount in steps of 5, from 5 up to maxCoin, and shows the
 * matching money value at the given rate. onDetailContentInflated binds the views, starts the
 * count at 5 and wires the buttons. Each minus or plus click may change coinCount and then calls
 * updateViews to redraw. The buy button reports the chosen count to the listener, if one is set,
 * and then dismisses.
 */
package app.regression.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.norrira.game.base.view.StrokeTextView;
import com.norrira.games.common.dialog.BaseDetailDialog;
import com.norrira.games.common.view.CustomTextView;
import com.norrira.games.events.R;

import app.util2.ResourceUtils;
import app.util2.ViewUtils;

public class CoinExchangeDialog extends BaseDetailDialog {
    public CustomTextView moneyText;
    public StrokeTextView coinText;
    public ImageView minButton;
    public ImageView addButton;

    public float rate; // 货币和金币的换算比例
    public int coinCount; // 兑换的金币数量
    public long maxCoin; // 可兑换的最大金币数量
    public CoinExchangeDialog.CoinChangeListener listener;

    public CoinExchangeDialog(Context context, float rate, long maxCoin, CoinExchangeDialog.CoinChangeListener listener) {
        super(context);
        this.rate = rate;
        this.maxCoin = maxCoin;
        this.listener = listener;
    }

    @Override
    public int contentDetailResourceId() {
        return R.layout.dialog_coin_exchange;
    }

    public interface CoinChangeListener {
        void onCoinChanged(int coin);
    }

    public void updateViews() {
        // Minus is drawn unchecked when one more step would drop below 5: at 10 it is checked (5
        // is not below 5), at 5 it is unchecked.
        if (coinCount - 5 < 5) {
            minButton.setImageResource(R.drawable.regression_coin_min_uncheck);
        } else {
            minButton.setImageResource(R.drawable.regression_coin_min_check);
        }

        // Plus is drawn unchecked when one more step would pass maxCoin: with maxCoin 12 and a
        // count of 10, 15 is over 12.
        if (coinCount + 5 > maxCoin) {
            addButton.setImageResource(R.drawable.regression_coin_add_uncheck);
        } else {
            addButton.setImageResource(R.drawable.regression_coin_add_check);
        }

        coinText.setText(coinCount + "");
        // Money is the count times the rate, truncated by the int cast: 15 coins at a rate of 0.3
        // gives about 4.5, shown as 4.
        moneyText.setText((int) (coinCount * rate) + "");
    }

    @Override
    public String titleName() {
        return ResourceUtils.getString(R.string.G_1390_222);
    }

    @Override
    public void onDetailContentInflated() {
        minButton = (ImageView) findViewById(R.id.iv_min);
        addButton = (ImageView) findViewById(R.id.iv_add);
        moneyText = (CustomTextView) findViewById(R.id.ctv_money);
        coinText = (StrokeTextView) findViewById(R.id.stv_regression_coin);
        // The count starts at the minimum of 5, and updateViews must run only after the four views
        // above are bound.
        coinCount = 5;

        updateViews();

        minButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same bound as updateViews: the step is taken only if the result stays at 5 or
                // more, otherwise the click only redraws.
                if (coinCount - 5 >= 5) {
                    coinCount = coinCount - 5;
                }
                updateViews();
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step is taken only if the result does not exceed maxCoin.
                if (coinCount + 5 <= maxCoin) {
                    coinCount = coinCount + 5;
                }
                updateViews();
            }
        });


        findViewById(R.id.fl_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When ViewUtils reports a fast click the tap is ignored, so the listener is not
                // called again.
                if (ViewUtils.isFastClick())
                    return;
                if (listener != null) {
                    listener.onCoinChanged(coinCount);
                }
                dismiss();
            }
        });
    }
}
