/*
 * Holds one token string, null until setToken is called, through plain accessors.
 */
package com.norrira.yallagames.entity;

public class AccountTokenData {
    String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
