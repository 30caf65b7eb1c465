/*
 * Collects a client-side mic problem report: the room, problem type and text, device, app, network
 * and sound SDK details, and the info of each user on the mic.
 */
package com.norrira.ludochat.model

//客户端使用的model
class MicFeedbackModel {
    var ClickEnterTime: Long = 0
    var ProblemRoomID: Long = 0
    var ProblemType: Int = 0
    var UserMicPos: Int = 0
    var ProblemMicUserXID: String = ""
    var ProblemDairy: String = ""
    var ProblemMicNumber: String = ""
    var PhoneModel: String = ""
    var SystemVersion: String = ""
    var APPVersion: String = ""
    var RequestId: String = ""
    var SoundSDK: Int = 0
    var NetWorkOperators: String = ""
    var UserId: Long = 0
    var NetWorkEnvironment: String = ""//网络环境,0:外网，1:内网
    /**
     * It starts as an empty list and its type is non-null, so entries can be added without a null
     * check.
     */
    var AllMicInfos: ArrayList<AllOnMicUserModel> = ArrayList()//麦上的用户信息
    var OtherProblemTypeContent: String = ""
    var AIDenoise = 0
}
