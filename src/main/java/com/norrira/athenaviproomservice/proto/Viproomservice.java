/*
 * Builds and holds the protobuf file descriptor that describes a set of room and game request and
 * response messages. The schema is rebuilt from serialized descriptor data when the class loads.
 * The static initialiser first parses that data against the descriptors of two imported files. It
 * then takes each of the 35 message types by its position and pairs its descriptor with a
 * FieldAccessorTable that lists the message's field names. These package-private descriptor and
 * table pairs are shared state that other classes in this package can read once class loading has
 * finished. Both extension-registration hooks register nothing.
 */
package com.norrira.athenaviproomservice.proto;

/**
 * Static holder only: it is final and its constructor is private, so it is never subclassed or
 * instantiated, and all of its state lives in static fields set during class initialisation.
 */
public final class Viproomservice {
  /**
   * Blocks instantiation from outside the class; nothing in the class creates an instance either.
   */
  private Viproomservice() {}
  /**
   * Adds nothing to the registry. The parameter is never read, so the call is a no-op for any
   * registry passed to it, including null.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Entry point for the full ExtensionRegistry. Because ExtensionRegistry extends
   * ExtensionRegistryLite, this overload only forwards to the lite one and so also registers
   * nothing.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    // The explicit cast makes the call resolve to the ExtensionRegistryLite overload. Without it,
    // overload resolution would choose this same method, and it would recurse until the stack
    // overflowed.
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the message type at index 0 of the file's message list. The field is final but
   * has no initialiser, so the language requires the static block to assign it exactly once before
   * the class finishes loading.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrGameOverRequest_descriptor;
  /**
   * Reflection table for the same message. It is built from the descriptor and a list of
   * camel-case field names, and the protobuf library later uses those names to find the matching
   * get and set methods of the message and builder classes.
   */
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrGameOverRequest_fieldAccessorTable;
  /**
   * Index 1. Its table is built with an empty name list, so reflection finds no fields to bind for
   * this message.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrGameOverResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrGameOverResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrLeftGameRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrLeftGameRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrLeftGameResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrLeftGameResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrSearchBootableRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrSearchBootableRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrSearchBootableRoomResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrSearchBootableRoomResponse_fieldAccessorTable;
  /**
   * Index 6. The pairs are declared in the same order as the indexes used in the static block,
   * which keeps each pair matched to its get(n) lookup.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrVipRoomCommonRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrVipRoomCommonRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrCreateRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrCreateRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrCreateRoomResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrCreateRoomResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrJoinTheRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrJoinTheRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrJoinTheRoomResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrJoinTheRoomResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrQuitRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrQuitRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrQuitRoomResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrQuitRoomResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrCancelRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrCancelRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrKickOutRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrKickOutRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrKickOutRoomResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrKickOutRoomResponse_fieldAccessorTable;
  /**
   * Index 16. Like every field in this list, it stays null until the static block reaches its
   * assignment, so code run earlier in that block must not read it.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrGetRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrGetRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrGetRoomResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrGetRoomResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrInviteInRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrInviteInRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrEndRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrEndRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrEndResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrEndResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrLeftRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrLeftRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrLeftResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrLeftResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrInviteResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrInviteResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrSearchVipRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrSearchVipRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrSearchVipRoomResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrSearchVipRoomResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrPushEventRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrPushEventRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrGetAllRoomRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrGetAllRoomRequest_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrGetAllRoomResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrGetAllRoomResponse_fieldAccessorTable;
  /**
   * Index 29. Its table lists ten field names, the second-largest list in this class.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrVipRoomResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrVipRoomResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrVipRoomStartResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrVipRoomStartResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrJackaRooVipRoomInviteResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrJackaRooVipRoomInviteResponse_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrVipRoomPushedErrorResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrVipRoomPushedErrorResponse_fieldAccessorTable;
  /**
   * Index 33. Its table lists thirteen names, more than any other message here.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrReconnectResponse_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrReconnectResponse_fieldAccessorTable;
  /**
   * Index 34, the last message type. A message added after it in the schema would take index 35
   * and need a new descriptor and table pair here.
   */
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_TyrReconnectRequest_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_TyrReconnectRequest_fieldAccessorTable;

