/*
 * Static helpers that read resources from an IBirthdayPartyTheme. The same object is passed to
 * ThemeResolver.createThemeComponent, to BirthdayThemeResolver and to GameResponseHelper, so the
 * interface must be usable as each of their parameter types. The fixed drawable and style ids come
 * from BirthdayThemeResolver and the cover URL comes from the theme itself. The remaining values
 * are GameResponseHelper results.
 */
package app.theme.rooms;

import com.norrira.ludochat.manager.component.theme.ThemeModel;
import com.norrira.ludochat.model.game.GameResponseHelper;
import com.norrira.ludochat.model.game.theme.IBirthdayPartyTheme;

import app.mic.theme.ThemeResolver;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 提供 {@link IBirthdayPartyTheme} 子类实例获取已持有资源
 */
public final class BirthdayPartyThemeResolver {

    public static boolean isGameTopicSuitEnabled(IBirthdayPartyTheme iBirthdayPartyTheme) {
        return GameResponseHelper.isSuccess(iBirthdayPartyTheme);
    }

    /** 获取 ThemeModel */
    public static ThemeModel getThemeComponent(IBirthdayPartyTheme iBirthdayPartyTheme) {
        // Builds a StyleTheme from the theme's local background, topic-suit style and background
        // video.
        return ThemeResolver.createThemeComponent(iBirthdayPartyTheme);
    }

    public static int getBackgroundResId(IBirthdayPartyTheme iBirthdayPartyTheme) {
        return BirthdayThemeResolver.getBackgroundResId(iBirthdayPartyTheme);
    }

    public static int getStyleResId(IBirthdayPartyTheme iBirthdayPartyTheme) {
        return BirthdayThemeResolver.getStyleResId(iBirthdayPartyTheme);
    }

    /**
     * @return 主题的 coverUrl
     */
    @NotNull
    public static String getCoverUrl(IBirthdayPartyTheme iBirthdayPartyTheme) {
        return iBirthdayPartyTheme.getCoverUrl();
    }

    public static String getCoverUrlOrDefault(IBirthdayPartyTheme iBirthdayPartyTheme) {
        // Returns exactly getCoverUrl's value, with no extra default substituted.
        return getCoverUrl(iBirthdayPartyTheme);
    }

    public static int getGameThemeResId(IBirthdayPartyTheme iBirthdayPartyTheme) {
        return GameResponseHelper.getSuccessCode(iBirthdayPartyTheme);
    }

    public static String getGameLocalVideoUrl(IBirthdayPartyTheme iBirthdayPartyTheme) {
        return GameResponseHelper.getErrorMessage(iBirthdayPartyTheme);
    }
}
