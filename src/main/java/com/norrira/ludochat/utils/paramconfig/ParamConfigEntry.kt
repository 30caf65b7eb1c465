/*
 * Pairs a default value with a reader for a ParamConfig; readFrom returns only the reader's
 * result, never the default.
 */
package com.norrira.ludochat.utils.paramconfig

import com.norrira.ludochat.model.ParamConfig

class ParamConfigEntry<T>(
    val defaultValue: T,
    private val reader: (ParamConfig) -> T,
) {
    fun readFrom(config: ParamConfig): T = reader(config)
}
