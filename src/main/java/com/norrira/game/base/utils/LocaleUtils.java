/*
 * Keeps the app's chosen language as a numeric type (1 English, 2 Arabic, 0 for not yet chosen)
 * and turns it into locale codes, layout direction and localized Resources. The effective type is
 * currentLanguage when that is nonzero; otherwise it is the value looked up under "language",
 * which falls back to the system locale's type. getLanguageType, getLayoutType and isRtl all
 * derive from getLanguageCode, so they only ever see "en" or "ar". updateLanguageType sets the
 * in-memory choice, and applyLocale then pushes it into a Context's configuration.
 */
package com.norrira.game.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;

import java.util.Locale;

import util.Logger;

/**
 * Locale Utils
 */
public class LocaleUtils {

    // 设置系统当前语言 0 没设置 1 English 2 Arabic
    public static int currentLanguage;

    // 获取有效语言代码（处理未设置情况）
    public static String getLanguageCode() {
        int langType = currentLanguage != 0 ? currentLanguage
                : (int) Sputils.getValue("language", getSystemLanguageType());

        // Any type other than 2 yields "en", including 0 or an unexpected stored number; for
        // example, 3 gives "en".
        switch (langType) {
            case 2:// Arabic
                return "ar";
            default:
                return "en";// 默认英语
        }
    }


    //获取当前语言类型（数标）
    public static int getLanguageType() {

        // Maps the code back to a number, so the result is always 1 or 2 even when currentLanguage
        // holds some other value.
        switch (getLanguageCode()) {
            case "en":
                return 1;
            case "ar":
                return 2;
            default:
                return 1;
        }
    }

    // 获取系统首选 Locale
    public static Locale getSystemLocale() {
        // From API 24 the first entry of the user's locale list is the preferred one. Older
        // versions only expose the single default Locale.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? LocaleList.getDefault().get(0)
                : Locale.getDefault();
    }

    //获取当前系统语言的语言代码 "en", "ar"
    public static String getSystemLanguage() {
        String language = getSystemLocale().getLanguage();

        // An empty language, or any language other than "en" and "ar", collapses to "en"; for
        // example, a "fr" system gives "en".
        return TextUtils.isEmpty(language) ? "en" : switch (language) {
            case "en", "ar" -> language;
            default -> "en";
        };
    }


    //获取系统语言类型
    public static int getSystemLanguageType() {
        // Uses the same mapping as getSystemLanguage but returns a number. This is the default
        // used when no language has been stored.
        String language = getSystemLocale().getLanguage();
        language = TextUtils.isEmpty(language) ? "en" : language;

        switch (language) {
            case "en":
                return 1;
            case "ar":
                return 2;
            default:
                return 1;
        }
    }


    //  将当前语言应用到 Context
    public static Context applyLocale(Context context) {
        /*获取需要设置的语言*/
        Context newContext = context;

        try {
            String currentLang = getLanguageCode();
            Logger.d("luzhi", "当前页面语言 " + currentLang);

            Locale locale = new Locale(currentLang);

            /*更新资源*/
            Resources resources = context.getResources();
            Configuration config = resources.getConfiguration();
            config.setLocale(locale);
            // Fixing fontScale at 1 makes the configured context ignore the user's system font
            // size.
            config.fontScale = 1;
            // A new configured Context is returned and the existing Resources are updated as well.
            // Code still holding the old Context therefore also sees the locale.
            newContext = context.createConfigurationContext(config);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
            resources.flushLayoutCache();

        } catch (Exception e) {
            // On any failure the caller gets back the original Context unchanged.
            Logger.d("luzhi", "更改页面语言失败。。。。。。。");
            e.printStackTrace();
        }

        return newContext;
    }


    /**
     * 更新当前语言类型
     *
     * @return 是否切换了语言类型
     */
    public static boolean updateLanguageType(int languageType) {
        // Returns whether the argument differs from the effective type; for example, with
        // effective type 1 and argument 2 it returns true, and getLanguageCode then gives "ar".
        // currentLanguage is written on both paths, so the choice overrides the stored value
        // either way.
        if (languageType == getLanguageType()) {
            currentLanguage = languageType;
            return false;
        }

        currentLanguage = languageType;
        return true;
    }


    /**
     * 按当前语言从应用资源中获取字符串，失败时返回空字符串
     */
    public static String getLocalizedString(Context context, int resId) {
        //使用指定语言
        String targetLang = isRtl() ? "ar" : "en";

        // Only isRtl's "ar"/"en" choice decides the locale, and the resources come from a fixed
        // package name. A missing package and an unknown resId both end in an empty string.
        Resources resources = getResourcesForLocale(
                context.getApplicationContext().getPackageManager(),
                "com.norrira.yallagames",
                new Locale(targetLang));

        if (resources == null) {
            return "";
        } else {
            try {
                return resources.getString(resId);
            } catch (Exception e) {
                return "";
            }
        }


    }

    /**
     * 获取指定包名的 Resources 并切换到指定的语言，找不到包时返回 null
     */
    public static Resources getResourcesForLocale(PackageManager pm, String packageName, Locale targetLocale) {
        try {
            //获取指定包名的 Resources 对象
            Resources resources = pm.getResourcesForApplication(packageName);

            //更新 Resources 对象的语言配置
            updateResourcesLocale(resources, targetLocale);

            return resources;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 更新指定 Resources 对象的语言配置
     */
    public static void updateResourcesLocale(Resources resources, Locale targetLocale) {
        Configuration config = resources.getConfiguration();
        // Sets the locale field directly and passes null metrics, so only the configuration of the
        // given Resources is updated.
        config.locale = targetLocale;
        resources.updateConfiguration(config, null);
    }


    //检查语言是否未被设置为 1 或 2
    public static boolean isLanguageUnset() {
        // The default passed here is always 1 or 2, so this is true only when a stored value other
        // than 1 or 2 comes back.
        int language = (int) Sputils.getValue("language", getSystemLanguageType());
        return !(language == 1 || language == 2);
    }


    // 布局方向：2=RTL（从右到左），1=LTR（从左到右）
    public static int getLayoutType() {
        // Returns 2 (right to left) when the language type is Arabic and 1 (left to right)
        // otherwise.
        boolean isRtl = getLanguageType() == 2;
      return  isRtl ? 2 : 1;
    }

    /**
     * 仅RTL语言返回true，阿语模式下是true
     *
     * @return 是否RTL模式
     */
    public static boolean isRtl() {
        // True when the effective language code is "ar", which makes getLanguageType return 2.
        return getLanguageType() == 2 || getLanguageType() == 4;
    }

}
