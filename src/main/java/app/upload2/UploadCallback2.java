/*
 * Reports an upload's outcome: the resulting URL on success, or an integer error code.
 */
package app.upload2;

public interface UploadCallback2 {
    void onSuccess(String httpUrl);

    void onError(int errorCode);
}
