/*
 * Shows the rank reminder for currentResult at most once. It acts only when the pop flag is set
 * and the result carries no rewards, and it clears the flag before building the dialog.
 */
package rank.honor.presenter;

import android.app.Dialog;

import com.norrira.games.rank.entity.CelebrityRankData;

import java.util.ArrayList;
import java.util.List;

import tracking.CollectionUtils2;

/**
 * 名人榜入榜提醒
 */
public class PopRankListProvider extends CelebrityRankPresenter.DialogProvider {

    private final CelebrityRankPresenter presenter;

    public PopRankListProvider(CelebrityRankPresenter presenter) {
        presenter.super();
        this.presenter = presenter;
    }

    @Override
    public Dialog createDialog() {
        if (presenter.currentResult != null) {
            if (presenter.currentResult.isPop() && CollectionUtils2.isEmpty(presenter.currentResult.getRewards())) {
                presenter.currentResult.setPop(false);
                List<CelebrityRankData> rankDataList = new ArrayList<>();
                List<CelebrityRankData> list = presenter.currentResult.getRank();
                // The pop flag is already cleared when an empty rank list returns null here, so
                // the reminder is not retried.
                if (!CollectionUtils2.isNotEmpty(list)) return null;
                // Collects the leading entries ranked 1 and stops at the first other rank; for
                // example, ranks 1, 1, 2, 1 yield only the first two.
                for (CelebrityRankData rankData : list) {
                    if (rankData.getRank() == 1) {
                        rankDataList.add(rankData);
                    } else break;
                }
                if (presenter.getView() != null) {
                    return presenter.getView().createCelebrityRankDialog(presenter.currentResult.getRankType(), rankDataList);
                }
            }
        }
        return null;
    }
}
