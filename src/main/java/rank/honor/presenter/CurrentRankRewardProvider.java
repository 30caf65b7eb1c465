/*
 * Shows the reward dialog for currentResult, the result of the tab in use. It returns null, so the
 * chain skips it, when there is no result, no reward entries or no view.
 */
package rank.honor.presenter;

import android.app.Dialog;

import tracking.CollectionUtils2;

/**
 * 入榜奖励
 */
public class CurrentRankRewardProvider extends CelebrityRankPresenter.DialogProvider {

    private final CelebrityRankPresenter presenter;

    public CurrentRankRewardProvider(CelebrityRankPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public Dialog createDialog() {
        if (presenter.currentResult == null)
            return null;
        if (!CollectionUtils2.isNotEmpty(presenter.currentResult.getRewards()))
            return null;
        if (presenter.getView() != null) {
            return presenter.getView().createRewardDialog(presenter.currentResult.getRankType(), presenter.currentResult.getRewards());
        }
        return null;
    }
}
