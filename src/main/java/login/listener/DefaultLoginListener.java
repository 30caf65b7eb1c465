/*
 * Implements every RequestListener callback with an empty body, so subclasses override only the events
 * they need and the rest are ignored.
 */
package login.listener;

import login.callback.RequestListener;

public class DefaultLoginListener implements RequestListener {
    @Override
    public void onProgress(String event, String message) {

    }

    @Override
    public void onFailed(String code, String error) {

    }

    @Override
    public void onCancelled(String code, String reason) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStart() {

    }
}
