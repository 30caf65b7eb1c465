/*
 * SessionListener that receives an integer's old and new value on change.
 */
package app.callback;

import app.core.SessionListener;

public interface ValueChangeCallback extends SessionListener {
    void onValueChanged(int oldValue, int newValue);
}
