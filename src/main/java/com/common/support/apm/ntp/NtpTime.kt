/*
 * Keeps an NTP-corrected clock. getNtpT1 stamps a request with local wall time and an
 * elapsedRealtime tick. handleNtpTimeInfo turns the server reply into a corrected time anchored to
 * a second elapsedRealtime tick, and now() extrapolates from that anchor. Anchors are held in
 * memory and persisted through NtpTimeCache, which is read instead until a reply succeeds in this
 * process. init must run before now, currentTimeMillis, handleNtpTimeInfo or clearNtpTimeInfo,
 * since they use the lateinit cache.
 */
package com.common.support.apm.ntp

import android.content.Context
import android.os.SystemClock
import com.common.support.apm.Sailfish
import com.common.support.apm.sync.SyncModel
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

object NtpTime {
    /**
     * Tick recorded by getNtpT1 when a request goes out; cacheNtpTimeInfo subtracts it from the
     * response tick to get the round trip.
     */
    private var requestTicks = AtomicLong(0L)
    const val DEFAULT_MAX_TIME_ELAPSED_SINCE_REQUEST: Long = 10 * 1000
    const val DEFAULT_MAX_SERVER_RESPONSE_DELAY: Long = 750

    @Volatile
    private var isInitialized = false
    private val cachedDeviceUptime = AtomicLong(0L)
    private val cachedNtpTime = AtomicLong(0L)
    private val ntpTimeInitialized = AtomicBoolean(false)
    private lateinit var ntpTimeCache: NtpTimeCache

    @Synchronized
    fun init(context: Context) {
        if (!isInitialized) {
            isInitialized = true
            ntpTimeCache = NtpTimeCache(context)
        }
    }

    fun currentTimeMillis(): Long {
        // Returns 0 when no NTP time is available or reading it fails.
        return now()?.time ?: 0L
    }

    fun now(): Date? {
        if (!isNtpTimeFetched()) {
            Sailfish.logD {"NtpTime NTP time is not initialized." }
            return null
        }
        // Cached NTP 1655, cached uptime 50100 and elapsedRealtime 52100 give 1655 + 2000 = 3655.
        // A zero anchor makes the getters throw, which is caught below and turns into null.
        return try {
            // Cached NTP time + time (that has elapsed since cached NTP time was retrieved) = actual NTP time right now.
            Date(getCachedNtpTime() + (SystemClock.elapsedRealtime() - getCachedDeviceUptime()))
        } catch (e: Exception) {
            Sailfish.logE(throwable = e) { e.message.toString() }
            null
        }
    }

    internal fun clearNtpTimeInfo() {
        ntpTimeCache.clearNtpTimeInfo()
    }

    private fun getCachedNtpTime(): Long {
        // Until a reply succeeds in this process, falls back to the value persisted by
        // NtpTimeCache; zero means nothing usable.
        val ntpTime = if (ntpTimeInitialized.get()) cachedNtpTime.get() else ntpTimeCache.getCachedNtpTime()
        if (ntpTime == 0L) {
            throw RuntimeException("NtpTime expected NTP time from last boot to be cached. couldn't find it.")
        }
        return ntpTime
    }

    private fun getCachedDeviceUptime(): Long {
        val uptime = if (ntpTimeInitialized.get()) cachedDeviceUptime.get() else ntpTimeCache.getCachedDeviceUptime()
        if (uptime == 0L) {
            throw RuntimeException("NtpTime expected device time from last boot to be cached. couldn't find it.")
        }
        return uptime
    }

    private fun setRequestTicks(requestTicks: Long) {
        this.requestTicks.set(requestTicks)
    }

    private fun isNtpTimeFetched(): Boolean {
        return (ntpTimeInitialized.get() || ntpTimeCache.isNtpTimeCachedFromPreviousBoot())
    }

    internal fun handleNtpTimeInfo(ntpTime: SyncModel.ClockInfo) {
        try {
            cacheNtpTimeInfo(ntpTime)
            // Set only after both atomics and the persisted copy are written, so a reader that
            // sees it also sees the new anchors; an NtpTimeException leaves it unchanged.
            ntpTimeInitialized.set(true)
            Sailfish.logD {"NtpTime NTP time fetch success."}
        } catch (ntpTimeException: NtpTimeException) {
            Sailfish.logE {"NtpTime NTP time is invalid because: ${ntpTimeException.message}"}
        }
    }

    private fun cacheNtpTimeInfo(ntpTimeInfo: SyncModel.ClockInfo) {
        val responseTicks = SystemClock.elapsedRealtime()

        // Rebuilds t3 from the local round trip instead of the wall clock: originateTime 1000,
        // request tick 50000 and response tick 50100 give responseTime 1100.
        ntpTimeInfo.responseTime = ntpTimeInfo.originateTime + (responseTicks - requestTicks.get())
        NtpTimeValidation.validate(ntpTimeInfo)

        cachedNtpTime.set(calcNtpTime(ntpTimeInfo))
        // now() measures elapsed time from this response tick.
        cachedDeviceUptime.set(responseTicks)

        cacheNtpTimeInfo(cachedNtpTime.get(), cachedDeviceUptime.get())
    }

    private fun cacheNtpTimeInfo(cachedNtpTime: Long, cachedDeviceUptime: Long) {
        ntpTimeCache.cacheNtpTimeInfo(cachedNtpTime, cachedDeviceUptime)
    }

    private fun calcNtpTime(ntpTimeInfo: SyncModel.ClockInfo): Long {
        return calcNtpTime(ntpTimeInfo.originateTime, ntpTimeInfo.receiveTime, ntpTimeInfo.transmitTime, ntpTimeInfo.responseTime)
    }

    private fun calcNtpTime(
            originateTime: Long,
            receiveTime: Long,
            transmitTime: Long,
            responseTime: Long
    ): Long {
        // Corrected time at the response moment: with t0 1000, t1 1600, t2 1610 and t3 1100, the
        // offset is (600 + 510) / 2 = 555, giving 1655.
        return responseTime + getClockOffset(originateTime, receiveTime, transmitTime, responseTime)
    }

    fun getNtpT1(): Long {
        // cacheNtpTimeInfo adds the ticks elapsed since this call to originateTime, so call it
        // right before sending each request.
        setRequestTicks(SystemClock.elapsedRealtime())
        return System.currentTimeMillis()
    }

    // t0 = originateTime, t1 = receiveTime, t2 = transmitTime, t3 = responseTime
    private fun getClockOffset(originateTime: Long, receiveTime: Long, transmitTime: Long, responseTime: Long): Long {
        return ((receiveTime - originateTime) + (transmitTime - responseTime)) / 2
    }
}
