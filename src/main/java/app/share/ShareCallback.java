package app.share;

// **************************************************
// 1. ShareCallback (Callback de éxito/error del share)
// **************************************************
public interface ShareCallback {
    /**
     * Passed to ShareActivity as its share listener by ShareBuilder.share().
     */
    void onSuccess();
    void onError(String message);
    void onCancel();
}
