/*
 * Final class with a single static attach method that receives a RoomView2 instance.
 */
package app.room.ui;

public final class RoomUiHelper {
    public static void attach(RoomView2 roomView) {
    }
}
