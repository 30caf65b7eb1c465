package com.norrira.ludochat.model

import com.google.gson.annotations.SerializedName
import com.norrira.ludochat.ext_fun.appNameplateFeatureEnabled
/**
 * 用于描述礼物配置数据
 * @property configType  用于tab 与数据差异的配置
 */
 data class GiftGroupModel<T1>(val configType:Int,val tagEnName:String="",
                             @SerializedName(value = "tagArbName", alternate = ["tagArName"])
                               val tagArbName:String="",
                               val propConfs:ArrayList<T1>) {
    /**
     * Returns tagArbName when appNameplateFeatureEnabled is true, otherwise tagEnName. Both default to
     * empty.
     */
    fun getTagName():String{
        return if(appNameplateFeatureEnabled) {
            tagArbName
        } else {
            tagEnName
        }
    }
}
