/*
 * Static helpers that reach the RoomMicUiController through a RoomMicHost to read or change a mic
 * seat by position. When no controller is found, reads return null and writes do nothing.
 */
package app.room.bridge;

import android.view.View;

import com.norrira.ludochat.ui.activity.RoomMicUiController;

public final class RoomMicHelper {


    public static View getMicView(RoomMicHost host, int position) {
        RoomMicUiController controller = getMicController(host);
        return controller != null ? controller.getMicView(position) : null;
    }


    /**
     * Returns a boxed Integer so that null can stand for "no controller", kept apart from any
     * state value.
     */
    public static Integer getMicStatus(RoomMicHost host, int position) {
        RoomMicUiController controller = getMicController(host);
        return controller != null ? controller.getMicState(position) : null;
    }


    public static void updateMicState(RoomMicHost host, int position, int status) {
        RoomMicUiController controller = getMicController(host);
        if (controller != null) {
            controller.setMicState(position, status);
        }
    }


    /**
     * Asks the controller to try taking the first available mic seat; without a controller nothing
     * happens.
     */
    public static void clearMic(RoomMicHost host) {
        RoomMicUiController controller = getMicController(host);
        if (controller != null) {
            controller.tryTakeFirstAvailableMic();
        }
    }

    public static RoomMicUiController getMicController(RoomMicHost host) {
        return host.findController(RoomMicUiController.class);
    }
}
