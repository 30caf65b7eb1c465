/*
 * Base class for the provider handlers. onLogin starts a login through doLogin unless the handler
 * is destroyed or started. onLogout releases provider resources and then marks the handler
 * destroyed, so later onLogin calls do nothing.
 */
package app.login.auth;

import androidx.appcompat.app.AppCompatActivity;

import login.callback.ActivityHooks;

import login.model.LoginBase;

public abstract class AuthHandler implements ActivityHooks {
    public AppCompatActivity activity;

    public boolean publishRequested = false;

    public boolean started = false;

    public boolean destroyed = false;

    public abstract void doLogin();

    public abstract void release();

    public void setPublishRequested(boolean isPublishRequested) {
        this.publishRequested = isPublishRequested;
    }

    @Override
    public void setListener(LoginBase listener) {

    }

    @Override
    public void onLogin() {
        if (destroyed || started) return;
        doLogin();
    }

    @Override
    public void onLogout() {
        release();
        // This is set after release so that any later onLogin returns early.
        destroyed = true;
    }


    public boolean isPublishRequested() {
        return publishRequested;
    }
}
