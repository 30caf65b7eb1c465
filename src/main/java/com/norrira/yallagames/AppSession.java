package com.norrira.yallagames;

/**
 * Process-wide state of the running session. needRestore is set before the app hands the screen
 * to another app (share sheet, the Facebook page), so that the session knows it is to be restored
 * when the user comes back.
 */
public class AppSession {

    private static final AppSession INSTANCE = new AppSession();

    private volatile boolean needRestore;

    private AppSession() {
    }

    public static AppSession getInstance() {
        return INSTANCE;
    }

    public void setNeedRestore(boolean needRestore) {
        this.needRestore = needRestore;
    }
}
