/*
 * Read accessors shared through MessageOrBuilder for shopId, picUrl (as a String or as UTF-8
 * bytes), timeLong, imgStatus and isUsed.
 */
package com.norrira.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public abstract interface GetRoomCustomThemeListbyUserIdDataOrBuilder
		  extends MessageOrBuilder
		{
		  public abstract int getImgStatus();
		  
		  public abstract int getIsUsed();
		  
		  public abstract String getPicUrl();
		  
		  public abstract ByteString getPicUrlBytes();
		  
		  public abstract int getShopId();
		  
		  public abstract long getTimeLong();
		}
