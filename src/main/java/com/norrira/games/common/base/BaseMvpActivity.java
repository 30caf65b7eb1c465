/*
 * Activity base that makes a presenter in its field initializer and attaches itself as the
 * presenter's view before the base onCreate runs. Before the base onDestroy, it calls the
 * presenter's onResume4 and then destroy. The initializer runs before any subclass field is set,
 * so createPresenter cannot rely on subclass fields. A null presenter is checked for at each step.
 */
package com.norrira.games.common.base;

import android.content.Context;
import android.os.Bundle;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public abstract class BaseMvpActivity<P extends PresenterView> extends BaseActivity implements ContextProvider {

    public P presenter = createPresenter();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    @Override
    public Context getContext2() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (getPresenter() != null) {
            getPresenter().setView(this);
        }
        super.onCreate(savedInstanceState);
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
