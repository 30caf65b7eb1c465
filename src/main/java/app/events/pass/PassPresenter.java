/*
 * Battle pass presenter contract: load the summary, reload it, and claim one level's reward.
 */
package app.events.pass;

import com.norrira.games.events.entity.PassLevelItemRewardInfo;

import mvp.MvpPresenter;

public interface PassPresenter extends MvpPresenter<PassView>  {
    void loadPrimaryInfo(boolean isFromOpenEventCenter);
    void refresh();
    void receiveLevelReward(PassLevelItemRewardInfo rewardInfo);
}
