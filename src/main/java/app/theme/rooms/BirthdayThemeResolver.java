/*
 * Returns the birthday-party room's fixed drawable and style ids and a default background URL. No
 * method reads its argument, and each OrDefault variant returns the same value as its plain
 * counterpart.
 */
package app.theme.rooms;

import com.norrira.ludochat.R;
import com.norrira.ludochat.model.game.theme.IBirthdayThemeRes;

import app.mic.theme.ThemeResourceDefaults;

/**
 * 生日派对资源获取封装
 */
public final class BirthdayThemeResolver {

    /** 返回 bg_room_game_birthday_party */
    public static int getBackgroundResId(IBirthdayThemeRes iBirthdayThemeRes) {
        return R.drawable.bg_room_game_birthday_party;
    }

    public static int getBackgroundResIdOrDefault(IBirthdayThemeRes iBirthdayThemeRes) {
        return getBackgroundResId(iBirthdayThemeRes);
    }

    public static int getStyleResId(IBirthdayThemeRes iBirthdayThemeRes) {
        return R.style.roomTheme_birthday_party;
    }

    public static int getStyleResIdOrDefault(IBirthdayThemeRes iBirthdayThemeRes) {
        return getStyleResId(iBirthdayThemeRes);
    }

    public static String getBackgroundUrl(IBirthdayThemeRes iRDragonAndTigerTheme) {
        // Comes from ThemeResourceDefaults, which yields an empty string for every input.
        return ThemeResourceDefaults.getDefaultUrl(iRDragonAndTigerTheme);
    }
}
