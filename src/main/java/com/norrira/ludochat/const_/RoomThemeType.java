/*
 * Maps room theme ids to style resources. Each constant pairs an integer id with a style, both
 * read back through getters, and allSuites returns every constant.
 */
package com.norrira.ludochat.const_;

import com.norrira.ludochat.R;

/**
 * Theme ids run from 0 to 11 in declaration order, and each is paired with its theme style.
 */
public enum RoomThemeType {
    DEFAULT_THEME_SUITE(0, R.style.roomTheme_default),
    GOLD_THEME_SUITE(1, R.style.roomTheme_gold),
    BLUE_THEME_SUITE(2, R.style.roomTheme_blue),
    COFFEE_THEME_SUITE(3, R.style.roomTheme_coffee),
    PURPLE_THEME_SUITE(4, R.style.roomTheme_purple),
    PURPLE_R5_SUITE(5, R.style.roomTheme_R5),
    LOVE_THEME_SUITE(6,R.style.room_theme_love),
    CLUB_THEME_DIAMOND(7,R.style.room_club_theme_diamond),
    CLUB_THEME_LEGEND(8,R.style.room_club_theme_legend),
    CLUB_THEME_KING(9,R.style.room_club_theme_king),
    HALL_OF_FAME_SUITE(10,R.style.room_theme_hall_of_fame),
    GRAND_FESTIVAL_SUITE(11,R.style.room_theme_grand_festival);
    private final int themeId;
    /**
     * Resource id taken from R.style, which is separate from themeId, the numeric code.
     */
    private final int themeResId;

    RoomThemeType(int themeId, int themeResId) {
        this.themeId = themeId;
        this.themeResId = themeResId;
    }

    public final int getThemeId() {
        return themeId;
    }

    public final int getThemeResId() {
        return themeResId;
    }

    /**
     * Builds a new array on each call, in declaration order, so an entry's index equals its
     * themeId. For example, index 10 holds HALL_OF_FAME_SUITE, and a caller that edits the array
     * changes no other caller's copy.
     */
    public static final RoomThemeType[] allSuites() {
        return new RoomThemeType[]{DEFAULT_THEME_SUITE, GOLD_THEME_SUITE, BLUE_THEME_SUITE, COFFEE_THEME_SUITE, PURPLE_THEME_SUITE, PURPLE_R5_SUITE,LOVE_THEME_SUITE,CLUB_THEME_DIAMOND,CLUB_THEME_LEGEND,CLUB_THEME_KING,HALL_OF_FAME_SUITE,GRAND_FESTIVAL_SUITE};
    }
}
