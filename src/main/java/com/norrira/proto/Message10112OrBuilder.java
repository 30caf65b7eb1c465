/*
 * Read accessors shared by a message and its builder, holding an operate enum, a code, a list of
 * GiftPacketConfig entries and an optional GiftPacketDetail.
 */
package com.norrira.proto;

import java.util.List;

public interface Message10112OrBuilder extends com.google.protobuf.MessageOrBuilder {
   GiftPacketOperate getOperate();
   
   /**
    * The raw enum number, usable even when it matches no GiftPacketOperate constant.
    */
   int getOperateValue();
   
   int getCode();
   
   List<GiftPacketConfig> getConfigsList();
   
   GiftPacketConfig getConfigs(int index);
   
   int getConfigsCount();
   
   List<? extends GiftPacketConfigOrBuilder> getConfigsOrBuilderList();
   
   GiftPacketConfigOrBuilder getConfigsOrBuilder(int index);
   
   boolean hasPacket();
   
   GiftPacketDetail getPacket();
   
   GiftPacketDetailOrBuilder getPacketOrBuilder();
}
