/*
 * Holds an integer accelerate value and a countdown together, with a readable string form and a
 * starting-value constant.
 */
package com.norrira.ludochat.model

class AccelerateModel(val accelerateValue: Int, val countDown: Int) {
    override fun toString(): String {
        return "AccelerateModel(accelerateValue=$accelerateValue, countDown=$countDown)"
    }

    companion object {
        const val ACCELERATE_START_VALUE = 1
    }
}
