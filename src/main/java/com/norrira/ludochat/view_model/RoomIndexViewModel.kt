/*
 * View model holding one mutable integer index, starting at zero.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.BaseViewModel

class RoomIndexViewModel : BaseViewModel() {

    var index  = 0

}
