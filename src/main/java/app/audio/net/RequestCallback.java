/*
 * A base callback with empty completion, success and cancel hooks; its onError throws a
 * NullPointerException unless it is overridden.
 */
package app.audio.net;

import okhttp3.Response;

public class RequestCallback {

    /**
     * 请求完成
     */
    public void onComplete() {
    }

    /**
     * 请求成功
     **/
    public void onSuccess(Response response) {
    }

    /**
     * 请求失败
     **/
    public void onError(int errCode, String errMsg) {
        throw null;
    }

    /**
     * 请求取消
     **/
    public void onCanceled() {
    }

}
