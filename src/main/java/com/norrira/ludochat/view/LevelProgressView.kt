/*
 * Compound view showing an experience bar with a title, a current-value label and a total-value
 * label. The init block inflates room_custom_progress_layout into this ConstraintLayout and caches
 * the four child views. The setters then write straight to those views. The cached views are
 * nullable, so each setter does nothing if its view id is absent from the layout.
 */
package com.norrira.ludochat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.norrira.ludochat.R

/**
 *
 * 经验值进度条
 */
class LevelProgressView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    private var progressTitle: TextView? = null

    private var pbExp: ProgressBar? = null

    private var tvCurrentExp: TextView? = null

    private var tvTotalExp: TextView? = null

    init {
        View.inflate(context, R.layout.room_custom_progress_layout, this)
        progressTitle = findViewById(R.id.progress_title)
        pbExp = findViewById(R.id.pb_exp)
        tvCurrentExp = findViewById(R.id.tv_current_exp)
        tvTotalExp = findViewById(R.id.tv_total_exp)
    }

    fun setProgressTitle(msg: String) {
        progressTitle?.text = msg
    }

    /**
     * Both values are narrowed with toInt, so they must fit in Int range.
     */
    fun setProgress(value: Long, max: Long) {
        // Max is set before progress because ProgressBar clamps progress to its current max. For
        // example, value 150 with a new max 200 would be cut to 100 if the old max of 100 were
        // still in place.
        pbExp?.max = max.toInt()
        pbExp?.progress = value.toInt()
    }

    fun setCurrentExp(msg: String) {
        tvCurrentExp?.text = msg
    }

    fun setTotalExp(msg: String) {
        tvTotalExp?.text = msg
    }

}
