/*
 * Opens the rank dialog through the RoomSofaUiController found on a RoomRankHost, passing chatMode
 * and rankType unchanged. It does nothing when no controller is found.
 */
package app.room.bridge;

import com.norrira.ludochat.ui.activity.RoomSofaUiController;

public final class RoomSofaHelper {


    public static void updateSofa(RoomRankHost host, int chatMode, int rankType) {
        RoomSofaUiController controller = getSofaController(host);
        if (controller != null) {
            controller.showRankDialog(chatMode, rankType);
        }
    }

    public static RoomSofaUiController getSofaController(RoomRankHost host) {
        return host.findController(RoomSofaUiController.class);
    }
}
