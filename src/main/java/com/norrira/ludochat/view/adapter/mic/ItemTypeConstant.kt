/*
 * Holds the integer view-type codes that the mic adapters use to tell item layouts apart, grouped
 * by room mode. Every value here is distinct. The numbers do not follow declaration order: for
 * example, UNDERCOVER_ELIMINATED is 20 and UNDERCOVER_NONE_ELIMINATED is 19, so check the whole
 * list before adding a code.
 */
package com.norrira.ludochat.view.adapter.mic

object ItemTypeConstant {
    const val VIEW_TYPE_PK_STATE = 11
    const val VIEW_TYPE_PK_ITEM = 12
    const val VIEW_TYPE_PK_HOST = 13
    const val VIEW_TYPE_COMMON_MIC = 9
    const val VIEW_TYPE_TEAM_MIC = 10

    const val VIEW_TYPE_SINGING_TOP = 24
    const val VIEW_TYPE_SINGING_MIC = 23

    const val VIEW_TYPE_VIDEO_TOP = 29
    const val VIEW_TYPE_VIDEO_MIC = 28

    const val VIEW_TYPE_INTERVIEW_TOP = 30

    const val VIEW_TYPE_UNDERCOVER_MIC = 14

    const val VIEW_TYPE_UNDERCOVER_CENTER = 15
    const val VIEW_TYPE_UNDERCOVER_DESCRIBER = 16
    const val VIEW_TYPE_UNDERCOVER_CREATE = 17
    const val VIEW_TYPE_UNDERCOVER_NONE_VOTE = 18
    const val VIEW_TYPE_UNDERCOVER_ELIMINATED = 20
    const val VIEW_TYPE_UNDERCOVER_NONE_ELIMINATED = 19
    const val VIEW_TYPE_UNDERCOVER_PK = 21
    const val VIEW_TYPE_UNDERCOVER_END_RESULT = 22

    const val VIEW_TYPE_BIRTHDAY_HOST_MIC = 25
    const val VIEW_TYPE_BIRTHDAY_PARTY_MIC = 26
    const val VIEW_TYPE_BIRTHDAY_PARTY_MIC_SPACE = 27
}
