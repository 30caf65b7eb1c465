/*
 * Two extension functions copy fields from a RoomDataConvertModel or a RoomModel into a fi2
 * receiver, passing each value to one of its methods. Each then logs the receiver, converted by
 * LogJson.toJson, under the tag RoomActiveDetail.
 */
package com.norrira.ludochat.lifecycle.materials

import com.hihonor.iap.sdk.al
import com.norrira.ludochat.ext_fun.getString3
import com.hihonor.iap.sdk.fi2
import com.hihonor.iap.sdk.gi2
import com.hihonor.iap.sdk.ha1
import com.hihonor.iap.sdk.LogJson
import com.norrira.ludochat.R
import com.norrira.ludochat.ext_fun.toSafeInt
import com.norrira.ludochat.model.RoomDataConvertModel
import com.norrira.ludochat.model.RoomModel
import com.norrira.ludochat.roomchat.case_.userRoomRole

fun fi2.applyRoomDataConvertModel(roomDataConvertModel: RoomDataConvertModel) {
    OooOOo(roomDataConvertModel.singleNum)
    // When room or user is null, that whole block is skipped and the receiver keeps its earlier
    // values for those fields.
    roomDataConvertModel.room?.also {
        OooOo0o(it.roomidx)
        Oooo00O(it.barType)
        // A null or empty group name, such as "", falls back to the string resource C_1340_120.
        OooOoO(it.roommembergroupname.isNullOrEmpty().let{ emptyValSmall -> if (emptyValSmall) null else it.roommembergroupname } ?: getString3(R.string.C_1340_120))
        OooO0oO(it.ludoSurfing)
        Oooo0o0(it.isTopicSuit)
        OooOOOO(it.gifbk)
        OooOOO(it.background)
        OooOOO0(it.audio)
        OooOOo0(it.channelkey)
        OooOO0O(gi2(it.authcode))
        OooOooO(it.name)
        OooOo0O(it.image)
        OooO0Oo(al.OooO0O0(it.guestlive))
        OooOoOO(it.dues)
        Oooo000(it.resion)
        OooOO0o(it.notice)
        // An isofficialroom of 1 sets only this flag and 2 sets only the next; any other value
        // leaves both false.
        OooO0oo(it.isofficialroom == 1)
        OooO(it.isofficialroom == 2)
    }
    roomDataConvertModel.user?.also {
        OooO0o0(it.position)
        // A missing userRoomFeature gives level 0.
        OooOoo0(it.userRoomFeature?.userRoomLevel ?: 0)
        Oooo00o(userRoomRole(it))
    }

    ha1.OooO00o.OooO00o("RoomActiveDetail") { "applyValue from RoomDataConvertModel:${LogJson.toJson(this)}" }
}

fun fi2.applyRoomModel(roomModel: RoomModel) {
    Oooo0(roomModel.varietyLevel.toSafeInt())
    Oooo0OO(al.OooO0O0(roomModel.markType))
    OooOoo(roomModel.membernum)
    OooOOoo(roomModel.countryid)
    OooO0OO(al.OooO0O0(roomModel.isfollow))
    OooOoO0(roomModel.barlevel)
    OooOo0(roomModel.experience)
    OooOo00(roomModel.experiencePercent)
    // Any value above zero counts as true, so 0 and negatives are false.
    OooOO0(roomModel.ispwdroom > 0)
    OooO0o(roomModel.isencrypt > 0)
    Oooo0O0(roomModel.wage)
    OooOooo(roomModel.ownMedals)
    OooOOOo(roomModel.bartype)
    // A null langData is replaced by a new empty list, so OooOo never receives null.
    roomModel.langData.also { OooOo(it ?: mutableListOf()) }
    ha1.OooO00o.OooO00o("RoomActiveDetail") { "applyValue from RoomModel:${LogJson.toJson(this)}" }
}
