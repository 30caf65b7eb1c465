/*
 * Static helpers that look up the RoomFrameUiController from a RoomAudioHost and make one
 * controller call each. When the host returns no controller, each helper does nothing.
 */
package app.room.bridge;

import com.norrira.ludochat.ui.activity.RoomFrameUiController;

public final class RoomFrameHelper {


    /**
     * show and payloadType go unchanged to the keyboard top-margin adjustment.
     */
    public static void updateFrame(RoomAudioHost host, boolean show, int payloadType) {
        RoomFrameUiController controller = getFrameController(host);
        if (controller != null) {
            controller.adjustTopMarginForKeyboard(show, payloadType);
        }
    }


    /**
     * Hides the controller's loading indicator; clearFrame below shows it.
     */
    public static void refreshFrame(RoomAudioHost host) {
        RoomFrameUiController controller = getFrameController(host);
        if (controller != null) {
            controller.hideLoading();
        }
    }


    public static void updateFrameFlags(RoomAudioHost host, boolean refresh, boolean visible) {
        RoomFrameUiController controller = getFrameController(host);
        if (controller != null) {
            controller.updateGiftSound(refresh, visible);
        }
    }


    public static void clearFrame(RoomAudioHost host) {
        RoomFrameUiController controller = getFrameController(host);
        if (controller != null) {
            controller.showLoading();
        }
    }

    public static RoomFrameUiController getFrameController(RoomAudioHost host) {
        return host.findController(RoomFrameUiController.class);
    }
}
