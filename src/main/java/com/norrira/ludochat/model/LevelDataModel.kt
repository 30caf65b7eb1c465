package com.norrira.ludochat.model

/**
 *
 * 等级
 * */
class LevelDataModel {

    var id: Int = 0
    //最低积分
    var minExperience: Int = 0
    //最高积分
    var maxExperience: Int = 0
    //等级名称
    var name: String? = null
    //等级图标
    var icon: Any? = null
    //是否达到最高级
    var isIsMax: Boolean = false

}
