/*
 * Supplies a default resource URL for any IThemeRes. Neither method reads its argument, and
 * getDefaultUrlOrDefault just returns getDefaultUrl's value.
 */
package app.mic.theme;

import com.norrira.ludochat.model.game.base.IThemeRes;

import org.jetbrains.annotations.NotNull;

/**
 * 游戏默认资源。
 */
public final class ThemeResourceDefaults {

    /**
     * 该方法返回 “” 。
     */
    @NotNull
    public static String getDefaultUrl(IThemeRes iThemeRes) {
        return "";
    }

    public static String getDefaultUrlOrDefault(IThemeRes iThemeRes) {
        return getDefaultUrl(iThemeRes);
    }
}
