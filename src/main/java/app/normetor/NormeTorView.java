/*
 * Callbacks the store presenter drives: store balances with display rows, draw results where null
 * means the draw failed, lottery data, and a server-busy notice.
 */
package app.normetor;

import com.norrira.games.shop.bean.DrawLotteryInfo;
import com.norrira.games.shop.bean.LotteryData;
import com.norrira.games.shop.bean.NormeTorModel;

import java.util.List;

import app.mvp.ContextProvider;

public interface NormeTorView extends ContextProvider {
    
    void showStoreInfo(long coins, long expireCoins,List<NormeTorModel> models);
    
    void showDrawResult(List<DrawLotteryInfo> mDrawInfoList);

    void showLotteryData(LotteryData lotteryData);

    void showServerBusy();
}
