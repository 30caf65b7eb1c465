/*
 * Declares an enum whose three constants fat, pre and pro take ordinals 0, 1 and 2 in that order.
 */
package com.common.support.firebreak

enum class Env  {
        fat,
        pre,
        pro
    }
