package com.common.support.utils;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListUtils {
    /**
     * create locale list
     *
     * @param locales array
     * @return locale list
     */
    public static LocaleList createLocaleList(Locale[] locales) {
        // LocaleList throws on a null entry or on duplicate locales in the array.
        return new LocaleList(locales);
    }
}
