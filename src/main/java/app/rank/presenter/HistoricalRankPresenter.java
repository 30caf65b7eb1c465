/*
 * Fetches one historical rank list, turns its rows into display entries and hands them to the
 * attached view. A positive bizId selects the activity ranking, otherwise the fame ranking of the
 * given year and month. The answer is sorted by rank, tied rows are grouped for rank types 2 and
 * 3, and for type 2 the current user's row is moved to the front of its group. The view is kept
 * through LifecycleHelper, so the response only reaches a view that is still attached when it
 * arrives.
 */
package app.rank.presenter;

import androidx.lifecycle.Lifecycle;

import com.norrira.games.rank.Address;
import com.norrira.games.rank.entity.HistoricalDetailResult;
import com.norrira.games.rank.entity.HistoryCelebrityDetailInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.mvp.LifecycleHelper;
import app.mvp.ContextProvider;

import tracking.ApiClient;
import tracking.CollectionUtils2;

import app.game.ServiceRegistry;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoricalRankPresenter implements HistoryRankItemCallback {

    /**
     * Read by the response callback when the answer arrives, not captured per request; it picks
     * grouping and itemType.
     */
    public int rankType;

    @Override
    public void destroy() {
        LifecycleHelper.prepare(this);
    }

    @Override
    public HistoryRankDataCallback getView() {
        // May return null once no view is attached; the callback checks this before building
        // entries.
        return (HistoryRankDataCallback) LifecycleHelper.getAttachedView(this);
    }

    @Override
    public void setView(HistoryRankDataCallback view) {
        LifecycleHelper.attach(this, view);
    }

    @Override
    public Lifecycle getLifecycle() {
        return LifecycleHelper.getLifecycle(this);
    }

    @Override
    public void onResume4() {
        LifecycleHelper.detach(this);
    }

    @Override
    public void onRankItemLayout(int year, int month, int bizId, int rankType) {
        this.rankType = rankType;
        Call<HistoricalDetailResult> call;
        if (bizId > 0) {
            call = ApiClient.createPrimaryApi(Address.class).getActivityHistoricalRank(bizId);
        } else {
            call = ApiClient.createPrimaryApi(Address.class).getFameHistoricalRank(year, month);
        }
        call.enqueue(new Callback<HistoricalDetailResult>() {
            @Override
            public void onResponse(Call<HistoricalDetailResult> call, Response<HistoricalDetailResult> response) {
                // A failed status or empty body ends here without touching the view.
                if (!response.isSuccessful() || response.body() == null) return;
                HistoricalDetailResult result = response.body();
                if (getView() != null) {
                    List<HistoricalDetailResult.RankDTOBean> rankDTO = result.getRankDTO();
                    List<HistoryCelebrityDetailInfo> detailInfos = new ArrayList<>();
                    if (CollectionUtils2.isNotEmpty(rankDTO)) {
                        // Ascending by rank; Collections.sort is stable, so tied rows keep server
                        // order, e.g. ranks 3,1,1 become 1,1,3.
                        Collections.sort(rankDTO, new Comparator<HistoricalDetailResult.RankDTOBean>() {
                            @Override
                            public int compare(HistoricalDetailResult.RankDTOBean o1, HistoricalDetailResult.RankDTOBean o2) {
                                if (o1.getRank() < o2.getRank()) {
                                    return -1;
                                } else if (o1.getRank() > o2.getRank()) {
                                    return 1;
                                } else {
                                    return 0;
                                }
                            }
                        });
                        HistoryCelebrityDetailInfo curInfo = null;
                        for (HistoricalDetailResult.RankDTOBean rankDTOBean : rankDTO) {
                            // Ties merge only into the entry just built, which the sort makes the
                            // one with the same rank; for rank type 2, ranks 1,1,2 give two
                            // entries (rank 1 with two rows, rank 2 with one), while other types
                            // give one entry per row.
                            if (curInfo != null && (HistoricalRankPresenter.this.rankType == 2 || HistoricalRankPresenter.this.rankType == 3) && curInfo.getRank() == rankDTOBean.getRank()) {
                                // Same rank in a rich list: group into the current entry
                                curInfo.getRankDTO().add(rankDTOBean);
                            } else {
                                curInfo = new HistoryCelebrityDetailInfo();
                                curInfo.setRank(rankDTOBean.getRank());
                                curInfo.getRankDTO().add(rankDTOBean);
                                // itemType follows the rank type: 2 gives 1, 3 gives 2, anything
                                // else 0.
                                if (HistoricalRankPresenter.this.rankType == 2) {
                                    curInfo.itemType = 1;
                                } else if (HistoricalRankPresenter.this.rankType == 3) {
                                    curInfo.itemType = 2;
                                } else {
                                    curInfo.itemType = 0;
                                }
                                detailInfos.add(curInfo);
                            }
                        }
                    }
                    for(HistoryCelebrityDetailInfo info : detailInfos){
                        // Only rank type 2 reorders; in each tied group the current user's row
                        // goes first.
                        if (HistoricalRankPresenter.this.rankType == 2 && CollectionUtils2.isNotEmpty(info.getRankDTO())) {
                            // 重新排列数据，将自己选出来并把自己放在首位
                            int userId = ServiceRegistry.getInstance().getUserSession().getUserId();
                            List<HistoricalDetailResult.RankDTOBean> rankDTOS = info.getRankDTO();
                            if (CollectionUtils2.isNotEmpty(rankDTOS)) {
                                HistoricalDetailResult.RankDTOBean oldData = null;
                                // Index 0 is skipped because a row already first needs no move; if
                                // the user matched twice, the last match would be the one moved.
                                for (int i = 0; i < rankDTOS.size(); i++) {
                                    if (i == 0) {
                                        continue;
                                    }
                                    HistoricalDetailResult.RankDTOBean rankDTOBean = rankDTOS.get(i);
                                    if (userId == rankDTOBean.getUserId()) {
                                        oldData = rankDTOBean;
                                    }
                                }
                                // Remove then insert at 0, e.g. group [A, me, B] becomes [me, A,
                                // B]; without a match the group stays as sorted.
                                if (oldData != null) {
                                    rankDTOS.remove(oldData);
                                    rankDTOS.add(0, oldData);
                                }
                            }
                        }
                    }
                    // When rankDTO fails isNotEmpty, detailInfos stays empty and that empty list
                    // is still submitted.
                    getView().submitList(detailInfos);
                }
            }

            // Network failures submit nothing, so the view keeps whatever it showed before.
            @Override
            public void onFailure(Call<HistoricalDetailResult> call, Throwable t) {

            }
        });
    }
}
