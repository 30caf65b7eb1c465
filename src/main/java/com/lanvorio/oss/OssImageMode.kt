/*
 * Each mode pairs a qiNiu-style path parameter with an ali-style resize prefix. OssImageHelper
 * appends one of the two, picked by upload type, before the size parts.
 */
package com.lanvorio.oss

/**
 * OssImageMode
 *
 * @property qiNiuParam  七牛缩放图片模式的参数，不包含宽高缩放参数
 * @property aliOssParam 阿里缩放图片模式的参数，不包含宽高缩放参数
 */
sealed class OssImageMode(val qiNiuParam: String, val aliOssParam: String) {

    object OssImageModeLfit : OssImageMode("?imageView2/0", "?x-oss-process=image/resize,m_lfit,")

    object OssImageModeFill : OssImageMode("?imageView2/1", "?x-oss-process=image/resize,m_fill,")

    object OssImageModeLfitAlt : OssImageMode("?imageView2/2", "?x-oss-process=image/resize,m_lfit,")

    object OssImageModeMfit : OssImageMode("?imageView2/3", "?x-oss-process=image/resize,m_mfit,")
}
