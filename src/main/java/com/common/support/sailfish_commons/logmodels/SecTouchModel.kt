package com.common.support.sailfish_commons.logmodels

import androidx.annotation.Keep

@Keep
class SecTouchModel : BaseModel() {
    var userId: String = ""
    var deviceId: String = ""

    var roomId: String = ""
    var gameId: String = ""

    var acsPackages: String = ""
    /**
     * Set once at construction from the wall clock in milliseconds; later field changes never
     * update it.
     */
    val doneAtTime = System.currentTimeMillis()

    var touchEvents: List<SecTouchEventModel>? = null

    // list of all accelerometer readings
    var accelerometers: List<SecSensorEventModel>? = null

    // list of all magnetic meters readings
    var magnetics: List<SecSensorEventModel>? = null

    // list of all gyroscope readings
    var gyroscopes: List<SecSensorEventModel>? = null

    // list of all gravity readings
    var gravities: List<SecSensorEventModel>? = null

    /**
     * Leaves out the touch and sensor lists, so a printed model stays short however many readings
     * it holds.
     */
    override fun toString(): String {
        return "SecTouchModel(userId='$userId', deviceId='$deviceId', roomId='$roomId', gameId='$gameId', acsPackages='$acsPackages', doneAtTime=$doneAtTime)"
    }
}
