/*
 * Ties a presenter to an activity view, creating it with the object, attaching it in onCreate and
 * tearing it down in onDestroy.
 */
package app.event.ui;

import ui.activity.DefaultActivityView;

import android.content.Context;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public abstract class BasePresenterView<P extends PresenterView> extends DefaultActivityView implements ContextProvider {
    /**
     * Runs before any subclass constructor body or subclass field initializer, so createPresenter
     * must not read subclass fields.
     */
    public P presenter = createPresenter();

    public abstract P createPresenter();

    public P getPresenter() {
        return this.presenter;
    }

    @Override
    public Context getContext2() {
        return this.context;
    }

    @Override
    public void onCreate() {
        if (getPresenter() != null) {
            getPresenter().setView(this);
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        if (getPresenter() != null) {
            getPresenter().onResume4();
            getPresenter().destroy();
        }
        super.onDestroy();
    }
}
