/*
 * View model holding mutable score, level, rank and progress, each starting at zero.
 */
package com.norrira.ludochat.view_model

import com.norrira.ludochat.base.BaseViewModel

class RankScoreViewModel : BaseViewModel() {
    var score: Int = 0
    var level: Int = 0
    var rank: Int = 0
    var progress: Int = 0
}
