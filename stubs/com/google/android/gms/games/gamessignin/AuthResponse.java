/*
 * Stand-in for Google Play Games Services v2 (play-services-games-v2), which no registry serves:
 * a server auth code.
 */
package com.google.android.gms.games.gamessignin;

public class AuthResponse {
    private final String authCode;

    public AuthResponse(String authCode) {
        this.authCode = authCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
