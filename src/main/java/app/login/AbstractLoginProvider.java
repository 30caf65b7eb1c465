/*
 * Base for the login providers: onCreate starts a login through the subclass's performLogin, and
 * onDestroy releases the activity through detachActivity and marks the provider finished.
 */
package app.login;

import androidx.appcompat.app.AppCompatActivity;

import app.skin.callback.ActivityCallbacks;

import login.model.LoginExtras;

/**
  * 描述     第三方登录抽象类
  */
public abstract   class AbstractLoginProvider  implements ActivityCallbacks{

    public AppCompatActivity activity;
    public boolean publishMode = false;
    public boolean inProgress = false;
    public boolean finished = false;

    public void setPublishMode(boolean publishMode) {
        this.publishMode = publishMode;
    }

    @Override
    public void onCreate() {
        // A provider that has been destroyed, or whose inProgress flag is set, will not start
        // another login.
        if ( finished || inProgress) {
            return;
        }


        performLogin();
    }

    @Override
    public void setPayCallback(LoginExtras extras) {

    }

    @Override
    public void onDestroy() {
        detachActivity();
        finished = true;
    }

    public boolean getPublishMode() {
        return publishMode;
    }

    public abstract void performLogin();
    public abstract void detachActivity();

}
