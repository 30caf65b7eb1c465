/*
 * Singleton kept in a nested holder class; createHelper asks the SessionHub settings controller
 * for a WindowBinder on every call and does not cache it.
 */
package app.ui.window;

import app.core.SessionHub;

public class UiHelper {
    public UiHelper (){}

    public static UiHelper getInstance() {
        return Holder.getInstance();
    }

    public static class Holder {
        public static UiHelper instance = new UiHelper();
        public static UiHelper getInstance(){
            return instance;
        }
    }

    public WindowBinder createHelper(){
        return SessionHub.getInstance().getSettingsController().getRoomViewHelper();
    }
}
