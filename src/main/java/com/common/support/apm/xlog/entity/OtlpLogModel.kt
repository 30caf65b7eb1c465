/*
 * Holds a batch of log entries, each two integers and a byte payload.
 */
package com.common.support.apm.xlog.entity

import com.common.support.sailfish_commons.logmodels.BaseModel

class OtlpLogModel(val logs:Collection<Triple<Int,Int,ByteArray>>):BaseModel()
