/*
 * Holds at most one live LoginController and turns its int-coded LoginListener events into
 * string-coded ProgressCallback calls. Each login releases the previous controller before starting
 * a new one, and onAuthResult, release and releaseCallBack act only on that current controller.
 * Logout and update each build a fresh controller that is not kept, so none of those three methods
 * reach them.
 */
package com.norrira.games.user.login.auth.manager;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import app.skin.callback.ProgressCallback;

import login.callback.LoginUserCallback;

import login.model.LoginRequest;

import login.model.LoginUserInfo;

enum LoginManager {
    INSTANCE;
    private LoginController mLoginController;

    LoginManager() {
    }

    public void login(
            AppCompatActivity context,
            LoginRequest request,
            ProgressCallback progressCallback) {
        // The previous controller's provider session is destroyed before the new controller
        // replaces it.
        if (mLoginController != null) {
            mLoginController.release();
        }
        mLoginController = new LoginController(context, request);
        mLoginController.setListener(new LoginController.LoginListener() {
            @Override
            public void onErrorCode(int errorCode, String message) {
                if (progressCallback != null) {
                    // Int codes become strings by concatenation, so 0 arrives as "0".
                    progressCallback.onFailure(errorCode + "", message);
                }
            }

            @Override
            public void onLoginSuccess(LoginUserInfo user) {
                // The user is handed over only for web-auth requests, where no server round trip
                // follows, and only when the callback is a LoginUserCallback.
                if (request.isWebAuth() && progressCallback instanceof LoginUserCallback) {
                    ((LoginUserCallback) progressCallback).onUserInfo(user);
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (progressCallback != null) {
                    progressCallback.onWarning(errorCode + "", message);
                }
            }

            // Unverified results and provider errors arrive here and surface as onProgress, not as
            // a failure.
            @Override
            public void onAuthError(int errorCode, String message) {
                if (progressCallback != null) {
                    progressCallback.onProgress(errorCode + "", message);
                }
            }

            @Override
            public void onComplete() {
                if (progressCallback != null) {
                    progressCallback.onComplete();
                }
            }

            @Override
            public void onStart() {
                if (progressCallback != null) {
                    progressCallback.onStart();
                }
            }
        });
        // start() is called after setListener because LoginController opens its session only when
        // a listener is present.
        mLoginController.start();
    }

    public void loginOut(
            LoginRequest request,
            ProgressCallback progressCallback) {

        LogoutController loginOutController = new LogoutController(request);
        loginOutController.setListener(new LogoutController.LogoutListener() {
            @Override
            public void onFailure(String errorCode, String msg) {
                if (progressCallback != null) {
                    progressCallback.onFailure(errorCode, msg);
                }
            }

            @Override
            public void onComplete() {
                if (progressCallback != null) {
                    progressCallback.onComplete();
                }
            }

            @Override
            public void onStart() {
                if (progressCallback != null) {
                    progressCallback.onStart();
                }
            }
        });


        // execute fires onStart before sending; when the request was null it does nothing and no
        // callback is called.
        loginOutController.execute();
    }

    public void onAuthResult(int requestCode, int resultCode, Intent data) {
        if (mLoginController != null) {
            mLoginController.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void release() {
        if (mLoginController != null) {
            mLoginController.release();
        }
    }

    /**
     * Only the listener is dropped; the provider session stays open until release.
     */
    public void releaseCallBack() {
        if (mLoginController != null) {
            mLoginController.clearListener();
        }
    }

    public void update(LoginRequest request, ProgressCallback progressCallback) {
        UpdateController updateController = new UpdateController(request);
        updateController.setListener(new UpdateController.UpdateListener() {
            @Override
            public void onFailure(String errorCode, String msg) {
                if (progressCallback != null) {
                    progressCallback.onFailure(errorCode, msg);
                }
            }

            @Override
            public void onComplete() {
                if (progressCallback != null) {
                    progressCallback.onComplete();
                }
            }

            @Override
            public void onStart() {
                if (progressCallback != null) {
                    progressCallback.onStart();
                }
            }
        });


        updateController.execute();
    }
}
