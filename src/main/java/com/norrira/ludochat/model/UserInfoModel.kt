/*
 * Mutable user profile with a default on every field, so a new instance is usable before filling;
 * the companion holds gender and role codes and maps gender to display text.
 */
package com.norrira.ludochat.model

import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.getString3
class UserInfoModel {
    companion object {
        const val GENDER_MALE = "1" //男
        const val GENDER_FEMALE = "2" //女
        const val GENDER_NOT_SPECIFIED = "3" //未填写
        const val ROLE_OFFICIAL: Int = 2
        const val VIP: Int = 1

        /**
         * Takes an Int though the GENDER_* codes are strings; any value but 1 or 2, e.g. 0 or 3,
         * gives the not-specified text.
         */
        fun genderText(sex:Int): String {
            return when (sex) {
                1 -> getString3(R.string.room_male)
                2 -> getString3(R.string.room_female)
                else -> getString3(R.string.room_Not_specified)
            }
        }
    }

    var coin:Long = 0   //金币数量
    var diamond:Long = 0
    var isnewuser: Int = 0  //是否是新用户
    var id: String = ""
    var nickname: String = ""  //名字
    var headurl: String = ""  //头像
    var userlevel: String = ""  //用户等级
    var countryid: String = ""
    var region: Int = 1
    var birthday: String = ""
    var sex: Int = 1  //性别
    var age = 0
    var regTime: String = ""  //注册时间
    var timestamp: String = ""
    var position: String = ""  //职业
}
