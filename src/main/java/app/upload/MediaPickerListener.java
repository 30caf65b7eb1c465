package app.upload;

import android.net.Uri;

/**
 * 媒体处理结果回调。
 */
public interface MediaPickerListener {

    /** 上传成功，url 为上传结果。 */
    void onSuccess(String url);

    /** 上传任务失败。errMsg为错误描述 */
    void onFailed(String errMsg);

    /** 任务结束时回调，可在此关闭 loading */
    void onFinished(boolean showToast);

    /** 上传任务超时。 */
    void onTimeOut();

    /** 此方法上用户可见 UI 应该显示/隐藏 loading */
    void onLoading(boolean loading);

    /** 选中文件后回调，path 为文件路径，sourceUri 为文件 Uri */
    void onFileSelected(String path, android.net.Uri sourceUri);
}
