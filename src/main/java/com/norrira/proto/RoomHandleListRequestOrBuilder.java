/*
 * Read accessors for the four request fields, shared by the message and its Builder.
 */
package com.norrira.proto;

public interface RoomHandleListRequestOrBuilder extends com.google.protobuf.MessageOrBuilder {
	int getCountryid();

	int getPageindex();

	int getRegion();

	long getUserid();
}
