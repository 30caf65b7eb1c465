/*
 * Returns the interview room's drawable and style ids and a default background URL. Only the
 * background can vary, because the nameplate feature flag picks between two drawables. The style
 * is fixed and the URL comes from ThemeResourceDefaults, and no method reads its argument.
 */
package app.theme.rooms;

import com.norrira.ludochat.R;
import com.norrira.ludochat.ext_fun.NameplateFeatureKt;
import com.norrira.ludochat.model.game.theme.IInterviewThemeRes;

import app.mic.theme.ThemeResourceDefaults;

/**
 * 面试房资源获取封装
 */
public final class InterviewThemeResolver {

    /**
     * 返回 bg_room_game_interview_rtl / bg_room_game_interview
     */
    public static int getBackgroundResId(IInterviewThemeRes iInterviewThemeRes) {
        // The flag is read on every call and not cached here; true selects the rtl drawable.
        if (NameplateFeatureKt.getAppNameplateFeatureEnabled()) {
            return R.drawable.bg_room_game_interview_rtl;
        } else {
            return R.drawable.bg_room_game_interview;
        }
    }

    public static int getBackgroundResIdOrDefault(IInterviewThemeRes IInterviewThemeRes) {
        return getBackgroundResId(IInterviewThemeRes);
    }

    public static int getStyleResId(IInterviewThemeRes IInterviewThemeRes) {
        return R.style.roomTheme_interview;
    }

    public static int getStyleResIdOrDefault(IInterviewThemeRes IInterviewThemeRes) {
        return getStyleResId(IInterviewThemeRes);
    }

    public static String getBackgroundUrl(IInterviewThemeRes IRDragonAndTigerTheme) {
        return ThemeResourceDefaults.getDefaultUrl(IRDragonAndTigerTheme);
    }
}
