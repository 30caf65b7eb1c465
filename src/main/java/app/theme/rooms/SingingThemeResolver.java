/*
 * Returns the singing room's fixed drawable and style ids plus a default background URL. No method
 * reads its argument, and each OrDefault method matches its plain one.
 */
package app.theme.rooms;

import com.norrira.ludochat.R;
import com.norrira.ludochat.model.game.theme.ISingingThemeRes;

import app.mic.theme.ThemeResourceDefaults;

/**
 * 唱歌房资源获取封装
 */
public final class SingingThemeResolver {

    /** 返回 bg_room_game_singing */
    public static int getBackgroundResId(ISingingThemeRes iSingingThemeRes) {
        return R.drawable.bg_room_game_singing;
    }

    public static int getBackgroundResIdOrDefault(ISingingThemeRes iSingingThemeRes) {
        return getBackgroundResId(iSingingThemeRes);
    }

    public static int getStyleResId(ISingingThemeRes iSingingThemeRes) {
        // This is the shared roomTheme_default style, the same id YoutubeVideoThemeResolver
        // returns, not a singing-specific style.
        return R.style.roomTheme_default;
    }

    public static int getStyleResIdOrDefault(ISingingThemeRes iSingingThemeRes) {
        return getStyleResId(iSingingThemeRes);
    }

    public static String getBackgroundUrl(ISingingThemeRes iRDragonAndTigerTheme) {
        return ThemeResourceDefaults.getDefaultUrl(iRDragonAndTigerTheme);
    }
}