  /**
   * Returns the parsed file descriptor. It is non-null only after the static block has run the
   * build step. Callers outside the class always see it assigned, because class initialisation
   * completes before any outside static call returns.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    // Inside the static block this returns whatever the build step has stored so far, so every
    // getMessageTypes() call there must come after that assignment or it throws
    // NullPointerException.
    return descriptor;
  }
  /**
   * Private and not final, so it can only be read through getDescriptor(); it is assigned exactly
   * once, by the build step in the static block.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The + joins are constant expressions, so the array holds a single string. Each of its
    // characters carries one byte of the serialized descriptor. Changing any character changes
    // what the library parses, and that can shift or break the index lookups below.
    String[] descriptorData = {
      "\n\024viproomservice.proto\032\036google/protobuf/" +
      "wrappers.proto\032\rviproom.proto\"4\n\022TyrGame" +
      "OverRequest\022\016\n\006gameId\030\001 \001(\005\022\016\n\006roomId\030\002 " +
      "\001(\003\"\025\n\023TyrGameOverResponse\"A\n\022TyrLeftGame" +
      "Request\022\016\n\006gameId\030\001 \001(\005\022\016\n\006roomId\030\002 \001(\003\022" +
      "\013\n\003idx\030\003 \001(\005\"\025\n\023TyrLeftGameResponse\";\n\034Ty" +
      "rSearchBootableRoomRequest\022\016\n\006gameId\030\001 \001" +
      "(\005\022\013\n\003idx\030\002 \001(\005\"@\n\035TyrSearchBootableRoomR" +
      "esponse\022\016\n\006roomId\030\001 \001(\003\022\017\n\007idleNum\030\002 \001(\005" +
      "\"F\n\027TyrVipRoomCommonRequest\022\013\n\003idx\030\001 \001(\005" +
      "\022\016\n\006roomId\030\002 \001(\003\022\016\n\006gameId\030\003 \001(\005\"\303\001\n\024TyrC" +
      "reateRoomRequest\022\016\n\006userId\030\001 \001(\005\022\024\n\014game" +
      "ConfigId\030\002 \001(\005\022\021\n\tgameGroup\030\003 \001(\005\022\021\n\tpla" +
      "yerNum\030\004 \001(\005\022\017\n\007visible\030\005 \001(\010\022\016\n\006roomId" +
      "\030\006 \001(\003\022\020\n\010gameType\030\007 \001(\005\022,\n\017gameAgainstT" +
      "ype\030\010 \001(\0162\023.TyrGameAgainstType\"C\n\025TyrCre" +
      "ateRoomResponse\022\032\n\006status\030\001 \001(\0162\n.VipSta" +
      "tus\022\016\n\006roomId\030\002 \001(\003\"|\n\025TyrJoinTheRoomReq" +
      "uest\022\013\n\003idx\030\001 \001(\005\022\016\n\006roomId\030\002 \001(\003\022\016\n\006gam" +
      "eId\030\003 \001(\005\022\017\n\007version\030\004 \001(\005\022\014\n\004seat\030\005 \001(\005" +
      "\022\027\n\017creatorPrettyId\030\006 \001(\003\"4\n\026TyrJoinTheRo" +
      "omResponse\022\032\n\006status\030\001 \001(\0162\n.VipStatus\"A" +
      "\n\022TyrQuitRoomRequest\022\013\n\003idx\030\001 \001(\005\022\016\n\006room" +
      "Id\030\002 \001(\003\022\016\n\006gameId\030\003 \001(\005\"1\n\023TyrQuitRoomRe" +
      "sponse\022\032\n\006status\030\001 \001(\0162\n.VipStatus\"3\n\024Ty" +
      "rCancelRoomRequest\022\013\n\003idx\030\001 \001(\005\022\016\n\006roomId" +
      "\030\002 \001(\003\"X\n\025TyrKickOutRoomRequest\022\013\n\003idx\030\001" +
      " \001(\005\022\016\n\006roomId\030\002 \001(\003\022\022\n\nkickingIdx\030\003 \001(\005\022" +
      "\016\n\006gameId\030\004 \001(\005\"4\n\026TyrKickOutRoomRespons" +
      "e\022\032\n\006status\030\001 \001(\0162\n.VipStatus\"J\n\021TyrGetR" +
      "oomRequest\022\025\n\rclientVersion\030\001 \001(\005\022\016\n\006roo" +
      "mId\030\002 \001(\003\022\016\n\006gameId\030\003 \001(\005\"G\n\022TyrGetRoomR" +
      "esponse\022\021\n\terrorCode\030\001 \001(\005\022\036\n\010roomList\030\002" +
      " \001(\0132\014.VipRoomInfo\"I\n\026TyrInviteInRoomReq" +
      "uest\022\013\n\003idx\030\001 \001(\005\022\016\n\006roomId\030\002 \001(\003\022\022\n\ninv" +
      "itedIdx\030\003 \001(\005\"\037\n\rTyrEndRequest\022\016\n\006roomId" +
      "\030\001 \001(\003\"\020\n\016TyrEndResponse\"-\n\016TyrLeftReque" +
      "st\022\013\n\003idx\030\001 \001(\005\022\016\n\006roomId\030\002 \001(\003\"\021\n\017TyrLe" +
      "ftResponse\"/\n\021TyrInviteResponse\022\032\n\006statu" +
      "s\030\001 \001(\0162\n.VipStatus\"9\n\027TyrSearchVipRoomRe" +
      "quest\022\016\n\006roomId\030\001 \001(\003\022\016\n\006gameId\030\002 \001(\005\"=\n\030" +
      "TyrSearchVipRoomResponse\022!\n\013vipRoomInfo\030" +
      "\001 \001(\0132\014.VipRoomInfo\"Z\n\023TyrPushEventReques" +
      "t\022#\n\troomEvent\030\001 \001(\0162\020.TyrVipRoomEvent\022\016\n" +
      "\006userId\030\002 \003(\005\022\016\n\006gameId\030\003 \001(\005\"&\n\024TyrGetAl" +
      "lRoomRequest\022\016\n\006gameId\030\001 \001(\005\"V\n\025TyrGetAll" +
      "RoomResponse\022\032\n\006status\030\001 \001(\0162\n.VipStatus" +
      "\022!\n\013vipRoomInfo\030\002 \003(\0132\014.VipRoomInfo\"\213\002\n\022" +
      "TyrVipRoomResponse\022!\n\006result\030\002 \001(\0162\021.Tyr" +
      "OperateResult\022\030\n\004code\030\003 \001(\0162\n.VipStatus\022" +
      "\013\n\003idx\030\004 \001(\005\022\n\n\002op\030\005 \001(\005\022\036\n\010roomData\030\006 \003" +
      "(\0132\014.VipRoomInfo\022\020\n\010myRoomId\030\007 \001(\003\022&\n\014vi" +
      "pRoomEvent\030\010 \001(\0162\020.TyrVipRoomEvent\022\016\n\006is" +
      "Full\030\t \001(\010\022\023\n\013zipRoomData\030\n \001(\014\022 \n\nmyRoo" +
      "mData\030\013 \001(\0132\014.VipRoomInfo\"\327\001\n\027TyrVipRoom" +
      "StartResponse\022\013\n\003idx\030\002 \001(\005\022\016\n\006roomid\030\003 \001" +
      "(\003\022\r\n\005token\030\004 \001(\t\022\016\n\006gameId\030\005 \001(\005\022\014\n\004hos" +
      "t\030\006 \001(\t\022\014\n\004port\030\007 \001(\005\022\021\n\tisPrivate\030\010 \001(\005" +
      "\022\r\n\005msgID\030\t \001(\005\022\013\n\003url\030\n \001(\t\022\020\n\010serverId" +
      "\030\013 \001(\005\022\022\n\ndomainType\030\014 \001(\005\022\017\n\007domains\030\r " +
      "\003(\t\"\324\002\n TyrJackaRooVipRoomInviteResponse\022" +
      "\021\n\tplayerNum\030\001 \001(\005\022!\n\006result\030\002 \001(\0162\021.Tyr" +
      "OperateResult\022\030\n\004code\030\003 \001(\0162\n.VipStatus\022" +
      "\021\n\tinviteIdx\030\004 \001(\005\022\016\n\006roomid\030\005 \001(\003\022\033\n\006pl" +
      "ayer\030\006 \001(\0132\013.PlayerInfo\022\017\n\007gamePay\030\007 \001(\005" +
      "\022\016\n\006gameId\030\010 \001(\005\022\036\n\010gameType\030\t \001(\0162\014.Tyr" +
      "GameType\022 \n\tgameGroup\030\n \001(\0162\r.TyrGameGro" +
      "up\022\017\n\007roomid2\030\013 \001(\003\022,\n\017gameAgainstType\030\014 " +
      "\001(\0162\023.TyrGameAgainstType\"V\n\035TyrVipRoomPus" +
      "hedErrorResponse\022\013\n\003idx\030\001 \001(\005\022\016\n\006roomId\030" +
      "\002 \001(\003\022\030\n\004code\030\003 \001(\0162\n.VipStatus\"\366\001\n\024TyrRe" +
      "connectResponse\022\032\n\006status\030\001 \001(\0162\n.VipStat" +
      "us\022\016\n\006roomId\030\002 \001(\003\022\r\n\005token\030\003 \001(\t\022\016\n\006gam" +
      "eId\030\004 \001(\005\022\014\n\004host\030\005 \001(\t\022\014\n\004port\030\006 \001(\005\022\021\n\t" +
      "isPrivate\030\007 \001(\005\022\013\n\003url\030\010 \001(\t\022\023\n\013connectTy" +
      "pe\030\t \001(\005\022\023\n\013packageType\030\n \001(\005\022\020\n\010serverI" +
      "d\030\013 \001(\t\022\n\n\002op\030\014 \001(\005\022\017\n\007domains\030\r \003(\t\"T\n\023T" +
      "yrReconnectRequest\022\013\n\003idx\030\001 \001(\005\022\n\n\002op\030\002 \001" +
      "(\005\022\017\n\007version\030\003 \001(\t\022\023\n\013packageType\030\004 \001(\005*" +
      "\312\002\n\014TyrRoomEvent\022\026\n\022TYR_EVENT_UNDEFINE\020\000\022" +
      "\021\n\rTYR_ROOM_NONE\020\001\022\023\n\017TYR_ROOM_CREATE\020\002\022\023" +
      "\n\017TYR_ROOM_DELETE\020\003\022\030\n\024TYR_ROOM_PLAYER_JO" +
      "IN\020\004\022\027\n\023TYR_ROOM_PLAYER_OUT\020\005\022\036\n\032TYR_ROO" +
      "M_PLAYER_KICKED_OUT\020\006\022\027\n\023TYR_ROOM_GAME_S" +
      "TART\020\007\022\026\n\022TYR_ROOM_GAME_OVER\020\010\022\023\n\017TYR_RO" +
      "OM_INVITE\020\t\022\021\n\rTYR_ROOM_FULL\020\n\022\021\n\rTYR_RO" +
      "OM_CHAT\020\013\022\023\n\017TYR_ROOM_UPDATE\020\014\022\021\n\rTYR_RO" +
      "OM_LEFT\020\r*g\n\rTyrRoomStatus\022\023\n\017TYR_NONE_S" +
      "TATUS\020\000\022\017\n\013TYR_WAITING\020\001\022\017\n\013TYR_RUNNING" +
      "\020\002\022\017\n\013TYR_CLOSING\020\003\022\016\n\nTYR_CLOSED\020\004*\231\002\n\022" +
      "TyrGamePrivateType\022\026\n\022Tyr_Private_Normal" +
      "\020\000\022\027\n\023Tyr_Private_Private\020\001\022\034\n\030Tyr_Privat" +
      "e_Championship\020\002\022\027\n\023Tyr_Private_VIPGame" +
      "\020\004\022\030\n\024Tyr_Private_TeamGame\020\005\022\031\n\025Tyr_Priv" +
      "ate_NightMode\020\006\022\035\n\031Tyr_Private_NightTeam" +
      "Mode\020\007\022\026\n\022Tyr_Private_League\020\010\022\030\n\024Tyr_Pr" +
      "ivate_DuelMode\020\t\022\025\n\021TyrPrivate_Jungle\020\n*" +
      "\215\002\n\017TyrVipRoomEvent\022\027\n\023TYR_UNDEFINED_EVEN" +
      "T\020\000\022\014\n\010TYR_NONE\020\001\022\016\n\nTYR_CREATE\020\002\022\016\n\nTYR" +
      "_DELETE\020\003\022\023\n\017TYR_PLAYER_JOIN\020\004\022\022\n\016TYR_PL" +
      "AYER_OUT\020\005\022\031\n\025TYR_PLAYER_KICKED_OUT\020\006\022\022\n" +
      "\016TYR_GAME_START\020\007\022\021\n\rTYR_GAME_OVER\020\010\022\016\n\n" +
      "TYR_INVITE\020\t\022\014\n\010TYR_FULL\020\n\022\014\n\010TYR_CHAT\020\013\022" +
      "\016\n\nTYR_UPDATE\020\014\022\014\n\010TYR_LEFT\020\r*3\n\020TyrOper" +
      "ateResult\022\016\n\nTYR_FAILED\020\000\022\017\n\013TYR_SUCCESS" +
      "\020\001*\267\001\n\nTyrGamesID\022\021\n\rTYR_GAME_NONE\020\000\022\027\n\022T" +
      "YR_CHAT_ROOM_GIFT\020\320\017\022\032\n\025TYR_PRIVATE_CHAT_" +
      "SEND\020\321\017\022\016\n\tTYR_OTHER\020\322\017\022\r\n\010TYR_LUDO\020\243N\022\016\n" +
      "\tTYR_SNAKE\020\244N\022\017\n\nTYR_DOMINO\020\245N\022\016\n\tTYR_SHE" +
      "EP\020\246N\022\021\n\014TYR_JACKAROO\020\247N*6\n\014TyrGameGroup\022" +
      "\023\n\017TYR_SPORTS_MODE\020\000\022\021\n\rTYR_PROP_MODE\020\001*\233" +
      "\002\n\013TyrGameType\022\016\n\nTYR_NORMAL\020\000\022\016\n\nTYR_MA" +
      "STER\020\001\022\r\n\tTYR_QUICK\020\002\022\014\n\010TYR_FIRE\020\003\022\r\n\tT" +
      "YR_ARROW\020\004\022\014\n\010TYR_DUEL\020\005\022\016\n\nTYR_JUNGLE\020\006" +
      "\022\r\n\tTYR_NIGHT\020\007\022\026\n\022TYR_JACKAROO_BASIC\020d\022\030" +
      "\n\024TYR_JACKAROO_COMPLEX\020e\022\034\n\030TYR_JACKAROO_" +
      "BASIC_QUICK\020f\022\036\n\032TYR_JACKAROO_COMPLEX_QU" +
      "ICK\020g\022#\n\037TYR_JACKAROO_COMPLEX_ONE_VS_ONE\020" +
      "h*K\n\022TyrGameAgainstType\022\r\n\tTYR_MELEE\020\000\022\022\n" +
      "\016TYR_TWO_VS_TWO\020\001\022\022\n\016TYR_ONE_VS_ONE\020\002B*\n&" +
      "com.norrira.athenaviproomservice.protoP\001b\006" +
      "proto3"
    };
    // Parses the serialized data into a FileDescriptor and resolves its references to types from
    // the two dependency files listed here. If the data needs a dependency that is not supplied,
    // the build fails. Because this runs in a static initialiser, that failure surfaces as
    // ExceptionInInitializerError, and every later use of the class fails too.
    descriptor = com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          com.google.protobuf.WrappersProto.getDescriptor(),
          com.norrira.match.integrate.athenaviproomservice.proto.Viproom.getDescriptor(),
        });
    // Message types are looked up by position in declaration order, so get(0) is the first message
    // and get(34) the last. If a message were inserted at position 2 in the schema, every lookup
    // from get(2) onward would pair the wrong descriptor with the wrong names unless all the later
    // indexes were shifted by one.
    internal_static_TyrGameOverRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The library matches the names to the descriptor's fields by position. Here field 0 maps to
    // GameId and field 1 to RoomId, so the array must list exactly one name per field and in field
    // order.
    internal_static_TyrGameOverRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrGameOverRequest_descriptor,
        new String[] { "GameId", "RoomId", });
    internal_static_TyrGameOverResponse_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // An empty name array still produces a usable table. It is needed so that reflective access to
    // this message type works, even though there are no fields to bind.
    internal_static_TyrGameOverResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrGameOverResponse_descriptor,
        new String[] { });
    internal_static_TyrLeftGameRequest_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // The three names line up with this message's three fields. Appending a field to the message
    // means appending its name at the same position here.
    internal_static_TyrLeftGameRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrLeftGameRequest_descriptor,
        new String[] { "GameId", "RoomId", "Idx", });
    internal_static_TyrLeftGameResponse_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_TyrLeftGameResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrLeftGameResponse_descriptor,
        new String[] { });
    // Index 4 follows the two game messages at 2 and 3. This block repeats the same
    // lookup-then-table pattern for every message, and each index goes up by exactly one.
    internal_static_TyrSearchBootableRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(4);
    internal_static_TyrSearchBootableRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrSearchBootableRoomRequest_descriptor,
        new String[] { "GameId", "Idx", });
    internal_static_TyrSearchBootableRoomResponse_descriptor =
      getDescriptor().getMessageTypes().get(5);
    internal_static_TyrSearchBootableRoomResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrSearchBootableRoomResponse_descriptor,
        new String[] { "RoomId", "IdleNum", });
    internal_static_TyrVipRoomCommonRequest_descriptor =
      getDescriptor().getMessageTypes().get(6);
    internal_static_TyrVipRoomCommonRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrVipRoomCommonRequest_descriptor,
        new String[] { "Idx", "RoomId", "GameId", });
    internal_static_TyrCreateRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(7);
    // Eight names, one for each field. The library builds accessor names from them, so
    // GameAgainstType must match a getGameAgainstType method as spelled, letter case included.
    internal_static_TyrCreateRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrCreateRoomRequest_descriptor,
        new String[] { "UserId", "GameConfigId", "GameGroup", "PlayerNum", "Visible", "RoomId", "GameType", "GameAgainstType", });
    internal_static_TyrCreateRoomResponse_descriptor =
      getDescriptor().getMessageTypes().get(8);
    internal_static_TyrCreateRoomResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrCreateRoomResponse_descriptor,
        new String[] { "Status", "RoomId", });
    internal_static_TyrJoinTheRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(9);
    // Six names. CreatorPrettyId is the last, so it must correspond to the last field of this
    // message's descriptor.
    internal_static_TyrJoinTheRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrJoinTheRoomRequest_descriptor,
        new String[] { "Idx", "RoomId", "GameId", "Version", "Seat", "CreatorPrettyId", });
    internal_static_TyrJoinTheRoomResponse_descriptor =
      getDescriptor().getMessageTypes().get(10);
    internal_static_TyrJoinTheRoomResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrJoinTheRoomResponse_descriptor,
        new String[] { "Status", });
    internal_static_TyrQuitRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(11);
    internal_static_TyrQuitRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrQuitRoomRequest_descriptor,
        new String[] { "Idx", "RoomId", "GameId", });
    internal_static_TyrQuitRoomResponse_descriptor =
      getDescriptor().getMessageTypes().get(12);
    internal_static_TyrQuitRoomResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrQuitRoomResponse_descriptor,
        new String[] { "Status", });
    internal_static_TyrCancelRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(13);
    internal_static_TyrCancelRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrCancelRoomRequest_descriptor,
        new String[] { "Idx", "RoomId", });
    internal_static_TyrKickOutRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(14);
    internal_static_TyrKickOutRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrKickOutRoomRequest_descriptor,
        new String[] { "Idx", "RoomId", "KickingIdx", "GameId", });
    internal_static_TyrKickOutRoomResponse_descriptor =
      getDescriptor().getMessageTypes().get(15);
    internal_static_TyrKickOutRoomResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrKickOutRoomResponse_descriptor,
        new String[] { "Status", });
    // ClientVersion comes first here, so it binds to this message's first field. Reordering these
    // strings would cross-wire the accessors even though every name still exists.
    internal_static_TyrGetRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(16);
    internal_static_TyrGetRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrGetRoomRequest_descriptor,
        new String[] { "ClientVersion", "RoomId", "GameId", });
    internal_static_TyrGetRoomResponse_descriptor =
      getDescriptor().getMessageTypes().get(17);
    internal_static_TyrGetRoomResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrGetRoomResponse_descriptor,
        new String[] { "ErrorCode", "RoomList", });
    internal_static_TyrInviteInRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(18);
    internal_static_TyrInviteInRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrInviteInRoomRequest_descriptor,
        new String[] { "Idx", "RoomId", "InvitedIdx", });
    internal_static_TyrEndRequest_descriptor =
      getDescriptor().getMessageTypes().get(19);
    internal_static_TyrEndRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrEndRequest_descriptor,
        new String[] { "RoomId", });
    // Second zero-field message in this block. The pattern is the same as the earlier empty
    // tables: a descriptor lookup, then a table with no names.
    internal_static_TyrEndResponse_descriptor =
      getDescriptor().getMessageTypes().get(20);
    internal_static_TyrEndResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrEndResponse_descriptor,
        new String[] { });
    internal_static_TyrLeftRequest_descriptor =
      getDescriptor().getMessageTypes().get(21);
    internal_static_TyrLeftRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrLeftRequest_descriptor,
        new String[] { "Idx", "RoomId", });
    internal_static_TyrLeftResponse_descriptor =
      getDescriptor().getMessageTypes().get(22);
    internal_static_TyrLeftResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrLeftResponse_descriptor,
        new String[] { });
    // Index 23, with a single Status name. Several response messages in this block share that
    // one-name shape, but each still needs its own descriptor and table because each is a distinct
    // message type.
    internal_static_TyrInviteResponse_descriptor =
      getDescriptor().getMessageTypes().get(23);
    internal_static_TyrInviteResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrInviteResponse_descriptor,
        new String[] { "Status", });
    internal_static_TyrSearchVipRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(24);
    internal_static_TyrSearchVipRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrSearchVipRoomRequest_descriptor,
        new String[] { "RoomId", "GameId", });
    internal_static_TyrSearchVipRoomResponse_descriptor =
      getDescriptor().getMessageTypes().get(25);
    internal_static_TyrSearchVipRoomResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrSearchVipRoomResponse_descriptor,
        new String[] { "VipRoomInfo", });
    internal_static_TyrPushEventRequest_descriptor =
      getDescriptor().getMessageTypes().get(26);
    // Three names for three fields. The table records names only, so whether a field holds one
    // value or a list does not change this array.
    internal_static_TyrPushEventRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrPushEventRequest_descriptor,
        new String[] { "RoomEvent", "UserId", "GameId", });
    internal_static_TyrGetAllRoomRequest_descriptor =
      getDescriptor().getMessageTypes().get(27);
    internal_static_TyrGetAllRoomRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrGetAllRoomRequest_descriptor,
        new String[] { "GameId", });
    internal_static_TyrGetAllRoomResponse_descriptor =
      getDescriptor().getMessageTypes().get(28);
    internal_static_TyrGetAllRoomResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrGetAllRoomResponse_descriptor,
        new String[] { "Status", "VipRoomInfo", });
    internal_static_TyrVipRoomResponse_descriptor =
      getDescriptor().getMessageTypes().get(29);
    // Ten names, the second-longest list. A mismatch in count or order between these strings and
    // the descriptor's fields binds accessors to the wrong fields, or finds none, when the library
    // first uses the table.
    internal_static_TyrVipRoomResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrVipRoomResponse_descriptor,
        new String[] { "Result", "Code", "Idx", "Op", "RoomData", "MyRoomId", "VipRoomEvent", "IsFull", "ZipRoomData", "MyRoomData", });
    internal_static_TyrVipRoomStartResponse_descriptor =
      getDescriptor().getMessageTypes().get(30);
    // The names must match the accessor methods exactly as spelled. Roomid and MsgID are used in
    // that letter case, so the library looks for methods built from those exact strings.
    internal_static_TyrVipRoomStartResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrVipRoomStartResponse_descriptor,
        new String[] { "Idx", "Roomid", "Token", "GameId", "Host", "Port", "IsPrivate", "MsgID", "Url", "ServerId", "DomainType", "Domains", });
    internal_static_TyrJackaRooVipRoomInviteResponse_descriptor =
      getDescriptor().getMessageTypes().get(31);
    // Twelve names. Roomid and Roomid2 are separate entries, each bound to its own field by
    // position, so removing one shifts the binding of every name after it.
    internal_static_TyrJackaRooVipRoomInviteResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrJackaRooVipRoomInviteResponse_descriptor,
        new String[] { "PlayerNum", "Result", "Code", "InviteIdx", "Roomid", "Player", "GamePay", "GameId", "GameType", "GameGroup", "Roomid2", "GameAgainstType", });
    internal_static_TyrVipRoomPushedErrorResponse_descriptor =
      getDescriptor().getMessageTypes().get(32);
    // Index 32. Its three names cover the caller index, the room id and a status code, in field
    // order.
    internal_static_TyrVipRoomPushedErrorResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrVipRoomPushedErrorResponse_descriptor,
        new String[] { "Idx", "RoomId", "Code", });
    internal_static_TyrReconnectResponse_descriptor =
      getDescriptor().getMessageTypes().get(33);
    // Thirteen names, the longest list in this class. Domains is last and so binds to the
    // descriptor's last field.
    internal_static_TyrReconnectResponse_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrReconnectResponse_descriptor,
        new String[] { "Status", "RoomId", "Token", "GameId", "Host", "Port", "IsPrivate", "Url", "ConnectType", "PackageType", "ServerId", "Op", "Domains", });
    internal_static_TyrReconnectRequest_descriptor =
      getDescriptor().getMessageTypes().get(34);
    // Final lookup at index 34. Any index past the last message type would make
    // getMessageTypes().get throw IndexOutOfBoundsException and abort class loading.
    internal_static_TyrReconnectRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_TyrReconnectRequest_descriptor,
        new String[] { "Idx", "Op", "Version", "PackageType", });
    // Calls each dependency's getDescriptor() again after all the tables are built and throws away
    // the result, so these two lines act only through the dependency classes' own static
    // initialisation.
    com.google.protobuf.WrappersProto.getDescriptor();
    com.norrira.match.integrate.athenaviproomservice.proto.Viproom.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
