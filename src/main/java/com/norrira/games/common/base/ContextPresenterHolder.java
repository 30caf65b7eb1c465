/*
 * Presenter holder for plain objects that only have a Context: the constructor stores the context
 * and attaches itself as the presenter's view. The presenter is made by the field initializer,
 * which runs before the constructor body, so createPresenter still sees context as null.
 */
package com.norrira.games.common.base;

import android.content.Context;

import app.mvp.ContextProvider;
import app.mvp.PresenterView;

public abstract class ContextPresenterHolder<P extends PresenterView> implements ContextProvider {

    public P presenter = createPresenter();

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
    }

    public Context context;

    public ContextPresenterHolder(Context context) {
        this.context = context;

        if (getPresenter() != null) {
            getPresenter().setView(this);
        }

    }

    @Override
    public Context getContext2() {
        return context;
    }
}
