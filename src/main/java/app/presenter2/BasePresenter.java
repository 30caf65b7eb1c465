/*
 * Presenter base with no state of its own: the lifecycle, the attached view, attaching and
 * detaching all go through static LifecycleHelper calls that receive this instance.
 */
package app.presenter2;

import androidx.lifecycle.Lifecycle;

import app.mvp.ContextProvider;
import app.mvp.LifecycleHelper;

/**
 * Default presenter that delegates lifecycle and view handling to {@link LifecycleHelper}.
 */
public class BasePresenter implements Presenter {

  @Override
  public Lifecycle getLifecycle() {
    return LifecycleHelper.getLifecycle(this);
  }

  @Override
  public ContextProvider getView() {
    return LifecycleHelper.getAttachedView(this);
  }

  @Override
  public void setView(ContextProvider view) {
    LifecycleHelper.attach(this, view);
  }

  @Override
  public void onResume4() {
    LifecycleHelper.detach(this);
  }

  /**
   * No-op.
   */
  @Override
  public void destroy() {
  }
}
