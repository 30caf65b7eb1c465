/*
 * Adds an MVP presenter to DefaultActivityView. The presenter is created during construction,
 * attached in onCreate, and detached and then destroyed in onDestroy.
 */
package ui.activity;

import android.content.Context;

import app.mvp.PresenterView;
import app.mvp.ContextProvider;

public abstract class BasePresenterActivity<P extends PresenterView> extends DefaultActivityView implements ContextProvider {

    public P presenter;

    public BasePresenterActivity() {
        // Calls the abstract createPresenter from the base constructor, so the subclass's field
        // initializers have not run yet when it executes.
        this.presenter = this.createPresenter();
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return this.presenter;
    }

    @Override
    public Context getContext2() {
        // Returns the context stored by createView, which is null until createView has been
        // called.
        return this.context;
    }

    @Override
    public void onCreate() {
        // createPresenter may return null, in which case attaching and destroying are skipped.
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
