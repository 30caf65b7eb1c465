/*
 * Holds one constant instrumentation name on its companion object.
 */
package com.common.support.apm.otlp.biz

class OtlpLog {

    companion object {
        const val INSTRUMENTATION_NAME_LOG = "app-otlp-logs"
    }
}
