/*
 * Static helpers that read theme resources from an IThemeGame. Most methods pass the game straight
 * to GameResponseHelper or ThemeResourceDefaults and return that result unchanged.
 * createThemeComponent instead builds a ThemeModel.StyleTheme from three of the game's own
 * getters, and getThemeComponent is a second entry point to it.
 */
package app.mic.theme;

import com.norrira.ludochat.manager.component.theme.ThemeModel;
import com.norrira.ludochat.model.game.GameResponseHelper;
import com.norrira.ludochat.model.game.base.IThemeGame;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 提供 {@link IThemeGame} 实现类获取所持资源的便捷工具类
 */
public final class ThemeResolver {

    public static boolean isTopicSuitEnabled(IThemeGame iThemeGame) {
        return GameResponseHelper.isSuccess(iThemeGame);
    }

    /** 同 createThemeComponent */
    public static ThemeModel getThemeComponent(IThemeGame iThemeGame) {
        // A new ThemeModel is built on each call, because createThemeComponent constructs one
        // every time and nothing here caches it.
        return createThemeComponent(iThemeGame);
    }

    public static String getLocalBackgroundVideoUrl(IThemeGame iThemeGame) {
        return GameResponseHelper.getErrorMessage(iThemeGame);
    }

    public static int getLocalBackgroundResId(IThemeGame iThemeGame) {
        return GameResponseHelper.getSuccessCode(iThemeGame);
    }

    /** 获取默认资源 url */
    public static String getDefaultResourceUrl(IThemeGame iThemeGame) {
        // In the shown ThemeResourceDefaults this is an empty string for any game.
        return ThemeResourceDefaults.getDefaultUrl(iThemeGame);
    }

    /** 用游戏的本地背景、本地话题 style 和本地背景视频构造 ThemeModel */
    @NotNull
    public static ThemeModel createThemeComponent(IThemeGame iThemeGame) {
        // The constructor receives the local background resource id first, then the local
        // topic-suit style id, then the local background video; a null game throws
        // NullPointerException on the first getter.
        return new ThemeModel.StyleTheme(iThemeGame.getResIdLocalBackground(),
            iThemeGame.getStyleIdLocalTopicSuit(),
            iThemeGame.getResLocalBackgroundVideo());
    }
}
