package com.common.support.apm.otlp.biz

import com.common.support.apm.SailfishEngineConfig

/**
 * Tracer of the app's start-up stages for one Sailfish instance.
 */
class StartUpOtlpTracer(
    val appId: String,
    val engineConfig: SailfishEngineConfig
)
