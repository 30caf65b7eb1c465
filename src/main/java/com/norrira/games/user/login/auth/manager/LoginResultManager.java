/*
 * Keeps the signed-in user in two forms: the raw reply string in the USER_CENTER private
 * preferences and a parsed object cached in memory. Controllers save or clear the string and then
 * call dispatchLoginStatusChangeListener. That call updates the cache and notifies registered
 * EventHandlers only when the user actually changed. loadUser rebuilds the cache from storage.
 * initApplication must run before any preference method, because each one reads mApplication.
 */
package com.norrira.games.user.login.auth.manager;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norrira.games.user.login.sdk.LoginType;

import java.util.ArrayList;

import app.skin.callback.EventHandler;
import app.skin.callback.StringParser;

import app.service.ServiceLocator;

import login.model.LoginInfo2;

enum LoginResultManager {
    INSTANCE;
    private static final String USER_SHAREPREFERENCE = "USER_CENTER";
    private static final String USER_LAST_LOGIN_TYPE_KEY = "user_last_login_type";
    private static final String USER_INFO_KEY = "user_string";
    /**
     * Holds the parsed user, set by loadUser and by dispatches that detect a change; null means no
     * user is known.
     */
    private Object mCurrentUserInfo;
    private ArrayList<EventHandler> mLoginStatusChangeListeners = new ArrayList<>();
    private Application mApplication;
    LoginResultManager() {
    }

    @Deprecated
    public void clearLastAuthInfo() {
        SharedPreferences sharedPreferences = mApplication.getSharedPreferences(USER_SHAREPREFERENCE, Context.MODE_PRIVATE);
       // Passing null to putString removes the key, because SharedPreferences treats it like
       // remove.
       sharedPreferences.edit().putString(USER_LAST_LOGIN_TYPE_KEY,null).apply();
    }

    public void clearUser() {
        SharedPreferences sharedPreferences = mApplication.getSharedPreferences(USER_SHAREPREFERENCE, Context.MODE_PRIVATE);
        sharedPreferences.edit().remove(USER_INFO_KEY).apply();
    }

    @Deprecated
    public LoginType getLastAuthType() {
        SharedPreferences sharedPreferences = mApplication.getSharedPreferences(USER_SHAREPREFERENCE, Context.MODE_PRIVATE);
        String authToken = sharedPreferences.getString(USER_LAST_LOGIN_TYPE_KEY, null);
        // The literal string "null" counts as a missing value, and any stored string not matched
        // below also yields null.
        if (authToken != null && !"null".equals(authToken)) {
            LoginType authType = null;
            if ("google".equals(authToken)) {
                authType = LoginType.AUTH_BY_GOOGLE;
            }

            if ("facebook".equals(authToken)) {
                authType = LoginType.AUTH_BY_FACEBOOK;
            }

            if ("twitter".equals(authToken)) {
                authType = LoginType.AUTH_BY_TWITTER;
            }

            if ("server".equals(authToken)) {
                authType = LoginType.AUTH_BY_SERVER;
            }
            if ("huawei".equals(authToken)) {
                authType = LoginType.AUTH_BY_HUAWEI;
            }
            if ("honor".equals(authToken)) {
                authType = LoginType.AUTH_BY_HONOR;
            }
            return authType;
        } else {
            return null;
        }
    }


    @Deprecated
    public void saveAuthInfoType(LoginType authType) {
        String authToken = null;
        // A null authType throws here; types without a case keep authToken null, which removes the
        // stored key.
        switch (authType) {
            case AUTH_BY_GOOGLE:
                authToken = "google";
                break;
            case AUTH_BY_FACEBOOK:
                authToken = "facebook";
                break;
            case AUTH_BY_TWITTER:
                authToken = "twitter";
                break;
            case AUTH_BY_SERVER:
                authToken = "server";
                break;
            case AUTH_BY_HUAWEI:
                authToken = "huawei";

                break;
            case AUTH_BY_CHAT:
                authToken = "yallachat";
                break;
            case AUTH_BY_HONOR:
                authToken = "honor";
                break;
        }
        SharedPreferences sharedPreferences = mApplication.getSharedPreferences(USER_SHAREPREFERENCE, Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(USER_LAST_LOGIN_TYPE_KEY, authToken).apply();
    }

    public Object loadUser() {
        SharedPreferences sp = mApplication.getSharedPreferences(USER_SHAREPREFERENCE, Context.MODE_PRIVATE);
        try {
            String userInfo = sp.getString(USER_INFO_KEY, null);
            // A missing or empty entry returns null and leaves the cached user untouched.
            if (TextUtils.isEmpty(userInfo)) {
                return null;
            } else {
                StringParser userParser = ServiceLocator.getParser();
                // Without a parser the cache is set to null even though a string is stored.
                Object result = userParser == null ? null : userParser.parse(userInfo);
                mCurrentUserInfo = result;
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A string that fails to parse is deleted, so the next load does not fail on it again.
            sp.edit().remove(USER_INFO_KEY).apply();
        }
        return null;
    }

    public void saveUser(String jsonString) {
        SharedPreferences sp = mApplication.getSharedPreferences(USER_SHAREPREFERENCE, Context.MODE_PRIVATE);
        sp.edit().putString(USER_INFO_KEY, jsonString).apply();

    }

    public void initApplication(Application Application) {
        mApplication = Application;
    }

    public final void setCurrentUser(Object currentUserInfo) {
        this.mCurrentUserInfo = currentUserInfo;
    }

    public Object getCurrentUser() {
        return mCurrentUserInfo;
    }

    public synchronized void dispatchLoginStatusChangeListener(LoginInfo2 loginInfo) {
        // Both being null means nothing changed, so no listener is called.
        if (mCurrentUserInfo == null && loginInfo.getUserInfo() == null) {
            return;
        }

        boolean changed = false;
        if (loginInfo.getUserInfo() == null && mCurrentUserInfo != null) {
            changed = true;
        }

        if (loginInfo.getUserInfo() != null && mCurrentUserInfo == null) {
            changed = true;
        }

        // The comparison uses the user object's equals, so a reply equal to the cached user sends
        // no event and keeps the old object.
        if (loginInfo.getUserInfo() != null && mCurrentUserInfo != null) {
            if (!loginInfo.getUserInfo().equals(mCurrentUserInfo)) {
                changed = true;
            }
        }
        if (changed) {
            setCurrentUser(loginInfo.getUserInfo());
            if (mLoginStatusChangeListeners.size() > 0) {
                // Listeners are iterated over a copy, so a handler can add or remove listeners
                // during dispatch without a ConcurrentModificationException.
                for (EventHandler listener : new ArrayList<>(mLoginStatusChangeListeners)) {
                    listener.handleEvent(loginInfo);
                }
            }
        }
    }

    public synchronized void addILoginStatusChangeListener(EventHandler listener) {
        // Duplicates by equals are ignored, so each handler is called at most once per dispatch.
        if (!mLoginStatusChangeListeners.contains(listener)) {
            mLoginStatusChangeListeners.add(listener);
        }
    }

    public synchronized void removeLoginStatusChangeListener(EventHandler listener) {
        if (mLoginStatusChangeListeners.contains(listener)) {
            mLoginStatusChangeListeners.remove(listener);
        }
    }

    public synchronized void clearLoginStatusChangeListener() {
        mLoginStatusChangeListeners.clear();
    }
}
