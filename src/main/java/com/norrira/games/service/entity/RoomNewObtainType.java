/*
 * Named integer codes returned by getValue. The constants are out of numeric order, so ordinal()
 * never matches a code, and no int-to-constant lookup exists.
 */
package com.norrira.games.service.entity;

public enum RoomNewObtainType {
    UNDEFINED(-1),
    MAIN_SHOP_CAR(0),
    MINE_THEME_ENTER(1000),
    MINE_BAG_ENTER(1001),

    SHOP_PROFILE_CARD(6),

    SHOP_CAR(9),

    SHOP_ENTER_ANIM(19),

    MINE_CUSTOM_THEME(1),
    MINE_SHOP_THEME(2),

    BAG_GIFT(100),
    BAG_MAGIC_CARD(101),
    BAG_PROPS(102),

    MIME_EARNINGS(300),
    ;
    private final int value;

    RoomNewObtainType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
