package com.norrira.ludochat.utils

import app.config2.LogFacade
import app.domain.config.CachePrefs
import com.raldelor.logtools.LogTools
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * A utility class to manage and limit daily triggers for different events,
 * using CachePrefs for persistence.
 *
 * This class helps prevent event triggers from exceeding a maximum number
 * allowed within a single calendar day.
 */
class DailyTriggerLimiter {

    private val TAG = if (LogFacade.isLoggable())  this::class.java.simpleName  else ""

    companion object {
        private var clearTime: Int = 0
    }

    /**
     * Data class to store information for each event:
     * - count: Current number of triggers for today.
     * - lastTriggerDate: The date (YYYY-MM-DD) of the last trigger for this event.
     */
    data class EventTriggerInfo(
        var count: Int = 0,
        var lastTriggerDate: String = ""
    )

    /**
     * Gets the current date as a formatted string (YYYY-MM-DD).
     * @return The current date string.
     */
    fun getCurrentDateString(): String {
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val currentDateString = sdf.format(Date())
        LogTools.logError(TAG) { "getCurrentDateString call currentDateString:$currentDateString"}
        return currentDateString
    }

    /**
     * Loads all event trigger data from CachePrefs.
     * If no data exists or an error occurs during deserialization, it returns an empty map.
     */
    fun loadAllEventsData(): ConcurrentHashMap<String, EventTriggerInfo> {
        LogTools.logError(TAG) { "loadAllEventsData call" }
        val jsonString = CachePrefs.dailyTriggerLimit
        var resultMap: ConcurrentHashMap<String, EventTriggerInfo>
        if (jsonString.isEmpty()) {
            resultMap = ConcurrentHashMap()
        } else {
            try {
                val type = object : TypeToken<ConcurrentHashMap<String, EventTriggerInfo>>() {}.type
                resultMap = GsonProvider.getGson().fromJson(jsonString, type) ?: ConcurrentHashMap()
            } catch (e: Exception) {
                LogTools.logInfo(TAG) { "==> error deserializing events data exception:$e" }
                resultMap = ConcurrentHashMap()
            }
        }
        LogTools.logError(TAG) { "==> resultMap:$resultMap" }
        return resultMap
    }

    /**
     * Saves all event trigger data to CachePrefs.
     */
    fun saveAllEventsData(data: Map<String, EventTriggerInfo>) {
        LogTools.logError(TAG) { "saveAllEventsData call data:$data" }
        try {
            val jsonString = GsonProvider.getGson().toJson(data)
            CachePrefs.dailyTriggerLimit = jsonString
        } catch (e: Exception) {
            LogTools.logInfo(TAG) { "==> error serializing events data exception:$e" }
        }
    }

    /**
     * Clears expired data from the provided ConcurrentHashMap.
     * Removes entries where the last trigger date is not the current date.
     * The cleanup only runs while it has been done fewer than two times
     * and the map holds more than 30 entries.
     * This method is called within `recordTrigger`.
     *
     * @param allEventsData The ConcurrentHashMap of all event trigger data.
     * @param currentDate The current date string (YYYY-MM-DD) to check against.
     */
    fun clearExpiredData(allEventsData: ConcurrentHashMap<String, DailyTriggerLimiter.EventTriggerInfo>, currentDate: String): ConcurrentHashMap<String, EventTriggerInfo> {
        LogTools.logError(TAG) { "checkClearExpiredData call clearTime:$clearTime currentDate:$currentDate" }
        if (clearTime< 2){
            val dataSize = allEventsData.size
            if (dataSize > 30){
                LogTools.logError(TAG) { "==> dataSize:$dataSize" }
                try{
                    val iterator = allEventsData.entries.iterator()
                    while (iterator.hasNext()) {
                        val entry = iterator.next()
                        if (entry.value.lastTriggerDate != currentDate) {
                            LogTools.logError(TAG) { "==> remove entry:${entry.value}" }
                            iterator.remove()
                        }
                    }
                }catch (e: Exception){
                    LogTools.logInfo(TAG) { "==> exception:${e.message}" }
                } finally {
                    clearTime++
                }
            }
        }
        return allEventsData
    }

    /**
     * Records a new trigger for the given event type.
     * Increments the count for today or resets it if it's a new day.
     *
     * @param eventType The unique identifier for the event.
     */
    fun recordTrigger(eventType: String) {
        LogTools.logError(TAG) { "recordTrigger call eventType:$eventType" }
        if (eventType.isBlank()) {
            LogTools.warn(TAG){"Event type cannot be blank for recordTrigger."}
            return
        }
        val allEventsData = loadAllEventsData()
        val currentDate = getCurrentDateString()

        val eventInfo = allEventsData[eventType] ?: EventTriggerInfo()
        val existingInfo = allEventsData.putIfAbsent(eventType, eventInfo) ?: eventInfo
        if (existingInfo.lastTriggerDate == currentDate) {
            existingInfo.count++
        } else {
            existingInfo.count = 1
            existingInfo.lastTriggerDate = currentDate
        }

        saveAllEventsData(clearExpiredData(allEventsData, currentDate))
    }

    /**
     * Retrieves the current count of triggers for a given event type today.
     *
     * @param eventType The unique identifier for the event.
     * @return The number of times the event has been triggered today, or 0 if not found or new day.
     */
    fun getCurrentTriggerCountForToday(eventType: String): Int {
        LogTools.logError(TAG) { "getCurrentTriggerCountForToday call eventType:$eventType" }
        if (eventType.isBlank()) {
            LogTools.warn(TAG){ "eventType cannot be blank for getCurrentTriggerCountForToday."}
            return 0
        }
        val allEventsData = loadAllEventsData()
        val currentDate = getCurrentDateString()
        val eventInfo = allEventsData[eventType]
        val resultCount: Int = if(eventInfo != null && eventInfo.lastTriggerDate == currentDate) eventInfo.count else 0
        LogTools.logError(TAG) { "==> resultCount:$resultCount"}
        return resultCount
    }

    /**
     * Checks if a specified event can still be triggered today based on a maximum allowance.
     *
     * @param eventType The unique identifier for the event.
     * @param maxAllowedTriggers The maximum number of times this event can occur per day.
     * @return true if the event can be triggered again today, false otherwise.
     */
    fun isTriggerAllowed(eventType: String, maxAllowedTriggers: Int): Boolean {
        LogTools.logError(TAG) { "isTriggerAllowed call eventType:$eventType maxAllowedTriggers:$maxAllowedTriggers" }

        if (eventType.isBlank()) {
            LogTools.warn(TAG){ "eventType cannot be blank for isTriggerAllowed"}
            return false
        }
        if (maxAllowedTriggers <= 0) {
            LogTools.warn(TAG){ "max allowed triggers must be positive for event: $eventType"}
            return false
        }
        val currentDate = getCurrentDateString()
        val allEventsData = loadAllEventsData()



        val countForToday = allEventsData[eventType]?.let {
            if (it.lastTriggerDate == currentDate) it.count else 0
        } ?: 0
        val isAllowed = countForToday < maxAllowedTriggers
        LogTools.logError(TAG) { "==> countForToday:$countForToday allowed:$isAllowed"}
        return isAllowed
    }
}
