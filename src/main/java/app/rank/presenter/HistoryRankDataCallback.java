/*
 * Receives each new list of history ranking entries; also extends ContextProvider.
 */
package app.rank.presenter;

import com.norrira.games.rank.entity.HistoryCelebrityDetailInfo;

import java.util.List;

import app.mvp.ContextProvider;

public interface HistoryRankDataCallback extends ContextProvider {
    /**
     * 更新列表
     */
    void submitList(List<HistoryCelebrityDetailInfo> data);
}
