/*
 * Image upload states, from idle through selection, upload and legality check to four completion
 * outcomes: upload failure, legality failure, cancel or success.
 */
package com.norrira.ludochat.view_model;

/*
* 空闲
* 图片选择中
* 上传中
* 合法性检测中
* 完成-上传失败
* 完成-合法性检测失败
* 完成-取消
* 完成-成功
* */

public enum UploadState {
    IDLE,
    IMAGE_SELECT_ING,
    UPLOADING,
    CHECK_LEGALITY_ING,
    COMPLETE_FAIL_BY_UPLOAD,
    COMPLETE_FAIL_BY_LEGALITY,
    COMPLETE_FAIL_BY_CANCEL,
    COMPLETE_SUCCESS;

    /**
     * Returns all eight states in declaration order.
     */
    public static final UploadState[] getAllValues() {
        return new UploadState[] {
                IDLE, IMAGE_SELECT_ING, UPLOADING,
                CHECK_LEGALITY_ING, COMPLETE_FAIL_BY_UPLOAD,
                COMPLETE_FAIL_BY_LEGALITY, COMPLETE_FAIL_BY_CANCEL,
                COMPLETE_SUCCESS
        };
    }
}
