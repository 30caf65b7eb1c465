/*
 * Shows the reward dialog for firstRankResult, the stored result with rank type above 1, when it
 * has reward entries and a view is attached. Otherwise it returns null so the chain moves to the
 * next provider.
 */
package rank.honor.presenter;

import android.app.Dialog;

import tracking.CollectionUtils2;

/**
 * 榜单奖励补发
 */
public class SecondRankRewardProvider extends CelebrityRankPresenter.DialogProvider {

    private final CelebrityRankPresenter presenter;

    public SecondRankRewardProvider(CelebrityRankPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public Dialog createDialog() {
        if (presenter.firstRankResult == null)
            return null;
        if (!CollectionUtils2.isNotEmpty(presenter.firstRankResult.getRewards()))
            return null;
        if (presenter.getView() != null)
            return presenter.getView().createRewardDialog(presenter.firstRankResult.getRankType(), presenter.firstRankResult.getRewards());
        return null;
    }
}
