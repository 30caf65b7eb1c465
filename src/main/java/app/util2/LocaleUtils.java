/*
 * Decides whether the app's UI language is English or Arabic and applies it to resources. Index 1
 * means English and 2 means Arabic. The current choice comes from the static cachedLanguageIndex
 * when it is set, else from the "language" preference, which defaults to the system language.
 * Several getters build on getCurrentLanguageCode, and applyCurrentLocale turns it into a
 * localized Context.
 */
package app.util2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import com.norrira.game.base.utils.Sputils;
import com.norrira.games.base.R;

import java.util.Locale;

public class LocaleUtils {
    /**
     * Zero means not set, so getCurrentLanguageCode falls back to the stored preference;
     * setLanguageIndex writes this field but does not persist it.
     */
    public static int cachedLanguageIndex = 0;

    /**
     * Any system language other than Arabic, including an empty one, maps to 1.
     */
    public static int getSystemLanguageIndex() {
        String language = getSystemLocale().getLanguage();
        if (TextUtils.isEmpty(language)) {
            language = "en";
        }
        if (!language.equals("ar")) {
            return 1;
        }
        return 2;
    }

    public static int getCurrentLanguageIndex() {
        String currentLanguage = getCurrentLanguageCode();
        if (!currentLanguage.equals("ar")) {
            return 1;
        }
        return 2;
    }

    public static int getLanguageIndex() {
        if (getCurrentLanguageIndex() == 2) {
            return 2;
        }
        return 1;
    }

    public static int getLanguageNameRes(int languageIndex) {
        if (languageIndex != 1) {
            if (languageIndex != 2) {
                return R.string.English;
            }
            return R.string.Arabic;
        }
        return R.string.English;
    }

    /**
     * From Android N the first entry of the user's locale list is used; before that the default
     * Locale is used.
     */
    public static Locale getSystemLocale() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return LocaleList.getDefault().get(0);
        }
        return Locale.getDefault();
    }

    public static String getSystemLanguageCode() {
        String language = getSystemLocale().getLanguage();
        if (TextUtils.isEmpty(language)) {
            language = "en";
        }
        if (!language.equals("ar") && !language.equals("en")) {
            return "en";
        }
        return language;
    }

    /**
     * Any index other than 2, such as 1 or an unexpected stored value, yields "en".
     */
    public static String getCurrentLanguageCode() {
        int index = cachedLanguageIndex;
        if (index == 0) {
            index = ((Integer) Sputils.getValue("language", Integer.valueOf(getSystemLanguageIndex()))).intValue();
        }
        if (index != 2) {
            return "en";
        }
        return "ar";
    }

    /**
     * True only when the stored preference holds something other than 1 or 2. With nothing stored,
     * the default is the system index, which is always 1 or 2, so that case gives false.
     */
    public static boolean isLanguageUnset() {
        int langCode = ((Integer) Sputils.getValue("language", Integer.valueOf(getSystemLanguageIndex()))).intValue();
        return langCode != 1 && langCode != 2;
    }

    /**
     * Returns whether the index differs from the current one, and caches it either way.
     */
    public static boolean setLanguageIndex(int languageIndex) {
        if (languageIndex != getCurrentLanguageIndex()) {
            cachedLanguageIndex = languageIndex;
            return true;
        }
        cachedLanguageIndex = languageIndex;
        return false;
    }

    public static boolean isArabic() {
        return getCurrentLanguageIndex() == 2 || getCurrentLanguageIndex() == 4;
    }

    /**
     * Reads a string from another installed package's resources in the current language. Returns
     * an empty string if that package is missing or the id is not found there.
     */
    public static String getStringFromAppResources(Context context, int resId) {
        String lang = "en";
        if (isArabic()) {
            lang = "ar";
        }
        Resources appRes = getResourcesForPackage(context.getApplicationContext().getPackageManager(), "com.norrira.yallagames", new Locale(lang));
        if (appRes == null) {
            return "";
        }
        try {
            return appRes.getString(resId);
        } catch (Exception e) {
            return "";
        }
    }

    public static Resources getResourcesForPackage(PackageManager pm, String packageName, Locale locale) {
        Resources result = null;
        try {
            result = pm.getResourcesForApplication(packageName);
            setResourcesLocale(result, locale);
            return result;
        } catch (PackageManager.NameNotFoundException e) {
            return result;
        }
    }

    /**
     * Changes the given Resources object in place, so every holder of it sees the new locale.
     */
    public static void setResourcesLocale(Resources resources, Locale newLocale) {
        Configuration config = resources.getConfiguration();
        config.locale = newLocale;
        resources.updateConfiguration(config, null);
    }

    /**
     * Builds a context in the current language with font scale forced to 1.0. It also updates the
     * original resources so that views inflated from them match. Any failure returns the untouched
     * context.
     */
    public static Context applyCurrentLocale(Context context) {
        try {
            String currentLang = getCurrentLanguageCode();
            Logger2.info("luzhi", "当前页面语言 " + currentLang);
            Locale currentLocale = new Locale(currentLang);
            Resources resources = context.getResources();
            Configuration configuration = resources.getConfiguration();
            configuration.setLocale(currentLocale);
            configuration.fontScale = 1.0f;
            Context localizedContext = context.createConfigurationContext(configuration);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            // Drops layouts cached under the old configuration.
            resources.flushLayoutCache();
            return localizedContext;
        } catch (Exception e) {
            Logger2.info("luzhi", "更改页面语言失败。。。。。。。");
            e.printStackTrace();
            return context;
        }
    }
}
