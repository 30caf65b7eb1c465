/*
 * Static helpers that give a birthday-party mic-seat theme its resources. The background video
 * comes from the birthday-party game held by GameManager rather than from the theme argument, and
 * the drawable and style ids come from BirthdayThemeResolver. ThemeFactory builds both the
 * ThemeModel and the LoginCaseTheme objects. None of the methods keeps state between calls.
 */
package app.theme.rooms;

import com.norrira.ludochat.manager.GameManager;
import com.norrira.ludochat.manager.component.theme.ThemeModel;
import com.norrira.ludochat.model.game.BirthdayPartyGame;
import com.norrira.ludochat.model.game.Game;
import com.norrira.ludochat.model.game.theme.IBirthdayPartyMicModelTheme;
import com.norrira.ludochat.service.LoginCaseTheme;

import kotlin.jvm.internal.Reflection;

import app.mic.theme.ThemeFactory;

import org.jetbrains.annotations.NotNull;

/**
 * @desc 生日派对麦上用户资源获取类
 */
public final class BirthdayPartyMicThemeResolver {
    /**
     * Returns the same value as getBirthdayGameVideoUrl, so it is never null either.
     */
    public static String getBirthdayGameVideoUrlOrDefault(IBirthdayPartyMicModelTheme iBirthdayPartyMicModelTheme) {
        return getBirthdayGameVideoUrl(iBirthdayPartyMicModelTheme);
    }

    /**
     * 从 GameManager 取生日派对游戏的本地背景视频，取不到时返回空串。
     */
    @NotNull
    public static String getBirthdayGameVideoUrl(IBirthdayPartyMicModelTheme iBirthdayPartyMicModelTheme) {
        // The theme argument is not consulted, so every caller gets the video of whatever
        // birthday-party game GameManager currently returns for this game type.
        BirthdayPartyGame game = (BirthdayPartyGame) GameManager.INSTANCE.getGame(Game.GameType.GAME_BIRTHDAY_PARTY,
                Reflection.getOrCreateKotlinClass(BirthdayPartyGame.class));
        // A missing game and a missing video both fall through to the empty string, which keeps
        // the @NotNull promise.
        if (game != null) {
            String resLocalBackgroundVideo = game.getResLocalBackgroundVideo();
            if (resLocalBackgroundVideo != null) {
                return resLocalBackgroundVideo;
            }
        }
        return "";
    }

    /**
     * Always the fixed birthday-party drawable, whatever theme is passed.
     */
    public static int getBackgroundResId(IBirthdayPartyMicModelTheme iBirthdayPartyMicModelTheme) {
        return BirthdayThemeResolver.getBackgroundResId(iBirthdayPartyMicModelTheme);
    }

    /**
     * Always the fixed roomTheme_birthday_party style id, whatever theme is passed.
     */
    public static int getStyleResId(IBirthdayPartyMicModelTheme iBirthdayPartyMicModelTheme) {
        return BirthdayThemeResolver.getStyleResId(iBirthdayPartyMicModelTheme);
    }

    public static ThemeModel getThemeComponent(IBirthdayPartyMicModelTheme iBirthdayPartyMicModelTheme) {
        // Built by ThemeFactory.createLocalBackground from the mic theme.
        return ThemeFactory.INSTANCE.createLocalBackground(iBirthdayPartyMicModelTheme);
    }

    public static LoginCaseTheme createMicModelService(
        IBirthdayPartyMicModelTheme iBirthdayPartyMicModelTheme, String roomBackground, String roomBackgroundVideo, int roomTopicSuit) {
        // All four arguments are passed on to createBackground unchanged and in the same
        // order.
        return ThemeFactory.INSTANCE.createBackground(iBirthdayPartyMicModelTheme, roomBackground, roomBackgroundVideo, roomTopicSuit);
    }
}
