package app.room.bridge;

import com.norrira.ludochat.model.SendGiftMessageModel;
import com.norrira.ludochat.ui.activity.RoomRunwayUiController;

public final class RoomRunwayHelper {


    /**
     * Hands the gift message to onComboFinished, which hides the combo button. This is skipped if
     * no runway controller exists.
     */
    public static void showGift(RoomGiftHost host, SendGiftMessageModel giftMessage) {
        RoomRunwayUiController controller = getRunwayController(host);
        if (controller != null) {
            controller.onComboFinished(giftMessage);
        }
    }


    /**
     * Gives the combo tap's vibration tick.
     */
    public static void clearRunway(RoomGiftHost host) {
        RoomRunwayUiController controller = getRunwayController(host);
        if (controller != null) {
            controller.vibrateTick();
        }
    }

    public static RoomRunwayUiController getRunwayController(RoomGiftHost host) {
        return host.findController(RoomRunwayUiController.class);
    }
}
