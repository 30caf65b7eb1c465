/*
 * Read accessors for an id, a roomId, a restType, a reason, an expire time kept both as a string
 * and as a long timestamp, and a service timestamp; each string can be read as a String or as
 * bytes.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface GetRoomForbideReplyDataOrBuilder
		  extends MessageOrBuilder
		{
		  public abstract String getForbideExpireTime();
		  
		  public abstract ByteString getForbideExpireTimeBytes();
		  
		  public abstract long getForbideExpireTimeStamp();
		  
		  public abstract int getId();
		  
		  public abstract String getReason();
		  
		  public abstract ByteString getReasonBytes();
		  
		  public abstract int getRestType();
		  
		  public abstract int getRoomId();
		  
		  public abstract long getServiceTimeStamp();
		}
