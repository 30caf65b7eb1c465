/*
 * Declares read access to a long version and a repeated list of GamePlayTabInfoReply entries. The
 * list can be read whole, by zero-based index, as a count, or as OrBuilder views.
 */
package com.norrira.proto;

public interface GamePlayTabDetailReplyOrBuilder extends
		// @@protoc_insertion_point(interface_extends:roomWebApi.GamePlayTabDetailReply)
		com.google.protobuf.MessageOrBuilder {

	long getVersion();

	java.util.List<GamePlayTabInfoReply> 
	getDataList();
	GamePlayTabInfoReply getData(int index);
	int getDataCount();
	java.util.List<? extends GamePlayTabInfoReplyOrBuilder> 
	getDataOrBuilderList();
	GamePlayTabInfoReplyOrBuilder getDataOrBuilder(
			int index);
}
