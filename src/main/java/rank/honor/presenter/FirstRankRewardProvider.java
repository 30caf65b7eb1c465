/*
 * Shows the reward dialog for secondRankResult, the stored result with rank type 1 or less, when
 * it has reward entries and a view is attached. Otherwise it returns null so the chain skips to
 * the next provider.
 */
package rank.honor.presenter;

import android.app.Dialog;

import tracking.CollectionUtils2;

/**
 * 榜单奖励补发
 */
public class FirstRankRewardProvider extends CelebrityRankPresenter.DialogProvider {

    private final CelebrityRankPresenter presenter;

    public FirstRankRewardProvider(CelebrityRankPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public Dialog createDialog() {
        if (presenter.secondRankResult == null)
            return null;
        if (!CollectionUtils2.isNotEmpty(presenter.secondRankResult.getRewards()))
            return null;
        if (presenter.getView() != null)
            return presenter.getView().createRewardDialog(presenter.secondRankResult.getRankType(), presenter.secondRankResult.getRewards());
        return null;
    }
}
