/*
 * Callbacks the chest presenter uses to push results back to its view. They cover treasure
 * visibility, errors, loaded activity info and claim progress, and ChestEntryView implements all
 * five.
 */
package app.chest.buypoint;

import com.norrira.games.events.entity.ChestItemInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

import app.mvp.ContextProvider;

public interface ChestViewDelegate extends ContextProvider {

    void showChestItem(ChestItemInfo chestItemInfo);

    void updateTreasureVisibility(HallProtobuf.ActivityTreasureConfigResponse response);

    void showTreasureError(HallProtobuf.TreasureErrorCode errorCode);

    void onActivityInfoLoaded(int activityId, int activityType, int rewardRuleType,HallProtobuf.QueryActivityInfoResponse response, List<ChestItemInfo> list, boolean isActivityActive);

    /**
     * isQuery means every chest is received and isDemand means one can be claimed now. The counts
     * are the current and total progress values.
     */
    void updateProgress(boolean isQuery, boolean isDemand, int demandCount, int totalCount);
}
