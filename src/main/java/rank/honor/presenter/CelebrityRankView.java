/*
 * Declares the screen contract for the celebrity ranking: show the current result and historical
 * honors, switch the rank tab, toggle loading, reward and empty states. The presenter also asks it
 * to build the rule, share, rank-list and reward dialogs.
 */
package rank.honor.presenter;

import android.app.Dialog;

import com.norrira.games.rank.entity.CelebrityRankData;
import com.norrira.games.rank.entity.CelebrityRankReward;
import com.norrira.games.rank.entity.CelebrityResult;
import com.norrira.games.rank.entity.HistoricalHonorResult;

import java.util.List;

import app.mvp.ContextProvider;

public interface CelebrityRankView extends ContextProvider {
    void showCelebrityResult(CelebrityResult result);
    void showHistoricalHonor(HistoricalHonorResult historicalHonorResult);
    void setRankTab(int tab);
    void showLoading();
    void hideLoadingView();
    void hideRewardView();
    void dismissLoading();
    void hideEmptyView();
    /**
     * The dialog factories return a Dialog built by the view. The rank-list and reward dialogs
     * receive the selected tab and the data to show.
     */
    public Dialog createRuleDialog();
    public Dialog createShareDialog();
    public Dialog createCelebrityRankDialog(int selectTabId, List<CelebrityRankData> rankDataList);
    public Dialog createRewardDialog(int rankTab, List<CelebrityRankReward> rewardDetailData);
}
