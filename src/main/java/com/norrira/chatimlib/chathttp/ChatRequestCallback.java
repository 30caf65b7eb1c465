/*
 * Base callback for ChatHttp with empty defaults, so callers override only what they need;
 * ChatHttp calls only the two-argument onError and never calls inProgress.
 */
package com.norrira.chatimlib.chathttp;

import okhttp3.Response;

public class ChatRequestCallback {
    /**
     * 请求响应
     * @param response
     */
    public void onResponse(Response response) {}

    /**
     * 无论请求是否成功或者服务器响应失败最后都能收到回调， 可在此进行一些关闭进度条操作
     */
    public void onAfter() {}

    public void onError(int code) {}

    /**
     * 请求失败
     */
    public void onError(int code, String errorMsg) {}

    /**
     * 取消
     */
    public void onCancel() {}

    /**
     * 进度
     */
    public void inProgress(float progress, long total) {}
}
