/*
 * Singleton that hands out DialogHost instances by delegating to KeyboardCompatFactory. The
 * instance lives in a nested holder class, so it is created when getInstance is first called, and
 * class initialization makes that creation safe across threads.
 */
package app.game.dialog;

import app.keyboard.KeyboardCompatFactory;

public class DialogManager {

    private static class DialogManagerHolder {
        private static DialogManager INSTANCE = new DialogManager();
    }

    private DialogManager() {}

    public static DialogManager getInstance() {
        return DialogManagerHolder.INSTANCE;
    }

    /**
     * 创建Dialog
     */
    public DialogHost createDialog() {
        // Returns whatever createKeyboardMonitor returns, so whether each call yields a new host
        // depends on KeyboardCompatFactory.
        return KeyboardCompatFactory.INSTANCE.createKeyboardMonitor();
    }

}
