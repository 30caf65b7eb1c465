/*
 * Lists three event kinds: click, page jump and exposure.
 */
package com.nortavo.client.share.common.data

enum class AnalyzerType {

    /**
     * 点击
     */
    Click,

    /**
     * 跳转
     */
    PageJump,

    /**
     * 曝光
     */
    Exposure,
}
