/*
 * Carries a collection of spans, each as raw bytes.
 */
package com.common.support.apm.xlog.entity

import com.common.support.sailfish_commons.logmodels.BaseModel

class OtlpTraceModel(val spans:Collection<ByteArray>):BaseModel()
