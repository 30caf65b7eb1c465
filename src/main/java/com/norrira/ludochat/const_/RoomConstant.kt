package com.norrira.ludochat.const_

/**房间配置常量*/
class RoomConstant {
    companion object {
        /**包类型占用字节数*/
        const val PACK_TYPE_LEN = 2
        /**socket协议版本号*/
        const val SOCKET_PROTOCOL_VERSION = 1
        /**沙发房间的最大限制*/
        const val SOFA_MAX_LIMIT = 50
    }

    /**
     * 请求连接的命令号：
     */
    object RequestType {
        /**登录房间*/
        const val TYPE_LOGIN_ROOM = 10
        /**心跳*/
        const val TYPE_HEART_BEAT = 11
        /**数据包*/
        const val TYPE_DATA_PACKAGE = 12
        /**切换房间*/
        const val TYPE_CHANGE_ROOM = 13
        /**登出房间*/
        const val TYPE_LOGIN_OUT = 14
    }

    object RequestCommand {
        /**心跳*/
        const val CMD_HEART_BEAT = 100
        /**登录房间*/
        const val CMD_LOGIN_ROOM = 10000
        /**用户登录\登出*/
        const val CMD_USER_LOGIN_OR_LOGOUT = 10001
        /**房间实时列表，只是实时列表*/
        const val CMD_GET_USER_LIST_LIVE = 10002
        /*** 获取房间静止用户列表 */
        const val CMD_GET_USER_LIST_STATIC = 10003
        /**拉取单个用户 礼物币 钻石 等信息*/
        const val CMD_QUERY_USER = 10028
        /*** 打开混音器 */
        const val CMD_MIC_ON = 10009
        /*** 关闭麦克风 */
        const val CMD_MIC_OFF = 10010
        /**禁用麦*/
        const val CMD_MIC_LOCK = 10011
        /**启用麦*/
        const val CMD_MIC_UNLOCK = 10012
        /**邀请上麦*/
        const val CMD_MIC_INVITE = 10013
        /**麦位总数变化*/
        const val CMD_MIC_TOTAL_CHANGE = 10014
        /**允许全部申请麦*/
        const val CMD_MIC_ALLOW_ALL = 10015
        /**禁止发言*/
        const val CMD_MANAGER_FORBIDDEN = 10016
         /**踢出房间*/
        const val CMD_MANAGER_KICK = 10017
        /*** 房间通知 */
        const val CMD_MANAGER_NOTICE = 10019
        /**房间会费*/
        const val CMD_MANAGER_DUES = 10020
        /*** 软踢出房间 */
        const val CMD_MANAGER_KICK_DETAIL = 100171

         /** 邀请成为成员 */
        const val CMD_MANAGER_INVITE_TO_MEMBER = 10024
        /** 来电接听 */
        const val CMD_MIC_INVITE_CALL = 100131
        /**管理员 -> 成员*/
        const val  CMD_MANAGER_ADMIN_MEMBER = 10021
        /**管理员 -> 游客*/
        const val  CMD_MANAGER_ADMIN_GUEST = 10022
        /**成员 -> 管理员*/
        const val  CMD_MANAGER_MEMBER_ADMIN = 10023
         /*** 管理邀请 */
        const val CMD_MANAGER_MANAGEMENT_INVITE = 100241
        /**成员 -> 游客*/
        const val  CMD_MANAGER_MEMBER_GUEST = 10025
        /**游客 -> 成员*/
        const val CMD_USER_GUEST_MEMBER = 10026
        /**成员 -> 粉丝*/
        const val CMD_USER_MEMBER_FAN = 10027
        /**文字信息*/
        const val CMD_SEND_MESSAGE_TEXT = 10005
        /**图片信息*/
        const val CMD_SEND_MESSAGE_PICTURE = 10006
        /**发送金币礼物*/
        const val CMD_SEND_GIFT_COIN = 10007
        /**发送钻石礼物*/
        const val CMD_SEND_GIFT_DIAMOND = 10008
        /**切换房间*/
        const val CMD_CHANGE_ROOM = 10030
        /**房间广播*/
        const val CMD_ROOM_BROADCAST = 10031
        /**房间封禁*/
        const val CMD_ROOM_BANNED = 10032
        /**房间魔法卡*/
        const val CMD_ROOM_MAGIC_CARD = 10033
        /**房间背景*/
        const val CMD_ROOM_BACKGROUND = 10034


        /**房间用户改变*/
        const val CMD_ROOM_USER_CHANGED = 10035
        /**给全部人发送金币礼物*/
        const val CMD_SEND_COIN_GIFT_ALL = 10037
        /**给全部人发送钻石礼物*/
        const val CMD_SEND_DIAMOND_GIFT_ALL = 10038


    }

