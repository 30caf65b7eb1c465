/*
 * Read access to a repeated list of GiftExtendReply entries, as a whole list or by index, as
 * messages or OrBuilder views.
 */
package com.norrira.proto;

import java.util.List;

public interface RoomGiftDialogInitDataReplyOrBuilder extends
        com.google.protobuf.MessageOrBuilder {

    List<GiftExtendReply> getTopsList();

    GiftExtendReply getTops(int index);

    int getTopsCount();

    List<? extends GiftExtendReplyOrBuilder>
    getTopsOrBuilderList();

    GiftExtendReplyOrBuilder getTopsOrBuilder(int index);
}
