/*
 * Turns an embedded, serialized protobuf file definition into a FileDescriptor. For each VIP room
 * message type it then exposes a Descriptor and a FieldAccessorTable; the types cover room and
 * player info, chat, invites, room lists, create, join, start, exit, kick and select. All of this
 * runs once, in the static initializer, when the class is first initialized. The initializer
 * parses the data, picks each message type by its position in the file and pairs it with the
 * camel-case names of its fields. Other code in this package reads the package-private static
 * fields as shared state, while getDescriptor returns the whole file. The class has no instance
 * state and cannot be instantiated.
 */
package com.norrira.match.integrate.athenaviproomservice.proto;

//protobuf核心类
    public final class Viproom {
        /**
         * Private and empty, so no instance can be created; every member of the class is static.
         */
        private Viproom() {
        }
        /**
         * The body is empty, so calling this adds nothing to the given registry. The parameter is
         * never read, so even a null argument returns normally.
         */
        public static void registerAllExtensions(
                com.google.protobuf.ExtensionRegistryLite registry) {
        }

        /**
         * Overload for the full ExtensionRegistry, which extends ExtensionRegistryLite. It only
         * forwards to the lite overload, so it also registers nothing.
         */
        public static void registerAllExtensions(
                com.google.protobuf.ExtensionRegistry registry) {
            // The explicit cast is what makes Java choose the lite overload. Without it, overload
            // resolution would pick this more specific method again, and it would recurse until a
            // StackOverflowError.
            registerAllExtensions(
                    (com.google.protobuf.ExtensionRegistryLite) registry);
        }

        /**
         * Descriptor for the message type at position 0 in the file. Like every descriptor and
         * table field here, it is static final, so Java requires exactly one assignment in the
         * static initializer. It is non-null once class initialization completes.
         */
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_VipRoomInfo_descriptor;
        /**
         * Reflection accessor table for the same message. It is built from only a descriptor and
         * field names, so it stays unbound to message or builder classes until the library's
         * ensureFieldAccessorsInitialized is called on it with those classes.
         */
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_VipRoomInfo_fieldAccessorTable;
        /**
         * Message at position 1. The same name, PlayerInfo, also appears as a field name in the
         * VipRoomInfo table, and both types are resolved inside the one file descriptor.
         */
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_PlayerInfo_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_PlayerInfo_fieldAccessorTable;
        /**
         * Message at position 2. Its table holds a single name, Status. Status is also the first
         * name in the GetRoomListResponse, CreateRoomResponse, JoinRoomResponse and
         * SelectRoomResponse tables.
         */
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_VipRoomCommonResponse_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_VipRoomCommonResponse_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_ChatRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_ChatRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_InviteRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_InviteRequest_fieldAccessorTable;
        /**
         * GetRoomListRequest and GetRoomListResponse sit at adjacent positions 5 and 6. Both
         * fields must still be assigned separately from their own index.
         */
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_GetRoomListRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_GetRoomListRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_GetRoomListResponse_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_GetRoomListResponse_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_WatchRoomListRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_WatchRoomListRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_LeftRoomListRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_LeftRoomListRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_ExitRoomRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_ExitRoomRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_KickOutRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_KickOutRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_CreateRoomRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_CreateRoomRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_CreateRoomResponse_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_CreateRoomResponse_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_JoinTheRoomRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_JoinTheRoomRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_QuickJoinRoomRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_QuickJoinRoomRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_JoinSpecifyRoomRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_JoinSpecifyRoomRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_StartGameRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_StartGameRequest_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_JoinRoomResponse_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_JoinRoomResponse_fieldAccessorTable;
        /**
         * Message at position 18. Its table has one name, Rooms; the same name appears in the
         * GetRoomListResponse and SelectRoomResponse tables.
         */
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_RoomListData_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_RoomListData_fieldAccessorTable;
        /**
         * Message at position 19. Its only field name is ZipRoomData, used as it stands.
         */
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_RoomListZipData_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_RoomListZipData_fieldAccessorTable;
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_SelectRoomRequest_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_SelectRoomRequest_fieldAccessorTable;
        /**
         * Message at position 21, the last one looked up. Its field names match
         * GetRoomListResponse's, but the two cannot share one table, because each table is bound
         * to its own descriptor.
         */
        static final com.google.protobuf.Descriptors.Descriptor
                internal_static_SelectRoomResponse_descriptor;
        static final
        com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
                internal_static_SelectRoomResponse_fieldAccessorTable;

        /**
         * Returns the file descriptor built in the static initializer. Calling a static method
         * first completes class initialization, so outside callers never see null; if
         * initialization failed, the call throws instead. Inside the static block it is called
         * only after the assignment that builds the descriptor.
         */
        public static com.google.protobuf.Descriptors.FileDescriptor
        getDescriptor() {
            return descriptor;
        }
        /**
         * Not final, but assigned only once, in the static block below. That assignment must come
         * first, because every later step in the block reads the descriptor through getDescriptor.
         */
        private static  com.google.protobuf.Descriptors.FileDescriptor
                descriptor;
        static {
            // A serialized file definition written with escapes and split across several string
            // literals. The pieces are joined in order before parsing, so the split itself carries
            // no meaning, and a break can fall inside a name, as roomI and d show at the first
            // join. Because the content is binary data, changing any character by hand is likely
            // to make parsing fail at class initialization.
            String[] descriptorData = {
                    "\n\rviproom.proto\"\302\003\n\013VipRoomInfo\022\016\n\006roomI" +
                            "d\030\001 \001(\003\022\024\n\014maxPlayerNum\030\002 \001(\005\022\017\n\007gamePay" +
                            "\030\003 \001(\005\022\016\n\006gameId\030\004 \001(\005\022\020\n\010gameType\030\005 \001(",
                    "\005\022\021\n\tgameGroup\030\006 \001(\005\022\021\n\tcreateIdx\030\007 \001(\005" +
                            "\022\020\n\010serverId\030\010 \001(\005\022\014\n\004host\030\t \001(\t\022\014\n\004port" +
                            "\030\n \001(\005\022\022\n\nroomStatus\030\013 \001(\005\022\022\n\nwatcherNum" +
                            "\030\014 \001(\005\022\022\n\nvisibility\030\r \001(\010\022\013\n\003url\030\016 \001(\t\022" +
                            "\037\n\nplayerInfo\030\017 \003(\0132\013.PlayerInfo\022\022\n\ncrea" +
                            "teTime\030\020 \001(\003\022\025\n\rgameBeginTime\030\021 \001(\003\022\022\n\nr" +
                            "oomNumber\030\022 \001(\005\022\022\n\ngameRoomId\030\023 \001(\003\022\027\n\017g" +
                            "ameAgainstType\030\024 \001(\005\022\027\n\017creatorPrettyId",
                    "\030\025 \001(\003\022\027\n\017filterPlayerNum\030\026 \001(\005\"\307\002\n\nPlay" +
                            "erInfo\022\016\n\006userId\030\001 \001(\005\022\r\n\005token\030\002 \001(\t\022\016\n\006" +
                            "isLeft\030\003 \001(\005\022\017\n\007chatMsg\030\004 \001(\t\022\016\n\006faceId\030\005" +
                            " \001(\005\022\020\n\010nickName\030\006 \001(\t\022\017\n\007faceURL\030\007 \001(\t\022\r" +
                            "\n\005level\030\010 \001(\005\022\020\n\010vipLevel\030\t \001(\005\022\020\n\010prettyI" +
                            "d\030\n \001(\003\022\022\n\nisOfficial\030\013 \001(\010\022\020\n\010royLevel\030\014 " +
                            "\001(\005\022\023\n\013ludoSurfing\030\r \001(\005\022\r\n\005ftype\030\016 \001(\005\022\017" +
                            "\n\007country\030\017 \001(\005\022\027\n\017royalVisibility\030\020 \001(\010",
                    "\022\037\n\027royalLevelNameAnimation\030\021 \001(\010\"3\n\025VipR" +
                            "oomCommonResponse\022\032\n\006status\030\001 \001(\0162\n.VipS" +
                            "tatus\"e\n\013ChatRequest\022\016\n\006talker\030\001 \001(\005\022\016\n\006r" +
                            "oomId\030\002 \001(\003\022\017\n\007chatMsg\030\003 \001(\t\022\025\n\rclientVer" +
                            "sion\030\004 \001(\005\022\016\n\006gameId\030\005 \001(\005\"M\n\rInviteRequ" +
                            "est\022\013\n\003idx\030\001 \001(\005\022\017\n\007invited\030\002 \001(\005\022\016\n\006room" +
                            "Id\030\003 \001(\003\022\016\n\006gameId\030\004 \001(\005\"B\n\022GetRoomListR" +
                            "equest\022\016\n\006gameId\030\001 \001(\005\022\013\n\003u3d\030\002 \001(\010\022\017\n\007ve",
                    "rsion\030\003 \001(\005\"^\n\023GetRoomListResponse\022\032\n\006sta" +
                            "tus\030\001 \001(\0162\n.VipStatus\022\r\n\005rooms\030\002 \001(\014\022\034\n\006m" +
                            "yRoom\030\003 \001(\0132\014.VipRoomInfo\"C\n\024WatchRoomLis" +
                            "tRequest\022\013\n\003idx\030\001 \001(\005\022\016\n\006roomId\030\002 \003(\003\022\016\n\006" +
                            "gameId\030\003 \001(\005\"2\n\023LeftRoomListRequest\022\013\n\003id" +
                            "x\030\001 \001(\005\022\016\n\006gameId\030\002 \001(\005\".\n\017ExitRoomReque" +
                            "st\022\013\n\003idx\030\001 \001(\005\022\016\n\006roomId\030\002 \001(\003\"1\n\016KickOu" +
                            "tRequest\022\013\n\003idx\030\001 \001(\005\022\022\n\nkickingIdx\030\003 \001(\005" +
                            "\"\314\001\n\021CreateRoomRequest\022\016\n\006userId\030\001 \001(\005\022\024\n",
                    "\014gameConfigId\030\002 \001(\005\022\021\n\tgameGroup\030\003 \001(\005\022\021\n" +
                            "\tplayerNum\030\004 \001(\005\022\017\n\007visible\030\005 \001(\010\022\016\n\006room" +
                            "Id\030\006 \001(\003\022\020\n\010gameType\030\007 \001(\005\022\027\n\017gameAgains" +
                            "tType\030\010 \001(\005\022\016\n\006gameId\030\t \001(\005\022\017\n\007gamePay\030\n " +
                            "\001(\005\"W\n\022CreateRoomResponse\022\032\n\006status\030\001 \001(\016" +
                            "2\n.VipStatus\022\016\n\006roomId\030\002 \001(\003\022\025\n\rpunishEnd" +
                            "Time\030\003 \001(\003\"y\n\022JoinTheRoomRequest\022\013\n\003idx\030\001" +
                            " \001(\005\022\016\n\006roomId\030\002 \001(\003\022\016\n\006gameId\030\003 \001(\005\022\017\n\007v" +
                            "ersion\030\004 \001(\005\022\014\n\004seat\030\005 \001(\005\022\027\n\017creatorPret",
                    "tyId\030\006 \001(\003\"D\n\024QuickJoinRoomRequest\022\013\n\003idx" +
                            "\030\001 \001(\005\022\016\n\006gameId\030\002 \001(\005\022\017\n\007version\030\003 \001(\005\"W" +
                            "\n\026JoinSpecifyRoomRequest\022\013\n\003idx\030\001 \001(\005\022\017\n\007r" +
                            "oomNum\030\002 \001(\t\022\016\n\006gameId\030\003 \001(\005\022\017\n\007version\030\004" +
                            " \001(\005\"?\n\020StartGameRequest\022\013\n\003idx\030\001 \001(\005\022\016\n\006" +
                            "roomId\030\002 \001(\003\022\016\n\006gameId\030\003 \001(\005\"V\n\020JoinRoomRe" +
                            "sponse\022\032\n\006status\030\001 \001(\0162\n.VipStatus\022\017\n\007gam" +
                            "ePay\030\002 \001(\005\022\025\n\rpunishEndTime\030\003 \001(\003\"+\n\014Room" +
                            "ListData\022\033\n\005rooms\030\001 \003(\0132\014.VipRoomInfo\"&\n\017",
                    "RoomListZipData\022\023\n\013zipRoomData\030\001 \001(\014\"I\n\021S" +
                            "electRoomRequest\022\013\n\003idx\030\001 \001(\005\022\027\n\017creatorPr" +
                            "ettyId\030\002 \001(\003\022\016\n\006gameId\030\003 \001(\005\"k\n\022SelectRoo" +
                            "mResponse\022\032\n\006status\030\001 \001(\0162\n.VipStatus\022\033\n\005" +
                            "rooms\030\002 \003(\0132\014.VipRoomInfo\022\034\n\006myRoom\030\003 \001(\013" +
                            "2\014.VipRoomInfo*\241\023\n\tVipStatus\022\030\n\024VIP_STATU" +
                            "S_UNDEFINED\020\000\022\036\n\032VIP_STATUS_EXECUTE_SUCCE" +
                            "SS\020\001\022\027\n\023VIP_STATUS_DB_ERROR\020\002\022\030\n\023VIP_STAT" +
                            "US_NO_MONEY\020\221\003\022!\n\034VIP_STATUS_ACCOUNT_BE_F",
                    "ROZEN\020\223\003\022!\n\034VIP_STATUS_JOIN_GAME_REPAIRS\020" +
                            "\350\007\022\"\n\035VIP_STATUS_JOIN_GAME_WRONG_ID\020\351\007\022\"\n" +
                            "\035VIP_STATUS_JOIN_GAME_NO_SPACE\020\352\007\022\'\n\"VIP_" +
                            "STATUS_JOIN_GAME_ALREADY_BEGUN\020\353\007\022$\n\037VIP_" +
                            "STATUS_JOIN_GAME_ALREADY_IN\020\354\007\022!\n\034VIP_STA" +
                            "TUS_MATCH_GAME_FAILED\020\314\010\022,\n\'VIP_STATUS_MAT" +
                            "CH_GAME_FAILED_WRONG_INFO\020\315\010\022)\n$VIP_STATU" +
                            "S_MATCH_GAME_FAILED_REPAIRS\020\316\010\022*\n%VIP_STA" +
                            "TUS_MATCH_GAME_FAILED_IN_MATCH\020\317\010\022*\n%VIP_",
                    "STATUS_MATCH_GAME_FAILED_OUT_TIME\020\320\010\022,\n\'V" +
                            "IP_STATUS_MATCH_GAME_FAILED_PLAYER_NUM\020\321\010" +
                            "\022,\n\'VIP_STATUS_MATCH_GAME_FAILED_WRONG_ROO" +
                            "M\020\322\010\022(\n#VIP_STATUS_MATCH_GAME_FAILED_CLOSE" +
                            "D\020\323\010\022#\n\036VIP_STATUS_MATCH_CANCEL_FAILED\020\260\t\022" +
                            "*\n%VIP_STATUS_OUT_PLAYER_FAILED_WRONG_ID\020\224" +
                            "\n\022\"\n\035VIP_STATUS_WATCH_GAME_NO_ROOM\020\370\n\022%\n V" +
                            "IP_STATUS_WATCH_GAME_WRONG_GAME\020\371\n\022\"\n\035VIP" +
                            "_STATUS_WATCH_GAME_PRIVATE\020\372\n\022 \n\033VIP_STAT",
                    "US_WATCH_GAME_ERROR\020\373\n\022\"\n\035VIP_STATUS_WATCH" +
                            "_GAME_MAX_NUM\020\374\n\022$\n\037VIP_STATUS_WATCH_GAME" +
                            "_FORBIDDEN\020\375\n\022\"\n\035VIP_STATUS_WATCH_GAME_REE" +
                            "NTRY\020\376\n\022!\n\034VIP_STATUS_BACK_GAME_DISMISS\020\334" +
                            "\013\022(\n#VIP_STATUS_ROOM_DELETE_FAIL_RUNNING\020" +
                            "\236\017\022&\n!VIP_STATUS_ROOM_JOIN_FAIL_RUNNING\020\237\017" +
                            "\022(\n#VIP_STATUS_ROOM_JOIN_FAIL_NOT_EXIST\020\240\017" +
                            "\022*\n%VIP_STATUS_ROOM_DELETE_FAIL_NOT_OWNER\020" +
                            "\241\017\022(\n#VIP_STATUS_ROOM_JOIN_FAIL_FORBIDDEN\020",
                    "\242\017\022#\n\036VIP_STATUS_ROOM_JOIN_FAIL_FULL\020\243\017\022.\n" +
                            ")VIP_STATUS_ROOM_JOIN_FAIL_IN_ANOTHER_ROOM" +
                            "\020\244\017\022(\n#VIP_STATUS_ROOM_KICK_FAIL_NOT_OWNER\020" +
                            "\245\017\022&\n!VIP_STATUS_ROOM_JOIN_FAIL_NO_ROOM\020\247\017\022" +
                            "(\n#VIP_STATUS_ROOM_CREATE_FAIL_NOT_VIP\020\251\017\022" +
                            "&\n!VIP_STATUS_ROOM_JOIN_FAIL_NOT_VIP\020\252\017\022-\n" +
                            "(VIP_STATUS_ROOM_SEND_MSG_FAIL_TIME_LIMIT" +
                            "\020\253\017\022\'\n\"VIP_STATUS_ROOM_APPLY_FAIL_IN_GAME\020" +
                            "\254\017\022\'\n\"VIP_STATUS_ROOM_START_FAIL_IN_GAME\020\255",
                    "\017\022)\n$VIP_STATUS_ROOM_START_FAIL_NO_SERVER\020" +
                            "\256\017\022(\n#VIP_STATUS_ROOM_START_FAIL_NO_MONEY\020" +
                            "\257\017\022(\n#VIP_STATUS_ROOM_START_FAIL_DB_ERROR\020" +
                            "\260\017\022*\n%VIP_STATUS_ROOM_START_FAIL_DB_UNKNOW" +
                            "N\020\261\017\0220\n+VIP_STATUS_ROOM_START_FAIL_WRONG_PL" +
                            "AYER_NUM\020\262\017\022)\n$VIP_STATUS_ROOM_JOIN_FAIL_S" +
                            "EAT_TAKEN\020\263\017\0220\n+VIP_STATUS_ROOM_JOIN_CREATE" +
                            "_NO_ENOUGH_MONEY\020\264\017\022$\n\037VIP_STATUS_ROOM_JA" +
                            "CKAROO_CLOSED\020\265\017\022$\n\037VIP_STATUS_ROOM_NEW_LU",
                    "DO_CLOSED\020\266\017\022!\n\034VIP_STATUS_ROOM_SERVICE_STO" +
                            "P\020\267\017\022/\n*VIP_STATUS_ROOM_TEAM_CREATE_FAIL_IN_" +
                            "PUNISH\020\336\017\022-\n(VIP_STATUS_ROOM_TEAM_JOIN_FAIL_" +
                            "IN_PUNISH\020\337\017\0224\n/VIP_STATUS_ROOM_TEAM_QUICK" +
                            "_MATCH_FAIL_IN_PUNISH\020\340\017\0220\n+VIP_STATUS_RO" +
                            "OM_CREATE_FAIL_IN_ANOTHER_ROOM\020\246\017\022.\n)VIP_" +
                            "STATUS_ROOM_JOIN_FAIL_NO_ENOUGH_MONEY\020\250\017\022" +
                            "%\n VIP_STATUS_ACCOUNT_TOKEN_INVALID\020\277\010\022\037\n" +
                            "\031VIP_STATUS_IN_MATCH_BLACK\020\341\240>\022#\n\035VIP_ST",
                    "ATUS_ROOM_OUT_ROOM_FAIL\020\311\250>\022#\n\035VIP_STATUS_" +
                            "ROOM_KICK_OUT_FAIL\020\312\250>B:\n6com.norrira.match.i" +
                            "ntegrate.athenaviproomservice.protoP\001b\006proto3"
            };
            // Concatenates descriptorData, reads each char as a single byte, parses the bytes as a
            // FileDescriptorProto and builds the FileDescriptor. The empty array means the file
            // depends on no other proto files, so every type the data refers to must be declared
            // in it. If parsing or validation fails, the library throws IllegalArgumentException.
            // Thrown from a static initializer, that surfaces as ExceptionInInitializerError, and
            // later uses of the class get NoClassDefFoundError.
            descriptor = com.google.protobuf.Descriptors.FileDescriptor
                    .internalBuildGeneratedFileFrom(descriptorData,
                            new com.google.protobuf.Descriptors.FileDescriptor[]{
                            });
            // getMessageTypes lists top-level messages in declaration order, so position 0 must be
            // where VipRoomInfo is declared in the data. If declarations are reordered, every
            // index below must move with them, or a table would be built against the wrong type.
            internal_static_VipRoomInfo_descriptor =
                    getDescriptor().getMessageTypes().get(0);
            // The i-th name pairs with the i-th declared field of the descriptor, so the array
            // needs one entry per field, in declaration order; 22 are listed here. The library
            // builds accessor names from these, for example RoomId leads to getRoomId and
            // setRoomId. A misspelled name fails only when ensureFieldAccessorsInitialized binds
            // the table. The trailing comma adds no element.
            internal_static_VipRoomInfo_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_VipRoomInfo_descriptor,
                    new String[]{"RoomId", "MaxPlayerNum", "GamePay", "GameId", "GameType", "GameGroup", "CreateIdx", "ServerId", "Host", "Port", "RoomStatus", "WatcherNum", "Visibility", "Url", "PlayerInfo", "CreateTime", "GameBeginTime", "RoomNumber", "GameRoomId", "GameAgainstType", "CreatorPrettyId", "FilterPlayerNum",});
            // PlayerInfo is looked up at position 1 and must be the second message declared in the
            // data.
            internal_static_PlayerInfo_descriptor =
                    getDescriptor().getMessageTypes().get(1);
            // Seventeen names in field order. ChatMsg also appears in the ChatRequest table, but
            // each table resolves names only against its own descriptor, so the shared name causes
            // no clash.
            internal_static_PlayerInfo_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_PlayerInfo_descriptor,
                    new String[]{"UserId", "Token", "IsLeft", "ChatMsg", "FaceId", "NickName", "FaceURL", "Level", "VipLevel", "PrettyId", "IsOfficial", "RoyLevel", "LudoSurfing", "Ftype", "Country", "RoyalVisibility", "RoyalLevelNameAnimation",});
            // VipRoomCommonResponse is looked up at position 2, the third declaration in the data.
            internal_static_VipRoomCommonResponse_descriptor =
                    getDescriptor().getMessageTypes().get(2);
            // A one-element array; the trailing comma after Status does not add an empty name.
            internal_static_VipRoomCommonResponse_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_VipRoomCommonResponse_descriptor,
                    new String[]{"Status",});
            // ChatRequest is looked up at position 3.
            internal_static_ChatRequest_descriptor =
                    getDescriptor().getMessageTypes().get(3);
            // Five names; unlike most request tables below, this one has no Idx and starts with
            // Talker.
            internal_static_ChatRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_ChatRequest_descriptor,
                    new String[]{"Talker", "RoomId", "ChatMsg", "ClientVersion", "GameId",});
            // InviteRequest is looked up at position 4. Idx leads this table and those of
            // WatchRoomListRequest, LeftRoomListRequest, ExitRoomRequest, KickOutRequest,
            // JoinTheRoomRequest, QuickJoinRoomRequest, JoinSpecifyRoomRequest, StartGameRequest
            // and SelectRoomRequest.
            internal_static_InviteRequest_descriptor =
                    getDescriptor().getMessageTypes().get(4);
            internal_static_InviteRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_InviteRequest_descriptor,
                    new String[]{"Idx", "Invited", "RoomId", "GameId",});
            // GetRoomListRequest is looked up at position 5.
            internal_static_GetRoomListRequest_descriptor =
                    getDescriptor().getMessageTypes().get(5);
            // U3D is used as it stands; accessor names built from it keep that spelling, such as
            // getU3D.
            internal_static_GetRoomListRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_GetRoomListRequest_descriptor,
                    new String[]{"GameId", "U3D", "Version",});
            // GetRoomListResponse is looked up at position 6.
            internal_static_GetRoomListResponse_descriptor =
                    getDescriptor().getMessageTypes().get(6);
            // Three names, the same three used later for SelectRoomResponse.
            internal_static_GetRoomListResponse_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_GetRoomListResponse_descriptor,
                    new String[]{"Status", "Rooms", "MyRoom",});
            // WatchRoomListRequest is looked up at position 7.
            internal_static_WatchRoomListRequest_descriptor =
                    getDescriptor().getMessageTypes().get(7);
            // RoomId here pairs with whatever field WatchRoomListRequest declares second, because
            // the pairing goes by position.
            internal_static_WatchRoomListRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_WatchRoomListRequest_descriptor,
                    new String[]{"Idx", "RoomId", "GameId",});
            // LeftRoomListRequest is looked up at position 8.
            internal_static_LeftRoomListRequest_descriptor =
                    getDescriptor().getMessageTypes().get(8);
            internal_static_LeftRoomListRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_LeftRoomListRequest_descriptor,
                    new String[]{"Idx", "GameId",});
            // ExitRoomRequest is looked up at position 9.
            internal_static_ExitRoomRequest_descriptor =
                    getDescriptor().getMessageTypes().get(9);
            internal_static_ExitRoomRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_ExitRoomRequest_descriptor,
                    new String[]{"Idx", "RoomId",});
            // KickOutRequest is looked up at position 10.
            internal_static_KickOutRequest_descriptor =
                    getDescriptor().getMessageTypes().get(10);
            // Two names. The pairing follows the order in which fields are declared, not their
            // field numbers, so KickingIdx must match the second declared field.
            internal_static_KickOutRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_KickOutRequest_descriptor,
                    new String[]{"Idx", "KickingIdx",});
            // CreateRoomRequest is looked up at position 11.
            internal_static_CreateRoomRequest_descriptor =
                    getDescriptor().getMessageTypes().get(11);
            // Ten names, the longest list after VipRoomInfo and PlayerInfo; UserId leads here
            // instead of Idx.
            internal_static_CreateRoomRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_CreateRoomRequest_descriptor,
                    new String[]{"UserId", "GameConfigId", "GameGroup", "PlayerNum", "Visible", "RoomId", "GameType", "GameAgainstType", "GameId", "GamePay",});
            // CreateRoomResponse is looked up at position 12.
            internal_static_CreateRoomResponse_descriptor =
                    getDescriptor().getMessageTypes().get(12);
            // PunishEndTime also appears in the JoinRoomResponse table.
            internal_static_CreateRoomResponse_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_CreateRoomResponse_descriptor,
                    new String[]{"Status", "RoomId", "PunishEndTime",});
            // JoinTheRoomRequest is looked up at position 13.
            internal_static_JoinTheRoomRequest_descriptor =
                    getDescriptor().getMessageTypes().get(13);
            // Six names; CreatorPrettyId also appears in the VipRoomInfo and SelectRoomRequest
            // tables.
            internal_static_JoinTheRoomRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_JoinTheRoomRequest_descriptor,
                    new String[]{"Idx", "RoomId", "GameId", "Version", "Seat", "CreatorPrettyId",});
            // QuickJoinRoomRequest is looked up at position 14.
            internal_static_QuickJoinRoomRequest_descriptor =
                    getDescriptor().getMessageTypes().get(14);
            internal_static_QuickJoinRoomRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_QuickJoinRoomRequest_descriptor,
                    new String[]{"Idx", "GameId", "Version",});
            // JoinSpecifyRoomRequest is looked up at position 15.
            internal_static_JoinSpecifyRoomRequest_descriptor =
                    getDescriptor().getMessageTypes().get(15);
            // RoomNum is a different name from the RoomId used in other tables, so its accessors
            // are built as getRoomNum and related methods.
            internal_static_JoinSpecifyRoomRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_JoinSpecifyRoomRequest_descriptor,
                    new String[]{"Idx", "RoomNum", "GameId", "Version",});
            // StartGameRequest is looked up at position 16.
            internal_static_StartGameRequest_descriptor =
                    getDescriptor().getMessageTypes().get(16);
            internal_static_StartGameRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_StartGameRequest_descriptor,
                    new String[]{"Idx", "RoomId", "GameId",});
            // JoinRoomResponse is looked up at position 17.
            internal_static_JoinRoomResponse_descriptor =
                    getDescriptor().getMessageTypes().get(17);
            // GamePay also appears in the VipRoomInfo and CreateRoomRequest tables.
            internal_static_JoinRoomResponse_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_JoinRoomResponse_descriptor,
                    new String[]{"Status", "GamePay", "PunishEndTime",});
            // RoomListData is looked up at position 18.
            internal_static_RoomListData_descriptor =
                    getDescriptor().getMessageTypes().get(18);
            internal_static_RoomListData_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_RoomListData_descriptor,
                    new String[]{"Rooms",});
            // RoomListZipData is looked up at position 19.
            internal_static_RoomListZipData_descriptor =
                    getDescriptor().getMessageTypes().get(19);
            internal_static_RoomListZipData_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_RoomListZipData_descriptor,
                    new String[]{"ZipRoomData",});
            // SelectRoomRequest is looked up at position 20.
            internal_static_SelectRoomRequest_descriptor =
                    getDescriptor().getMessageTypes().get(20);
            internal_static_SelectRoomRequest_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_SelectRoomRequest_descriptor,
                    new String[]{"Idx", "CreatorPrettyId", "GameId",});
            // The last lookup, at position 21. Any message type added to the data gets no
            // descriptor field or accessor table unless a matching pair of fields and assignments
            // is added here.
            internal_static_SelectRoomResponse_descriptor =
                    getDescriptor().getMessageTypes().get(21);
            // Same three names as the GetRoomListResponse table; a separate table is still needed
            // because each one is bound to its own descriptor.
            internal_static_SelectRoomResponse_fieldAccessorTable = new
                    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                    internal_static_SelectRoomResponse_descriptor,
                    new String[]{"Status", "Rooms", "MyRoom",});
        }
    }
