package com.norrira.proto;

/**
 * Read-only view shared by the message and its Builder, so callers can read fields from either
 * without building first.
 */
public interface GamePlayRoomListRequestOrBuilder extends
		// @@protoc_insertion_point(interface_extends:com.norrira.proto.GamePlayRoomListRequest)
		com.google.protobuf.MessageOrBuilder {

	/**
	 * <pre>
	 *当前请求用户
	 * </pre>
	 *
	 * <code>int64 userid = 1;</code>
	 */
	long getUserid();

	/**
	 * <pre>
	 *当前区域id
	 * </pre>
	 *
	 * <code>int32 region = 2;</code>
	 */
	int getRegion();

	/**
	 * <code>int32 countryid = 3;</code>
	 */
	int getCountryid();

	/**
	 * <pre>
	 *第几页
	 * </pre>
	 *
	 * <code>int32 pageindex = 4;</code>
	 */
	int getPageindex();

	/**
	 * <code>int32 gamePlayType = 5;</code>
	 */
	int getGamePlayType();
}
