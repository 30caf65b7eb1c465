/*
 * Reads the accelerometer, magnetic field, gyroscope and gravity sensors through one listener and
 * pushes each event into a channel for its sensor type. The flow from startSampling pairs each
 * accelerometer value with the next value from each of the other three channels. startSampling
 * first calls unregisterSensors, then builds new channels and a new listener and registers it. The
 * listener writes to the shared channels map and the flow reads from it. unregisterSensors stops
 * delivery and cancels the channels.
 */
package com.norrira.yallagames.security

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow

class SensorSampler(context: Context) {
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    /**
     * getDefaultSensor may return null on a device without that sensor type; its channel then
     * never gets values and the flow waits on it.
     */
    private val accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer  = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
    private val gyroscope     = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
    private val gravity       = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY)

    /**
     * Adds the event's boot-relative time to the wall-clock boot moment, e.g. now 1,000,000 ms
     * minus 400,000 ms since boot plus 399,990,000,000 ns gives 999,990 ms.
     */
    private fun convertTimestamp(sensorEventNanos: Long): Long {
        val bootTimeMillis = SystemClock.elapsedRealtime()
        val absoluteBootTime = System.currentTimeMillis() - bootTimeMillis
        return absoluteBootTime + (sensorEventNanos / 1_000_000L)
    }

    private var listener: SensorEventListener? = null

    private fun registerSensors(periodUs: Int) {
        sensorManager.registerListener(listener, accelerometer, periodUs)
        sensorManager.registerListener(listener, magnetometer,  periodUs)
        sensorManager.registerListener(listener, gyroscope,     periodUs)
        sensorManager.registerListener(listener, gravity,       periodUs)
    }

    fun unregisterSensors() {
        sensorManager.unregisterListener(listener)
        // Cancelling ends a collector suspended on a channel; clearing makes late events return
        // early in onSensorChanged.
        channels.values.forEach { it.cancel() }
        channels.clear()
    }

    /**
     * Keyed by Sensor.TYPE_* constants, written by the listener and read by the flow.
     */
    private val channels = mutableMapOf<Int, Channel<SensorData>>()

    fun startSampling(intervalMs: Long): Flow<SensorDataBundle> {
        unregisterSensors()

        // RENDEZVOUS with DROP_OLDEST keeps only the newest unread value, so trySend never has to
        // wait.
        channels[Sensor.TYPE_ACCELEROMETER]     = Channel(Channel.RENDEZVOUS, BufferOverflow.DROP_OLDEST)
        channels[Sensor.TYPE_MAGNETIC_FIELD]    = Channel(Channel.RENDEZVOUS, BufferOverflow.DROP_OLDEST)
        channels[Sensor.TYPE_GYROSCOPE]         = Channel(Channel.RENDEZVOUS, BufferOverflow.DROP_OLDEST)
        channels[Sensor.TYPE_GRAVITY]           = Channel(Channel.RENDEZVOUS, BufferOverflow.DROP_OLDEST)

        listener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent) {
                val channel = channels[event.sensor.type] ?: return

                val ts = convertTimestamp(event.timestamp)
                // Missing components default to 0f when a sensor reports fewer than three values.
                val data = SensorData(
                    x = event.values.getOrElse(0) { 0f },
                    y = event.values.getOrElse(1) { 0f },
                    z = event.values.getOrElse(2) { 0f },
                    t = ts
                )

                // Каналы с DROP_OLDEST: просто пробуем пихать новое значение.
                channel.trySend(data)
            }
            override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) { }
        }

        // Milliseconds to microseconds, e.g. 20 becomes 20,000; above Int.MAX_VALUE microseconds,
        // toInt wraps.
        val samplingPeriodUs = (intervalMs * 1_000).toInt()
        registerSensors(samplingPeriodUs)

        // The flow is cold: it reads the map when collected, so it ends at once if
        // unregisterSensors ran first.
        return flow {
            val accChanel  = channels[Sensor.TYPE_ACCELEROMETER]
                ?: return@flow

            // Accelerometer values set the pace, and each one waits for a fresh value from every
            // other channel.
            accChanel.receiveAsFlow().collect { accData ->
                // Остальные каналы берутся из карты заново на каждое значение акселерометра.
                val magData = channels[Sensor.TYPE_MAGNETIC_FIELD]?.receiveCatching()?.getOrNull()
                val gyrData = channels[Sensor.TYPE_GYROSCOPE]?.receiveCatching()?.getOrNull()
                val graData = channels[Sensor.TYPE_GRAVITY]?.receiveCatching()?.getOrNull()

                // A closed channel yields null, and then this accelerometer value is dropped with
                // no bundle.
                if (magData != null && gyrData != null && graData != null) {
                    emit(
                        SensorDataBundle(
                            acc = accData,
                            mag = magData,
                            gyr = gyrData,
                            gra = graData
                        )
                    )
                }
            }
        }
    }

    companion object
}
