/*
 * Read-only view of the five int32 values, shared by INRoomSpecialPriceData and its Builder.
 */
package com.norrira.proto;

import com.google.protobuf.MessageOrBuilder;

public interface INRoomSpecialPriceDataOrBuilder extends MessageOrBuilder {
   int getId();

   int getPrice();

   int getTimeLong();

   int getPromotionPrice();

   int getLimitDays();
}
