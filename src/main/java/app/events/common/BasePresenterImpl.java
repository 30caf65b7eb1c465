/*
 * Presenter base that keeps no state of its own: attach, detach, lifecycle and view lookups all go
 * through MvpHelper keyed by this instance, and destroy does nothing.
 */
package app.events.common;

import androidx.lifecycle.Lifecycle;

import mvp.MvpHelper;
import mvp.MvpView;

public class BasePresenterImpl implements BasePresenter {
    @Override
    public void detachView() {
        MvpHelper.detachView(this);
    }

    @Override
    public void attachView(MvpView mvpView) {
        MvpHelper.attachView(this, mvpView);
    }

    @Override
    public void destroy() {

    }

    @Override
    public Lifecycle getLifecycle() {
        return MvpHelper.lifecycleOf(this);
    }

    @Override
    public MvpView getView() {
        return MvpHelper.viewOf(this);
    }
}
