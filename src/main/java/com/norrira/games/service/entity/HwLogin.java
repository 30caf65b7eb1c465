/*
 * Declares an Intent-based sign-in hook whose base methods return null or do nothing, and
 * AuthInfo, a holder for a token, id, display name and photo URI string.
 */
package com.norrira.games.service.entity;

import android.content.Intent;
import android.util.Log;

import ui.FeatureFlags;

public abstract class HwLogin {
    public HwLogin() {

    }

    public Intent getSignInIntent() {
        return null;
    }

    public AuthInfo parseAuthResultFromIntent(Intent data) {
        return null;
    }

    public void release() {

    }

    /**
     * Unlike HonorLogin.AccountInfo, all fields are private, so access goes through the getters
     * and setters.
     */
    public static class AuthInfo {
        private String accessToken;
        private String unionId;
        private String displayName;
        private String photoUriString;

        public AuthInfo(String accessToken, String unionId, String displayName, String photoUriString) {
            // Logs the id, name and photo string at error level only when
            // FeatureFlags.isDebuggable is set; the access token is not logged.
            if (FeatureFlags.isDebuggable) {
                Log.e("HwLogin:unionId:", unionId);
                Log.e("HwLogin:displayName:", displayName);
                Log.e("HwLogin:photoUriString:", photoUriString);
            }
            this.accessToken = accessToken;
            this.unionId = unionId;
            this.displayName = displayName;
            this.photoUriString = photoUriString;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public String getPhotoUriString() {
            return photoUriString;
        }

        public void setPhotoUriString(String photoUriString) {
            this.photoUriString = photoUriString;
        }


    }

}