    /**
     * 操作连接的结果：
     */
    object RequestErrorCode {
        /**成功*/
        const val CODE_SUCCESS = 1000
        /**失败*/
        const val CODE_FAILURE = 1001
        /**未知参数*/
        const val CODE_ERR_UNKNOWN_PARAMETER = 1002
        /**未知路由*/
        const val CODE_ERR_UNKNOWN_ROUTER = 1003
        /**未知逻辑*/
        const val CODE_ERR_UNKNOWN_LOGIC = 1004
        /**未知交易*/
        const val CODE_ERR_UNKNOWN_TRADE = 1005
        /**未知协议*/
        const val CODE_ERR_UNKNOWN_PROTO = 1006
        /**未知数据*/
        const val CODE_ERR_UNKNOWN_DATA = 1007
        /**无效的渠道*/
        const val CODE_ERR_INVALID_CHANNEL = 1008
        /**未找到用户*/
        const val CODE_ERR_USER_NOT_FOUND = 1009
        /**房间无法找到*/
        const val CODE_ERR_ROOM_NOT_FOUND = 1010
        /**用户已退出*/
        const val CODE_ERR_USER_HAS_EXIT = 1011
        /**账号被封*/
        const val CODE_ERR_ACCOUNT_BLOCKED = 1012
        /**被踢出房间*/
        const val CODE_ERR_KICKED = 1013
        /**禁止操作*/
        const val CODE_ERR_FORBIDDEN = 1014
        /**多账号登录*/
        const val CODE_ERR_MULTIPLE_LOGIN = 1015
        /**多操作*/
        const val CODE_ERR_MULTIPLE_OPERATION = 1016
        /**密码错误*/
        const val CODE_ERR_INCORRECT_ROOM_PWD = 1017
        /**签名错误*/
        const val CODE_ERR_INCORRECT_SIGN = 1018
        /**礼物无法找到*/
        const val CODE_ERR_GIFT_NOT_FOUND = 1019
        /**文本信息过长*/
        const val CODE_ERR_MESSAGE_TEXT_LONG = 1020
        /**邀请无效*/
        const val CODE_ERR_INVITATION_INVALID = 1021
        /** Access Key错误，请重新进入房间*/
        const val CODE_ERR_KEY = 1031


        /**Mic Locked*/
        const val CODE_ERR_MIC_LOCKED = 1022
        /**Repeated Mic locks*/
        const val CODE_ERR_MIC_MULTIPLE_LOCK = 1023
        /**invalid order of Mic*/
        const val CODE_ERR_MIC_INVALID_ORDER = 1024
        /**Mic already has on*/
        const val CODE_ERR_MIC_NOT_EMPTY = 1025
        /**Mic All full*/
        const val CODE_ERR_MIC_ALL_FULL = 1026
        /**The Mic has been opened by the current user*/
        const val CODE_ERR_MIC_HAS_ON = 1027
        /**Guest cannot open Mic*/
        const val CODE_ERR_MIC_GUEST_LIMIT = 1028
        /**No permission*/
        const val CODE_ERR_NO_PERMISSION = 1029
        /**invalid parameter*/
        const val CODE_ERR_PARAMETER = 1030
        /**Out of rule*/
        const val CODE_ERR_OUT_OF_RULE = 1032
        /**Room level limit*/
        const val CODE_ERR_ROOM_LEVEL_LIMIT = 1033
        /**The invitation is invalid*/
        const val CODE_ERR_INVITATION_INVALIDED = 1034
        /**Invitee does not exist*/
        const val CODE_ERR_NO_EXIST_INVITEE = 1035
        /**Room online people limit*/
        const val CODE_ERR_LIMIT_ROOM_ONLINE = 1036
        /**Member limited in room*/
        const val CODE_ERR_LIMIT_ROOM_MEMBER = 1037
        /**Admin limit in room*/
        const val CODE_ERR_LIMIT_ROOM_ADM = 1038
        /**Mic lock limit*/
        const val CODE_ERR_LIMIT_MIC_LOCK = 1039
        /**Guest limit*/
        const val CODE_ERR_LIMIT_GUEST = 1040
        /**This room has been switched to another one*/
        const val CODE_ERR_CHANGE_ROOM = 1041
        /**Sensitive Words*/
        const val CODE_ERR_SENSITIVE_WORDS = 1042
        /**out of sync*/
        const val CODE_ERR_OUT_OF_SYNC = 1043
        /**User off Mic*/
        const val CODE_ERR_USER_OFF_MIC = 1044

        /**全局异常*/
        const val CODE_ERR_SPEND_UNKNOWN = 1201
        /**无可操作用户*/
        const val CODE_ERR_SPEND_NO_USER_OP = 1202
        /**无目标用户*/
        const val CODE_ERR_SPEND_NO_USER_TARGET = 1203
        /**操作用户被冻结*/
        const val CODE_ERR_SPEND_FROZE_USER_OP = 1204
        /**目标用户被冻结*/
        const val CODE_ERR_SPEND_FROZE_USER_TARGET = 1205
        /**金币数量不足*/
        const val CODE_ERR_SPEND_NO_COIN = 1206
        /**钻石数量不足*/
        const val CODE_ERR_SPEND_NO_DIAMOND = 1207
    }

    /** Socket连接状态 */
    object ConnectionStatus {
        /** 离网 */
        const val OFFLINE = -1
        /** 连接中 */
        const val CONNECTING = 0
        /** 在线 */
        const val ONLINE = 1
    }
}
