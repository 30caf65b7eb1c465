/*
 * Holds one room member's profile, seat and display state as mutable fields with defaults, most of
 * them Int flags whose codes are noted beside each field. copy() builds a new instance by
 * assigning each field by hand, and toString() prints each field. Two helpers derive values from
 * the fields: showID() picks the number to display, and isSuperOrPatrolAdmin() tests manageRole.
 * The class is open and extends RoomCommonModel, but neither copy() nor toString() reads or writes
 * inherited state.
 */
package com.norrira.ludochat.model

import com.norrira.games.service.entity.NameplateWearInfo
import com.norrira.proto.RoomMemberuserFeature
import com.norrira.proto.UserMedalInfo

open class RoomUserModel : RoomCommonModel(){

    /**
     * Nullable; showID() falls back to this value, and a null uid is rendered as the text "null".
     */
    var uid: Long? = null; //用户id 编辑资料
    var name: String? = null; //用户姓名
    var headPhoto: String? = null; //头像
    var position: Int = 0; //房间位置 0-在座上麦
    var level: Int = 0; //用户level
    var silenced: Int = 0; //禁言 （0 可以 1 禁言）
    var hasMic: Int = 0; //是否在麦上(0 否 1是)
    /**
     * showID() treats both null and 0 as having no pretty id.
     */
    var prettyId: Long? = null; //靓号
    var ludosurfing: Int = 0; //冲浪等级
    var dataCardgifurl: String? = null; //用户数据卡动态效果
    var userCargifurl: String? = null; //用户座驾动态效果
    var userCarStaticUrl: String? = null; //用户静态座驾
    var sex: Int = 0; //性别： -1 未知 1 男 0 女
    var vip: Int = 0; //是否vip
    var vipLevel: Int = 0; //vip等级
    var vipVisible: Int = 0; //0是不展示vip标识，1展示
    var morder: Int = 0; //房间内排序
    var panda: Int = 0; //购买panda状态
    var vehicle: Int = 0; //购买vehicle状态
    var isOfficial : Int = 0 // 是否为官方成员
    var royallevel : Int = 0 //皇室等级显示
    var royalvisibility : Int = 0 //0不展示皇室等级， 1展示
    var nameAnimation : Int = 0; //名字靓号特效
    var priority : Long = 0; //排序优先级
    var headWeared : Int = 0;// 0未拥有 1未佩戴 2已佩戴
    var headWearUrl : String? = null;// 用户头饰url
    var voiceCard : Int = 0;// 0未拥有 1未拥有 2已拥有
    var headFrameUrl : String? = null;
    var headFrameId: Int = 0
    var medalIdList: List<UserMedalInfo>? = null
    var rankDay: Int = 0//日榜前几
    var rankWeek:Int = 0//周榜前几
    var bubbleSkinId:Int = 0
    var bubbleSkinUrl:String? = null
    var roomMemberUserFeature: RoomMemberuserFeature? = null
    var myPermission : Int = 0 //管理员权限 1 房主 2 房管 0 默认
    var isOpenMusic:Boolean = false//是否打开了音乐
    var micWave = 0 //用户麦位测音
    var micUpEffects = -1 // 用户上麦效果 1为开启 0为关闭, -1为不处理
    var inRoomSpecialId = 0// 1 房主 2 嘉宾
    var carIsMirror = true// 1 镜像 0 不镜像
    var carIsCustom = false// 1 自定义 0 不自定义
    var isShowFlame = false// 是否展示为房主特效， 优先级大于名字动效
    var wearNameplateInfo: List<NameplateWearInfo>? = null
    var manageRole = 0 // 1 超管 2 巡管

    companion object {
        /**
         * These codes match the 0/1 encoding used by hasMic.
         */
        const val ON_MIC = 1
        const val NOT_MIC = 0
    }

