package com.raldelor.bubblezip

/**
 * @Description: 解压缩模型
 *
 */
enum class ZipModel {
    /**
     * GZIP 格式
     */
    GZIP,
    /**
     * BROTLI 格式
     */
    BROTLI,
    /**
     * ZIP 格式
     */
    ZIP,
    /**
     * ZLIB 格式
     */
    ZLIB;

}
