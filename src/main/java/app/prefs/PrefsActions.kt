/*
 * Forwards calls to the invite controller of the shared SessionHub instance: two methods complete
 * fixed achievements, and two add a caller-given amount to a fixed achievement's progress.
 */
package app.prefs

import app.achievement.AchievementConfig
import app.core.SessionHub

object PrefsActions {

    // Marks the achievement as completed
    fun turnOnFeature() {
        SessionHub.getInstance().inviteController.complete(AchievementConfig.PARTY_RISING_STAR)
    }

    fun turnOffFeature() {
        SessionHub.getInstance().inviteController.complete(AchievementConfig.PARTY_NEWCOMER)
    }

    // Adds the given amount to the achievement's progress
    fun setFirstLevel(level: Int) {
        SessionHub.getInstance().inviteController.addProgress(AchievementConfig.KINDHEARTED_FRIEND, level)
    }

    /**
     * The level value is added as progress to RISING_FAME, not stored as a level.
     */
    fun setSecondLevel(level: Int) {
        SessionHub.getInstance().inviteController.addProgress(AchievementConfig.RISING_FAME, level)
    }

}
