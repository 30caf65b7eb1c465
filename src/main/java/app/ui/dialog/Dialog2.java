/*
 * Contract for a dialog that is shown and dismissed, bound to a TargetHolder subtype, and reports
 * confirm or cancel to a listener.
 */
package app.ui.dialog;

import android.view.View;

import app.ui.target.TargetHolder;

public interface Dialog2<T extends TargetHolder> {

  void show();

  void dismiss();

  boolean isVisible();

  boolean isCancelable();

  View getView();

  void setTarget(T target);

  void setListener(Listener2 listener);

  void onDestroy();

  /**
   * 弹窗优先级
   */
  int priority();

  interface Listener2 {

    void onConfirm();

    void onCancel();
  }
}
