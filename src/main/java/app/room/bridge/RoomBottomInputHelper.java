/*
 * Static helpers that close or reset the room's bottom input through a RoomInputHost, which
 * supplies the keyboard, emoji panel, input view and mic state.
 */
package app.room.bridge;

import com.norrira.ludochat.view.RoomBottomInputView;

public final class RoomBottomInputHelper {

    public static void hideInput(RoomInputHost host) {
        host.onKeyboardChanged(false, 0);
        host.closeEmojiPanel();
        RoomBottomInputView inputView = host.getInputView();
        if (inputView != null) {
            inputView.hideSelf();
        }
        host.focusInput();
        host.hideInputPanel();
    }

    public static boolean isInputActive(RoomInputHost host) {
        boolean inputShown = host.isInputShown();
        boolean micOpen = host.isMicOpen();
        return inputShown || micOpen;
    }

    /**
     * Works like hideInput but unmutes the room first and stops after hiding the input view,
     * leaving focus and the input panel as they are.
     */
    public static void resetInput(RoomInputHost host) {
        host.setRoomMuted(false);
        host.onKeyboardChanged(false, 0);
        host.closeEmojiPanel();
        RoomBottomInputView inputView = host.getInputView();
        if (inputView != null) {
            inputView.hideSelf();
        }
    }
}
