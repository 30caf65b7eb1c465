/*
 * Contract for receiving achievement activity: unlocks and progress values keyed by achievement
 * id, increments given as a value and a delta, and a user info snapshot. It extends
 * LifecycleListener, and setListener accepts an AchievementListener for unlock and progress
 * events.
 */
package app.game.achievement;

import androidx.annotation.NonNull;

import com.norrira.games.service.game.UserInfoSnapshot;

import app.game.LifecycleListener;

public interface AchievementCallback extends LifecycleListener {
    void notifyAchievementIncreased(int value, int delta);

    void onAchievementUnlocked(@NonNull String achievementId);

    /**
     * Takes a single AchievementListener rather than adding one to a list.
     */
    void setListener(AchievementListener value);

    void updateProgress(@NonNull String achievementId, int value);

    @Deprecated
    void onUserInfoUpdated(UserInfoSnapshot snapshot);

    /**
     * Achievement events
     */
    interface AchievementListener {
        void onUnlocked(String achievementId);
        void onProgressChanged(String achievementId, boolean unlocked);
    }
}
