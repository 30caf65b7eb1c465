/*
 * Wraps plain values into generated CommonProto messages: anyValue picks the AnyValue field from
 * the runtime type, and stringArray copies a list of strings into a StringArray.
 */
package com.common.support.apm.utils

import com.common.support.apm.protobuf.CommonProto

object ProtoTypeUtil {

    fun anyValue(value: Any): CommonProto.AnyValue? {
        when (value) {
            is String -> {
                return CommonProto.AnyValue.newBuilder().setStringValue(value)
                    .build()
            }

            is Boolean -> {
                return CommonProto.AnyValue.newBuilder().setBoolValue(value)
                    .build()
            }

            is Long -> {
                return CommonProto.AnyValue.newBuilder().setIntValue(value).build()
            }

            is Double -> {
                return CommonProto.AnyValue.newBuilder().setDoubleValue(value)
                    .build()
            }

            else -> {
                return null
            }
        }
    }

    fun stringArray(values: List<String>): CommonProto.StringArray {
        return CommonProto.StringArray.newBuilder().addAllValues(values).build()
    }

}
