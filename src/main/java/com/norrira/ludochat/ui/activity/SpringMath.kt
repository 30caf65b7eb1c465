package com.norrira.ludochat.ui.activity

import app.util2.Logger2
import kotlin.math.tanh

fun limitOverscroll(value:Float,total:Float)= value.dampOverflow(total)

fun tanhCurve(x:Float,k:Float)= tanh((k*x).toDouble()).toFloat()

// 按 tanh 曲线压缩比例后再换算回偏移量（超过 total 时同样压缩）
fun Float.dampOverflow(total:Float):Float{
    // Without a positive total, a value at or beyond total passes through undamped.
    if (total<=0f && this>=total) return this
    // For example, value 50 with total 100 gives a ratio of 0.5, tanh(0.25) ≈ 0.245, and a result
    // of about 24.5.
    val px=this/total
    val newPx= tanhCurve(px, 0.5f)
    Logger2.info("spring","beforeRatio:$px afterRatio:$newPx")

    return total*newPx
}
