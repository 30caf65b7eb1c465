/*
 * Returns the undercover room's fixed drawable and style ids plus a default background URL. No
 * method reads its argument, and each OrDefault method returns what its plain counterpart does.
 */
package app.theme.rooms;

import com.norrira.ludochat.R;
import com.norrira.ludochat.model.game.theme.IUndercoverThemeRes;

import app.mic.theme.ThemeResourceDefaults;

/**
 * 谁是卧底房资源获取封装
 */
public final class UndercoverThemeResolver {
    /** 返回 bg_room_game_undercover */
    public static int getBackgroundResId(IUndercoverThemeRes iUndercoverThemeRes) {
        return R.drawable.bg_room_game_undercover;
    }

    public static int getBackgroundResIdOrDefault(IUndercoverThemeRes iUndercoverThemeRes) {
        return getBackgroundResId(iUndercoverThemeRes);
    }

    public static int getStyleResId(IUndercoverThemeRes iUndercoverThemeRes) {
        return R.style.roomTheme_local_game_undercover;
    }

    public static int getStyleResIdOrDefault(IUndercoverThemeRes iUndercoverThemeRes) {
        return getStyleResId(iUndercoverThemeRes);
    }

    public static String getBackgroundUrl(IUndercoverThemeRes iRDragonAndTigerTheme) {
        // ThemeResourceDefaults gives an empty string here for any input, so this URL is always
        // empty.
        return ThemeResourceDefaults.getDefaultUrl(iRDragonAndTigerTheme);
    }
}
