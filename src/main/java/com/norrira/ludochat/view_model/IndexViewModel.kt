/*
 * View model holding a single mutable position, starting at zero.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.BaseViewModel

class IndexViewModel : BaseViewModel() {
    var position = 0
}
