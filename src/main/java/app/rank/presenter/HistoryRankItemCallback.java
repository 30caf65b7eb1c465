/*
 * Presenter view contract, typed to HistoryRankDataCallback, receiving rank item layout sizes.
 */
package app.rank.presenter;

import app.mvp.PresenterView;

public interface HistoryRankItemCallback extends PresenterView<HistoryRankDataCallback> {
    void onRankItemLayout(int width, int height, int padding, int margin);
}
