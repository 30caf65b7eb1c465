/*
 * Battle pass presenter contract: load the summary, reload it, and claim one level's reward.
 */
package app.events.pass;

import com.norrira.games.events.entity.PassLevelItemRewardInfo;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public interface PassPresenter extends PresenterView<ContextProvider>  {
    void loadPrimaryInfo(boolean isFromOpenEventCenter);
    void refresh();
    void receiveLevelReward(PassLevelItemRewardInfo rewardInfo);
}
