/*
 * Binds the coin exchange row and sends the exchange request. bindData shows a fixed cost of 5 and
 * the coins it converts to, and wires the buy button to CoinExchangeClickListener. The amount
 * picked in the dialog returns through CoinExchangeCallback and exchangeFromClick to
 * requestExchange. That method marks the holder busy, shows a loading dialog and sends the user's
 * id and the amount through Retrofit. A successful result posts the returned currency on the
 * message bus and shows a reward dialog; failures show a note dialog or a toast.
 */
package app.regression.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norrira.games.common.dialog.NoteDialog;
import com.norrira.games.common.dialog.RewardDialog;
import com.norrira.games.events.R;
import com.norrira.games.events.address.Address;
import com.norrira.games.events.entity.RegressionShopBuyResult;
import com.norrira.games.events.entity.RegressionShopData;
import com.norrira.games.events.regression.RegressionHomeFragment;

import java.util.List;

import app.util2.ResourceUtils;

import event.MessageBus;

import tracking.ApiClient;
import tracking.LoadingDialog;
import tracking.ToastUtil;

import app.presenter2.ErrorToastHandler;

import app.session.UserManager;

import app.game.ServiceRegistry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CoinExchangeViewHolder extends BaseShopViewHolder {

    /**
     * exchanging starts true but exchangeStartTime starts at 0, so the callback's five-second test
     * passes and the first request goes through. After that, the flag is true from requestExchange
     * until a response or failure.
     */
    public boolean exchanging = true;
    public long exchangeStartTime = 0L;

    public CoinExchangeViewHolder(@NonNull View itemView, int businessType, List<RegressionShopData> items, Context context) {
        super(itemView, businessType, items, context);
    }

    /**
     * Does not call super.bindData, so the row itself gets no dialog click; only the buy button
     * reacts.
     */
    @Override
    public void bindData(RegressionShopData data) {
        LinearLayout buy = (LinearLayout) itemView.findViewById(R.id.ll_buy);
        TextView coin = (TextView) itemView.findViewById(R.id.tv_coin);
        TextView cost = (TextView) itemView.findViewById(R.id.tv_cost_coin);
        int fixCoin = 5;
        cost.setText(String.valueOf(fixCoin));
        // The cast truncates the result. For example, proportion 2.5 gives 5 × 2.5 = 12.5, shown
        // as 12.
        int allCoin = (int) ((float)fixCoin * data.getProportion());
        coin.setText(String.valueOf(allCoin));

        buy.setOnClickListener(new CoinExchangeClickListener(this, data));
    }

    /**
     * Static bridge that CoinExchangeCallback uses to reach the holder's request method.
     */
    public static void exchangeFromClick(CoinExchangeViewHolder holder,
                                        RegressionShopData data, int count) {
        holder.requestExchange(data, count);
    }

    public final void requestExchange(RegressionShopData buyData, int exchangeNum) {
        // Set before the call, so a second dialog result within five seconds is dropped by the
        // callback's guard.
        exchanging = true;
        exchangeStartTime = System.currentTimeMillis();

        LoadingDialog.showLoading(ServiceRegistry.getInstance().getPreferences().getActivity(), ResourceUtils.getString(R.string.in_the_load));
        LoadingDialog.resumeLoading();

        int userId = UserManager.getInstance().getBasicInfo().getIdx();

        // call interface
        ApiClient.createPrimaryApi(Address.class)
            .exchangeGoldCoin(userId, exchangeNum)
            .enqueue(new Callback<RegressionShopBuyResult>() {
                @Override
                public void onResponse(Call<RegressionShopBuyResult> call, Response<RegressionShopBuyResult> response) {
                    // Loading is dismissed and the busy flag cleared before any check, so both
                    // happen on HTTP errors and null bodies too.
                    LoadingDialog.dismissLoading();
                    exchanging = false;

                    // A non-2xx response or an empty body ends silently, with no toast.
                    if (response == null || !response.isSuccessful()) {
                        return;
                    }

                    RegressionShopBuyResult result = response.body();
                    if (result == null) {
                        return;
                    }

                    if (result.isSuccess()) {
                        MessageBus.post(120, result.getRetCurrency());

                        RewardDialog rewardDialog = new RewardDialog(context);
                        rewardDialog.setDismissOnSameShow(false);
                        rewardDialog.setShowMoreTimes(true);
                        // The reward is recomputed from the amount the user chose and truncated
                        // like the row label. For example, 3 at proportion 2.5 gives 7.
                        int coin = (int) ((float)exchangeNum * buyData.getProportion());
                        rewardDialog.showReward(false, coin, 1);

                    } else {
                        // When handleErrorCode returns true nothing more is shown; otherwise
                        // status 113 gets a note dialog and any other status a toast.
                        if (!ErrorToastHandler.handleErrorCode(result.getStatus())) {
                            if (result.getStatus() == 113) {
                                NoteDialog noteDialog = new NoteDialog(
                                        ServiceRegistry.getInstance().getPreferences().getActivity(),
                                        new NoteDialog.ConfirmListener() {
                                            @Override
                                            public void onConfirm() {
                                                // The fragment is looked up when the user confirms.
                                                // If it is not a RegressionHomeFragment, confirming
                                                // does nothing.
                                                Fragment f = ServiceRegistry.getInstance().getPreferences()
                                                    .getVisibleFragment();
                                                if (f instanceof RegressionHomeFragment) {
                                                    ((RegressionHomeFragment)f).showTaskTab();
                                                }
                                            }
                                        }
                                );
                                noteDialog.setContentText(ResourceUtils.getString(R.string.go_to_regression_task))
                                        .setYesText(ResourceUtils.getString(R.string.ok))
                                        .setNoText(ResourceUtils.getString(R.string.cancel))
                                        .show();
                                // Returning here keeps the generic failure toast from also
                                // appearing.
                                return;
                            }
                            ToastUtil.showShort(ResourceUtils.getString(R.string.exchange_fail));
                        }
                    }
                }

                @Override
                public void onFailure(Call<RegressionShopBuyResult> call, Throwable t) {
                    // A network failure only clears the loading dialog and the busy flag, with no
                    // message.
                    LoadingDialog.dismissLoading();
                    exchanging = false;
                }
            });
    }
}
