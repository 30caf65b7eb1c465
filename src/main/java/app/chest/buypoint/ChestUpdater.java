/*
 * Static helper that ChestEntryView calls with the loaded activity data, the reward list and the
 * delegate that should display them.
 */
package app.chest.buypoint;

import com.norrira.games.events.entity.ChestItemInfo;
import com.norrira.protobuf.HallProtobuf;

import java.util.List;

public final class ChestUpdater {

    public static void refreshChest(ChestViewDelegate view, int activityId, int activityType, int progressType, HallProtobuf.QueryActivityInfoResponse response, List<ChestItemInfo> rewards, boolean isActivityActive) {
    }
}
