/*
 * Declares the hooks of a sign-in flow: an Intent to start, conversion of a result Intent into an
 * AccountInfo, and a listener-based login that reports an AccountInfo. The base versions of these
 * methods return null or do nothing, so behaviour comes entirely from a subclass overriding them.
 */
package com.norrira.games.service.entity;

import android.content.Intent;

public abstract class HonorLogin {
    /**
     * Returns null unless overridden, so a caller that starts an activity with it needs a null
     * check.
     */
    public Intent getSignInIntent() {
        return null;
    }

    /**
     * The base version ignores the intent and returns null.
     */
    public AccountInfo parseAuthResultFromIntent(Intent intent) {
        return null;
    }

    /**
     * The base version never calls the listener, so a caller waiting for onSuccess gets no
     * callback unless a subclass overrides this.
     */
    public void onOperateLogin(OnLoginSuccessListener onLoginSuccessListener) {

    }

    public void release() {

    }


    /**
     * Has only a success callback; no failure path is reported through this interface.
     */
    public interface OnLoginSuccessListener {
        void onSuccess(
                AccountInfo accountInfo
        );
    }

    /**
     * Every field except accountFlag is public and also has a getter and setter, so values can be
     * changed either way.
     */
    public static class AccountInfo {
        private int accountFlag;

        public String serverAuthCode;

        public String openId;

        public String unionId;
        public String photoUriString;
        public String name;

        /**
         * 失效期
         */
        public long expirationTimeSecs;


        /**
         * Stores each argument as given, with no null or range checks.
         */
        public AccountInfo(int accountFlag, String serverAuthCode, String openId, String unionId, String photoUriString, String name, long expirationTimeSecs) {
            this.accountFlag = accountFlag;
            this.serverAuthCode = serverAuthCode;
            this.openId = openId;
            this.unionId = unionId;
            this.photoUriString = photoUriString;
            this.name = name;
            this.expirationTimeSecs = expirationTimeSecs;
        }

        public int getAccountFlag() {
            return accountFlag;
        }

        public void setAccountFlag(int accountFlag) {
            this.accountFlag = accountFlag;
        }

        public String getServerAuthCode() {
            return serverAuthCode;
        }

        public void setServerAuthCode(String serverAuthCode) {
            this.serverAuthCode = serverAuthCode;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getUnionId() {
            return unionId;
        }

        public void setUnionId(String unionId) {
            this.unionId = unionId;
        }

        public String getPhotoUriString() {
            return photoUriString;
        }

        public void setPhotoUriString(String photoUriString) {
            this.photoUriString = photoUriString;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public long getExpirationTimeSecs() {
            return expirationTimeSecs;
        }

        public void setExpirationTimeSecs(long expirationTimeSecs) {
            this.expirationTimeSecs = expirationTimeSecs;
        }

    }

}
