package com.norrira.yallagames;

import com.norrira.game.base.utils.Sputils;

/**
 * The hall's stored flags, kept in the app's preferences through Sputils.
 */
public class AppPrefs {

    public static AppPrefs getInstance() {
        return Holder.instance;
    }

    /**
     * True until setFirstEnter(false) has been stored once.
     */
    public boolean isFirstEnter() {
        return (Boolean) Sputils.getValue("first_enter", Boolean.TRUE);
    }

    public void setFirstEnter(boolean firstEnter) {
        Sputils.putEncodedApply("first_enter", firstEnter);
    }

    public void setInGame(boolean inGame) {
        Sputils.putEncodedApply("in_game", inGame);
    }

    /**
     * Stores the time of this launch of the hall.
     */
    public void markLaunch() {
        Sputils.putEncodedApply("last_launch", System.currentTimeMillis());
    }

    public boolean isGuidePending() {
        return (Boolean) Sputils.getValue("guide_pending", Boolean.FALSE);
    }

    public void setGuidePending(boolean guidePending) {
        Sputils.putEncodedApply("guide_pending", guidePending);
    }

    public boolean needSyncLanguage() {
        return (Boolean) Sputils.getValue("need_sync_language", Boolean.FALSE);
    }

    public void setNeedSyncLanguage(boolean needSyncLanguage) {
        Sputils.putEncodedApply("need_sync_language", needSyncLanguage);
    }

    public static class Holder {
        public static AppPrefs instance = new AppPrefs();
    }
}
