/*
 * Holds the eye-protection settings: a manual on flag, a schedule flag, start and end times as
 * "HH:mm" strings, a force flag with the date string it was set on, and the zone id the schedule
 * was last checked in. The class supplies its own value equality and string form.
 */
package com.norrira.ludochat.service.eyeproject

class EyeInfo(var eyeOpen: Boolean = false,
               var eyeTimeOpen: Boolean = false,
               var startTime: String = "21:00", // 开始时间
               var force: Boolean = false,
               var endTime: String = "07:00",   // 结束时间
               var forceTime: String = "",     // 强制时间
               var zoneId: String) {      // 时区


    /**
     * Compares all seven properties, so two settings objects are equal only when every flag, time
     * string and zone id matches.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EyeInfo) return false

        if (eyeOpen != other.eyeOpen) return false
        if (eyeTimeOpen != other.eyeTimeOpen) return false
        if (startTime != other.startTime) return false
        if (force != other.force) return false
        if (endTime != other.endTime) return false
        if (forceTime != other.forceTime) return false
        if (zoneId != other.zoneId) return false

        return true
    }

    /**
     * Mixes the same seven properties as equals with the usual multiply-by-31 chain, so equal
     * objects always hash the same.
     */
    override fun hashCode(): Int {
        var result = eyeOpen.hashCode()
        result = 31 * result + eyeTimeOpen.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + force.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + forceTime.hashCode()
        result = 31 * result + zoneId.hashCode()
        return result
    }

    override fun toString(): String {
        return "EyeInfo(eyeOpen=$eyeOpen, eyeTimeOpen=$eyeTimeOpen, startTime=$startTime, force=$force, endTime=$endTime, forceTime=$forceTime, zoneId=$zoneId)"
    }
}
