/*
 * Read accessors for a reply that carries an int code, a message string and a repeated list of
 * GetRoomCustomThemeListbyUserIdData entries; getData and getDataOrBuilder take an index into that
 * list, and getDataCount gives its size.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public abstract interface GetRoomCustomThemeListbyUserIdReplyOrBuilder
		  extends MessageOrBuilder
		{
		  public abstract int getCode();
		  
		  public abstract GetRoomCustomThemeListbyUserIdData getData(int paramInt);
		  
		  public abstract int getDataCount();
		  
		  public abstract List<GetRoomCustomThemeListbyUserIdData> getDataList();
		  
		  public abstract GetRoomCustomThemeListbyUserIdDataOrBuilder getDataOrBuilder(int paramInt);
		  
		  public abstract List<? extends GetRoomCustomThemeListbyUserIdDataOrBuilder> getDataOrBuilderList();
		  
		  public abstract String getMessage();
		  
		  public abstract ByteString getMessageBytes();
		}
