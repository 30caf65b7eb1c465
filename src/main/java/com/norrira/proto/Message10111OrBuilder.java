/*
 * Read accessors shared by a message and its builder, holding an operate enum, a code, a round,
 * optional owner and user entries and a queue of SingQueueUser entries.
 */
package com.norrira.proto;

import java.util.List;

public interface Message10111OrBuilder extends com.google.protobuf.MessageOrBuilder {
   SingQueueOperate getOperate();
   
   /**
    * The raw enum number, usable even when it matches no SingQueueOperate constant.
    */
   int getOperateValue();
   
   int getCode();
   
   int getRound();
   
   /**
    * Tells whether the owner is set, since getOwner cannot distinguish unset from default.
    */
   boolean hasOwner();
   
   SingQueueUser getOwner();
   
   SingQueueUserOrBuilder getOwnerOrBuilder();
   
   List<SingQueueUser> getQueueList();
   
   SingQueueUser getQueue(int index);
   
   int getQueueCount();
   
   List<? extends SingQueueUserOrBuilder> getQueueOrBuilderList();
   
   SingQueueUserOrBuilder getQueueOrBuilder(int index);
   
   boolean hasUser();
   
   SingQueueUser getUser();
   
   SingQueueUserOrBuilder getUserOrBuilder();
}
