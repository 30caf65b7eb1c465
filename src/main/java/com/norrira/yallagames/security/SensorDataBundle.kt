/*
 * Four SensorData readings that SensorSampler fills from four motion sensors.
 */
package com.norrira.yallagames.security

import java.io.Serializable

data class SensorDataBundle(
    val acc: SensorData,
    val mag: SensorData,
    val gyr: SensorData,
    val gra: SensorData
) : Serializable
