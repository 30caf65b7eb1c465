/*
 * Maps four feedback actions onto achievement reporting: the two send methods unlock fixed rewards
 * outright, while the two level setters report a caller-supplied count as progress toward two
 * other rewards.
 */
package app.feedback

import app.game.ServiceRegistry

/**
 * Every call fetches the registry instance anew and only forwards to its achievement callback.
 */
object FeedbackActions {
    fun sendPrimary() {
        ServiceRegistry.getInstance().achievementCallback.onAchievementUnlocked(app.game.achievement.AchievementRewards.partyRisingStar)
    }

    fun sendSecondary() {
        ServiceRegistry.getInstance().achievementCallback.onAchievementUnlocked(app.game.achievement.AchievementRewards.partyNewcomer)
    }

    /**
     * The value of num goes to updateProgress unchanged, with no range check in this method.
     */
    fun setPrimaryLevel(num: Int) {
        ServiceRegistry.getInstance().achievementCallback.updateProgress(app.game.achievement.AchievementRewards.kindheartedFriend, num)
    }

    fun setSecondaryLevel(num: Int) {
        ServiceRegistry.getInstance().achievementCallback.updateProgress(app.game.achievement.AchievementRewards.risingFame, num)
    }
}
