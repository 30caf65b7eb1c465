/*
 * Row model for a face shop list: public fields for a title, a single face or a whole face set,
 * and a viewType int, declared alongside four constants numbered 0 to 3.
 */
package com.norrira.games.shop.bean;

import com.norrira.games.service.entity.SingleUserChatFace;
import com.norrira.games.service.entity.UserChatFace;

public class FaceShopModel {

    public static final int FACE_TYPE_TITLE = 0;
    public static final int SINGLE_FACE = 1;
    public static final int WHOLE_FACE = 2;
    public static final int ITEM_DIVIDING = 3;
    public String title;
    public boolean isSingleTypeTitle;
    public SingleUserChatFace singleTypeFaceItem;
    public UserChatFace wholeTypeFaceItem;
    public int viewType;

}
