package app.upload;

/**
 * 上传任务结果回调：上传成功/失败
 */
public interface UploadCallback {

    /** 上传成功，返回上传后的资源地址 */
    void onSuccess(String url);

    /** 上传失败，errMsg 为错误信息 */
    void onError(int errType, String errMsg);
}
