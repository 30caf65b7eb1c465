/*
 * ViewModel that keeps one mutable integer, zero until set.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.BaseViewModel

class IntValueViewModel  : BaseViewModel() {
    var value = 0
}
