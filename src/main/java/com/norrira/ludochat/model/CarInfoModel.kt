package com.norrira.ludochat.model

/**
 * The user's room cars as the car shop reads them: the cars, and the id of the car in use
 * (additionalData). Its IShopModel view is CarModel.mapToIShopModel (CarInfoModelKt.kt).
 */
class CarInfoModel(
    var additionalData: Int = 0,
    var data: List<CarModel>? = null
)
