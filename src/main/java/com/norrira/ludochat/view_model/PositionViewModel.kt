/*
 * View model holding one mutable position, initially zero.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.BaseViewModel

class PositionViewModel : BaseViewModel() {
    var position = 0
}
