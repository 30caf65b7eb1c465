/*
 * Stand-in for Google Play Games Services v2 (play-services-games-v2), which no registry serves:
 * an extra OAuth scope that a server auth code may ask for.
 */
package com.google.android.gms.games.gamessignin;

public enum AuthScope {
    EMAIL,
    PROFILE,
    OPEN_ID
}
