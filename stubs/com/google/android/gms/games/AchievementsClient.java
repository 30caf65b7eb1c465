/*
 * Stand-in for Google Play Games Services v2 (play-services-games-v2), which no registry serves.
 * No player is signed in here, so achievements can't be unlocked or stepped.
 */
package com.google.android.gms.games;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AchievementsClient {

    public Task<Void> unlockImmediate(String achievementId) {
        return Tasks.forException(new IllegalStateException("Play Games is not available: not signed in"));
    }

    public Task<Boolean> incrementImmediate(String achievementId, int steps) {
        return Tasks.forException(new IllegalStateException("Play Games is not available: not signed in"));
    }
}
