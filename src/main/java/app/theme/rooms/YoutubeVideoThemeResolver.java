/*
 * Returns the video room's fixed drawable and style ids plus a default background URL. Arguments
 * are ignored, and every OrDefault method returns the same value as its plain counterpart.
 */
package app.theme.rooms;

import com.norrira.ludochat.R;
import com.norrira.ludochat.model.game.theme.IYoutubeVideoThemeRes;

import app.mic.theme.ThemeResourceDefaults;

/**
 * youtube 视频房资源获取封装
 */
public final class YoutubeVideoThemeResolver {

    /** 返回 bg_room_game_youtube_video */
    public static int getBackgroundResId(IYoutubeVideoThemeRes iYoutubeVideoTheme) {
        return R.drawable.bg_room_game_youtube_video;
    }

    public static int getBackgroundResIdOrDefault(IYoutubeVideoThemeRes iYoutubeVideoThemeRes) {
        return getBackgroundResId(iYoutubeVideoThemeRes);
    }

    public static int getStyleResId(IYoutubeVideoThemeRes iYoutubeVideoThemeRes) {
        // This is the shared roomTheme_default style, identical to the id SingingThemeResolver
        // returns.
        return R.style.roomTheme_default;
    }

    public static int getStyleResIdOrDefault(IYoutubeVideoThemeRes iYoutubeVideoThemeRes) {
        return getStyleResId(iYoutubeVideoThemeRes);
    }

    public static String getBackgroundUrl(IYoutubeVideoThemeRes iRDragonAndTigerTheme) {
        // Always the empty string from ThemeResourceDefaults.
        return ThemeResourceDefaults.getDefaultUrl(iRDragonAndTigerTheme);
    }
}
