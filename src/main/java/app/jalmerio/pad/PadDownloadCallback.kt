package app.jalmerio.pad

/**
 * @Description : PAD模式的下载回调
 */
interface PadDownloadCallback {
    /**
     * 下载成功的回调
     */
    fun onDownloadCompleted(assetPackName: String, totalSize: Long)

    /**
     * 进度反馈
     */
    fun onDownloadProgress(assetPackName: String, percent: Int)

    /**
     * 下载失败回调
     */
    fun onDownloadFailed(assetPackName: String, errorStatus: Int, message: String)
}
