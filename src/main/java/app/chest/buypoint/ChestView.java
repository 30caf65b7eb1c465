/*
 * Presenter-side contract for the chest entry. ChestEntryView creates it through createPresenter
 * and calls loadChestInfo and queryChestInfo to start loading.
 */
package app.chest.buypoint;

import com.norrira.games.events.entity.ChestItemInfo;

import java.util.List;

import app.mvp.PresenterView;

public interface ChestView extends PresenterView<ChestViewDelegate> {
    void showChestReward(ChestItemInfo chestItemInfo,boolean isFirst, boolean d);

    void loadChestInfo();

    void queryChestInfo();

    void showChestList(long activityId,List<Long> chestRewardGears, int activityType);

    void setLoading(boolean loading);
}
