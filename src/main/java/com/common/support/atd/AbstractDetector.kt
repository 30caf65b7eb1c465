/*
 * Base type for detectors that read a SecModel and record their findings in a shared DetectResult.
 */
package com.common.support.atd

import com.common.support.sailfish_commons.logmodels.SecModel

abstract class AbstractDetector {

    /**
     * The result object is passed in to be filled, and isDynamicDetect defaults to false.
     */
    abstract fun detect(
        sailfishSecModel: SecModel,
        resultForApi: DetectResult,
        isDynamicDetect: Boolean = false
    )
}
