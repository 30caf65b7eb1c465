/*
 * Stand-in for Google Play Games Services v2 (play-services-games-v2), which no registry serves.
 * The Play Games service can't be reached from here: the player is never signed in, signing in
 * leaves it so, and a server auth code can't be had.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.gamessignin.AuthResponse;
import com.google.android.gms.games.gamessignin.AuthScope;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class GamesSignInClient {

    public Task<AuthenticationResult> isAuthenticated() {
        return Tasks.forResult(new AuthenticationResult(false));
    }

    public Task<AuthenticationResult> signIn() {
        return Tasks.forResult(new AuthenticationResult(false));
    }

    public Task<AuthResponse> requestServerSideAccess(String serverClientId, boolean forceRefreshToken,
                                                      List<AuthScope> scopes) {
        return Tasks.forException(new IllegalStateException("Play Games is not available: not signed in"));
    }
}
