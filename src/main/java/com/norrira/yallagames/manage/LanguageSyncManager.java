package com.norrira.yallagames.manage;

import java.util.Locale;

/**
 * Reports the language the app currently runs in, as a language tag.
 */
public class LanguageSyncManager {

    public static LanguageSyncManager getInstance() {
        return Holder.instance;
    }

    public void sync(Callback callback) {
        if (callback != null) {
            callback.onLanguage(Locale.getDefault().toLanguageTag());
        }
    }

    public interface Callback {
        void onLanguage(String language);
    }

    public static class Holder {
        public static LanguageSyncManager instance = new LanguageSyncManager();
    }
}
