/*
 * Abstract listener whose overrides only call the empty DefaultLoginListener bodies, so every
 * event is a no-op. Because it is abstract, it must be subclassed before use.
 */
package login.listener;

public abstract class LoginEventAdapter extends DefaultLoginListener {

    @Override
    public void onProgress(String stage, String message) {
        super.onProgress(stage, message);
    }

    @Override
    public void onFailed(String code, String detail) {
        super.onFailed(code, detail);
    }

    @Override
    public void onCancelled(String code, String message) {
        super.onCancelled(code, message);
    }

    @Override
    public void onComplete() {
        super.onComplete();
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
