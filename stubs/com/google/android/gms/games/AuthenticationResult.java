/*
 * Stand-in for Google Play Games Services v2 (play-services-games-v2), which no registry serves:
 * whether the player is signed in.
 */
package com.google.android.gms.games;

public class AuthenticationResult {
    private final boolean authenticated;

    public AuthenticationResult(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public boolean isAuthenticated() {
        return authenticated;
    }
}