    /**
     * Always returns a plain RoomUserModel, even when called on a subclass, so any subclass fields
     * are lost. Both this method and toString() list the fields by hand, so any field added to the
     * class must be added to both.
     */
    fun copy(): RoomUserModel {
        val copy = RoomUserModel()
        // Inside run, bare names refer to the new object's properties, so the source must be read
        // through this@RoomUserModel. Without the qualifier, each field would be assigned to
        // itself.
        copy.run {
            uid = this@RoomUserModel.uid;
            name = this@RoomUserModel.name;
            headPhoto = this@RoomUserModel.headPhoto;
            position = this@RoomUserModel.position;
            level = this@RoomUserModel.level;
            silenced = this@RoomUserModel.silenced;
            hasMic = this@RoomUserModel.hasMic;
            prettyId = this@RoomUserModel.prettyId;
            ludosurfing = this@RoomUserModel.ludosurfing;
            dataCardgifurl = this@RoomUserModel.dataCardgifurl;
            userCargifurl = this@RoomUserModel.userCargifurl;
            userCarStaticUrl = this@RoomUserModel.userCarStaticUrl;
            sex = this@RoomUserModel.sex;
            vip = this@RoomUserModel.vip;
            vipLevel = this@RoomUserModel.vipLevel;
            vipVisible = this@RoomUserModel.vipVisible;
            morder = this@RoomUserModel.morder;
            panda = this@RoomUserModel.panda;
            vehicle = this@RoomUserModel.vehicle;
            isOfficial = this@RoomUserModel.isOfficial
            royallevel = this@RoomUserModel.royallevel
            royalvisibility = this@RoomUserModel.royalvisibility
            priority = this@RoomUserModel.priority
            headWeared = this@RoomUserModel.headWeared
            headWearUrl = this@RoomUserModel.headWearUrl
            voiceCard = this@RoomUserModel.voiceCard
            headFrameUrl = this@RoomUserModel.headFrameUrl
            headFrameId = this@RoomUserModel.headFrameId
            // Only the reference is copied. The copy and the source share this list object, as
            // they do the roomMemberUserFeature and wearNameplateInfo objects, until one of them
            // reassigns the field.
            medalIdList = this@RoomUserModel.medalIdList
            rankDay = this@RoomUserModel.rankDay//日榜前几
            rankWeek = this@RoomUserModel.rankWeek//周榜前几
            bubbleSkinId = this@RoomUserModel.bubbleSkinId
            bubbleSkinUrl = this@RoomUserModel.bubbleSkinUrl
            roomMemberUserFeature = this@RoomUserModel.roomMemberUserFeature
            myPermission = this@RoomUserModel.myPermission
            isOpenMusic = this@RoomUserModel.isOpenMusic
            micWave = this@RoomUserModel.micWave
            micUpEffects = this@RoomUserModel.micUpEffects
            nameAnimation = this@RoomUserModel.nameAnimation
            inRoomSpecialId = this@RoomUserModel.inRoomSpecialId
            carIsMirror = this@RoomUserModel.carIsMirror// 1 镜像 0 不镜像
            carIsCustom = this@RoomUserModel.carIsCustom// 1 自定义 0 默认
            isShowFlame = this@RoomUserModel.isShowFlame// 是否展示为房主特效， 优先级大于名字动效
            wearNameplateInfo = this@RoomUserModel.wearNameplateInfo
            manageRole = this@RoomUserModel.manageRole
        }
        return copy
    }

    /**
     * True only when manageRole is 1 or 2. The default 0 and any other value give false.
     */
    fun isSuperOrPatrolAdmin(): Boolean {
        return manageRole == 1 || manageRole == 2
    }

    fun showID(): String {
        // Example: prettyId 0 with uid 1024 gives "1024". A prettyId of 8888 gives "8888" whatever
        // uid is. If both are null, the result is "null".
        return if(prettyId==null||prettyId == 0L)uid.toString() else prettyId.toString()
    }

    /**
     * Prints each field declared in this class as name=value, for logging; fields inherited from
     * RoomCommonModel are left out.
     */
    override fun toString(): String {
        return "RoomUserModel(uid=$uid, name=$name, headPhoto=$headPhoto, position=$position" +
                ", level=$level, silenced=$silenced, hasMic=$hasMic, prettyId=$prettyId" +
                ", ludosurfing=$ludosurfing, dataCardgifurl=$dataCardgifurl, userCargifurl=$userCargifurl" +
                ", userCarStaticUrl=$userCarStaticUrl, sex=$sex, vip=$vip" +
                ", vipLevel=$vipLevel, vipVisible=$vipVisible, morder=$morder, panda=$panda" +
                ", vehicle=$vehicle, isOfficial=$isOfficial, royallevel=$royallevel" +
                ", royalvisibility=$royalvisibility, nameAnimation=$nameAnimation, priority=$priority" +
                ", headWeared=$headWeared, headWearUrl=$headWearUrl, voiceCard=$voiceCard" +
                ", headFrameUrl=$headFrameUrl, headFrameId=$headFrameId, medalIdList=$medalIdList" +
                ", rankDay=$rankDay, rankWeek=$rankWeek, bubbleSkinId=$bubbleSkinId" +
                ", bubbleSkinUrl=$bubbleSkinUrl, roomMemberUserFeature=$roomMemberUserFeature" +
                ", myPermission=$myPermission, isOpenMusic=$isOpenMusic, micWave=$micWave" +
                ", inRoomSpecialId=$inRoomSpecialId, micUpEffects=$micUpEffects, carIsMirror=$carIsMirror" +
                ", carIsCustom=$carIsCustom, isShowFlame=$isShowFlame, wearNameplateInfo=$wearNameplateInfo" +
                ", manageRole=$manageRole)"
    }

}
