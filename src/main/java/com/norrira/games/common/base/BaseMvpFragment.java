/*
 * Fragment base whose presenter, made during construction, gets this fragment as its view in
 * onCreate. The presenter is torn down in onDestroy, with onResume4 called just before destroy.
 * getContext2 returns the fragment's current context, which is null while the fragment is
 * detached.
 */
package com.norrira.games.common.base;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public abstract class BaseMvpFragment<P extends PresenterView> extends BaseFragment implements ContextProvider {

    /**
     * Created in the field initializer, before subclass fields are set, so createPresenter must
     * not use them.
     */
    public P presenter = createPresenter();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (getPresenter() != null) {
            getPresenter().setView(this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public Context getContext2() {
        return getContext();
    }


    /**
     * The presenter is torn down in onDestroy, pairing the attach in onCreate, so a view made
     * again after the back stack keeps it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        if (getPresenter() != null) {
            getPresenter().onResume4();
            getPresenter().destroy();
        }
        super.onDestroy();
    }

    public Window getActivityWindow() {
        return getActivityContext().getWindow();
    }

    /**
     * False when getActivityContext returns null.
     */
    public boolean isActivityFinishing() {
        return getActivityContext() != null && getActivityContext().isFinishing();
    }
}
