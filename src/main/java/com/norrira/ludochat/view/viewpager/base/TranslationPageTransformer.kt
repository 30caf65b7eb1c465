/*
 * Fades pages while the ViewPager scrolls and shifts each one sideways by a quadratic of its
 * position; pages outside [-1,1] are left unchanged.
 */
package com.norrira.ludochat.view.viewpager.base

import android.view.View
import android.view.ViewParent
import androidx.viewpager.widget.ViewPager

class TranslationPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val pageWidth = page.width
        val pageHeight = page.height
        if (position < -1) { // [-Infinity,-1) // 超出范围，不处理
        } else if (position <= 1) { // [-1,1] // 过渡模式
            if (position < 0) { // [-1,0]
                // 当前的view要消失了，界面左移，--> 左滑动
                // 淡入淡出模式
                page.alpha = 1 + position
                (page.parent as? ViewPager)?.bringToFront()
                // With width 100 and position -0.5, alpha is 0.5 and translationX is
                // -100*(-0.5)*0.5 = 25; the shift is zero at -1 and 0.
                page.translationX = -pageWidth * position * (1 + position)   // calculate translation
            } else { // [0,1]
                page.alpha = 1 - position
                // This mirrors the left case: with width 100 and position 0.5, alpha is 0.5 and
                // translationX is -25.
                page.translationX = pageWidth * position * (position - 1)// calculate translation
            }
        } else { // (1,+Infinity]
            // 超出范围，不处理
        }
    }
}
