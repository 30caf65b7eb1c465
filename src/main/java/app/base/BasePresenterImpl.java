/*
 * Implements BasePresenter with no fields of its own: attachView, getView, getLifecycle, detach
 * and destroy each pass this presenter to the matching MvpHelper method and return its result.
 */
package app.base;

import androidx.lifecycle.Lifecycle;

import mvp.MvpHelper;
import mvp.MvpView;

public class BasePresenterImpl implements BasePresenter {
    @Override
    public void destroy() {
        MvpHelper.destroy(this);
    }

    @Override
    public Lifecycle getLifecycle() {
        return MvpHelper.getLifecycle(this);
    }

    @Override
    public MvpView getView() {
        return MvpHelper.getView(this);
    }

    @Override
    public void detach() {
        MvpHelper.detach(this);
    }

    @Override
    public void attachView(MvpView view) {
        MvpHelper.attach(this,view);
    }
}
