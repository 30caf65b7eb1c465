/*
 * Presenter contract bound to a BattlePassView that loads pass data, buy state and level rewards.
 */
package app.event.pass;

import com.norrira.games.events.entity.PassLevelItemRewardInfo;

import app.mvp.PresenterView;

public interface BattlePassPresenter extends PresenterView<BattlePassView> {

    void loadPass();

    void showBuyState(boolean hasFetchedNew);

    void showLevelReward(PassLevelItemRewardInfo newPassPrimaryInfo);
}
