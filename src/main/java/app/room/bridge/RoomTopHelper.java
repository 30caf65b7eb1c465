/*
 * Static helpers that reach the RoomTopUiController through a RoomTaskHost and make one controller
 * call each, skipping the call when no controller is found. Two further bridges fill in defaulted
 * arguments and then call the host itself. Each helper looks the controller up again on every call
 * instead of caching it.
 */
package app.room.bridge;

import com.norrira.ludochat.ui.activity.RoomTopUiController;

public final class RoomTopHelper {


    public static void setTopVisible(RoomTaskHost host, boolean visible) {
        RoomTopUiController controller = getTopController(host);
        if (controller != null) {
            controller.onChatGuideJoin(visible);
        }
    }


    public static void refreshTop(RoomTaskHost host) {
        RoomTopUiController controller = getTopController(host);
        if (controller != null) {
            controller.notifyMoreMenuLocalUnReadUpdate();
        }
    }


    /**
     * The Boolean is passed through as given, so a null argument reaches showChallengeDialog as
     * null.
     */
    public static void updateTopInfo(RoomTaskHost host, Boolean challengeAccepted) {
        RoomTopUiController controller = getTopController(host);
        if (controller != null) {
            controller.showChallengeDialog(challengeAccepted);
        }
    }


    public static void setTopLocked(RoomTaskHost host, boolean locked) {
        RoomTopUiController controller = getTopController(host);
        if (controller != null) {
            controller.updateSoundIcon(locked);
        }
    }


    /**
     * level becomes the argument of the controller's shareRoom.
     */
    public static void setTopLevel(RoomTaskHost host, int level) {
        RoomTopUiController controller = getTopController(host);
        if (controller != null) {
            controller.shareRoom(level);
        }
    }


    public static void clearTop(RoomTaskHost host) {
        RoomTopUiController controller = getTopController(host);
        if (controller != null) {
            controller.showExitDialog();
        }
    }

    public static RoomTopUiController getTopController(RoomTaskHost host) {
        return host.findController(RoomTopUiController.class);
    }


    // Default-argument bridge: bit 1 of defaultsMask means the argument defaults to false.
    public static void joinRoom(RoomTaskHost host, boolean canCheckPermission, int defaultsMask, Object marker) {
        // Any non-null marker throws before the host is called, so callers must pass null.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: joinRoom");
        }
        // Example: mask 1 sends false whatever canCheckPermission holds, and mask 0 sends it
        // unchanged.
        host.joinRoom((defaultsMask & 1) != 0 ? false : canCheckPermission);
    }


    // Default-argument bridge: bit 1 of defaultsMask means the argument defaults to 0.
    public static void shareRoom(RoomTaskHost host, int roomId, int defaultsMask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: shareRoom");
        }
        // Example: mask 1 sends 0 and mask 0 sends roomId. No other bits are tested, so mask 2
        // also sends roomId.
        host.shareRoom((defaultsMask & 1) != 0 ? 0 : roomId);
    }
}
