/*
 * Serializable value with three float readings and a long t.
 */
package com.norrira.yallagames.security

import java.io.Serializable

data class SensorData(
    val x: Float,
    val y: Float,
    val z: Float,
    val t: Long
) : Serializable
