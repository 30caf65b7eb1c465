/*
 * SessionListener contract for showing achievement progress and unlocks, with
 * AchievementItemCallback reporting claims and updates back by achievement id.
 */
package app.achievement;

import androidx.annotation.NonNull;

import com.norrira.games.service.game.UserInfoSnapshot;

import app.core.SessionListener;

public interface AchievementCallback extends SessionListener {

    interface AchievementItemCallback {
        void onAchievementClaimed(String achievementId);
        void onAchievementUpdated(String achievementId, boolean state);
    }

    void showAchievementProgress(@NonNull final String achievementId, int points);
    void notifyAchievementIncreased(int level, int multiplier);
    /**
     * Deprecated, so new callers should avoid syncing a UserInfoSnapshot through it.
     */
    @Deprecated
    void syncUserInfo(UserInfoSnapshot userInfo);
    void setAchievementListener(AchievementItemCallback listener);
    void showAchievementUnlocked(@NonNull final String achievementType);
}
