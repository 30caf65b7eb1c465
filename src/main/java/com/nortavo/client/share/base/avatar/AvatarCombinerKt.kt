/*
 * Computes square slots, each a left, top and side in pixels, for placing images on a size-by-size
 * canvas in draw order. One image fills the canvas and two overlap along the diagonal. Three to
 * five start from fixed row layouts, which overlapSlots enlarges around each centre and then
 * shrinks back inside the canvas when needed. Any other count uses a three-column grid of thirds,
 * which stays inside the canvas only up to nine images; zero gives an empty list.
 */
@file:JvmName("AvatarCombinerKt")

package com.nortavo.client.share.base.avatar

import kotlin.math.sqrt

// 重叠排布时头像额外放大的边长比例（相对画布）。
const val AVATAR_OVERLAP_FACTOR = 0.05f

// sqrt(5) / 2：三角排布中相邻头像中心距离相对边长的系数。
const val DIAGONAL_DISTANCE_FACTOR = 1.118034f

fun groupAvatarSlots(count: Int, size: Float): List<AvatarSlot> {
    val half = size / 2f
    val third = size / 3f
    val overlap = AVATAR_OVERLAP_FACTOR * size
    return when (count) {
        1 -> listOf(
            AvatarSlot(0f, 0f, size)
        )
        // 2 张：沿对角线错开重叠。
        2 -> {
            val side = half + overlap
            // Side minus overlap equals half, so d is half times sqrt(2)/4, the offset of each
            // centre from the canvas centre along the diagonal. For size 100 this gives side 55, d
            // of about 17.68, and left/top of 4.82 and 40.18, so the second slot ends near 95.18.
            val d = (side - overlap) / 2f * sqrt(2f) / 2f
            val halfSide = side / 2f
            val first = half - d - halfSide
            val second = half + d - halfSide
            listOf(
                AvatarSlot(first, first, side),
                AvatarSlot(second, second, side)
            )
        }
        // 3 张：上 1 下 2。
        3 -> overlapSlots(
            listOf(
                AvatarSlot(half / 2f, 0f, half),
                AvatarSlot(0f, half, half),
                AvatarSlot(half, half, half),
            ),
            size,
            half * DIAGONAL_DISTANCE_FACTOR + overlap
        )
        // 4 张：2x2 重叠。
        4 -> overlapSlots(
            listOf(
                // 左上
                AvatarSlot(0f, 0f, half),
                // 右上
                AvatarSlot(half, 0f, half),
                // 左下
                AvatarSlot(0f, half, half),
                // 右下
                AvatarSlot(half, half, half),
            ),
            size,
            half + overlap
        )
        // 5 张：上 2 下 3。
        5 -> {
            // The two top avatars sit half a cell in from the left, which centres them above the
            // gaps between the three bottom cells.
            val topRow = third / 2f
            val bottomRow = 3f * third / 2f
            overlapSlots(
                listOf(
                    AvatarSlot(topRow, topRow, third),
                    AvatarSlot(bottomRow, topRow, third),
                    AvatarSlot(0f, bottomRow, third),
                    AvatarSlot(third, bottomRow, third),
                    AvatarSlot(2f * third, bottomRow, third),
                ),
                size,
                third * DIAGONAL_DISTANCE_FACTOR + overlap
            )
        }
        // 其余按 3 列网格排布。
        else -> (0 until count).map { i ->
            AvatarSlot(i % 3 * third, i / 3 * third, third)
        }
    }
}

/**
 * 重叠排布：每个头像保持中心不变、边长改为 originSize；若整体外接框超出画布，
 * 则平移到原点、按同一系数等比缩小并居中，保证不出画布。
 */
private fun overlapSlots(base: List<AvatarSlot>, size: Float, originSize: Float): List<AvatarSlot> {
    val shrunk = base.map {
        AvatarSlot(
            it.left + (it.side - originSize) / 2f,
            it.top + (it.side - originSize) / 2f,
            originSize
        )
    }
    val minX = shrunk.minOf { it.left }
    val minY = shrunk.minOf { it.top }
    val bboxW = shrunk.maxOf { it.left + it.side } - minX
    val bboxH = shrunk.maxOf { it.top + it.side } - minY
    // The smaller ratio makes both dimensions fit. For three avatars at size 100, the enlarged
    // side is about 60.9 and the box about 110.9 each way. That gives a scale of about 0.902 and a
    // final side of about 54.9.
    val scale = minOf(size / bboxW, size / bboxH)
    if (scale >= 1f) return shrunk
    // Leftover space is split evenly, so the scaled group is centred on both axes.
    val padX = (size - bboxW * scale) / 2f
    val padY = (size - bboxH * scale) / 2f
    return shrunk.map { s ->
        AvatarSlot(
            left = (s.left - minX) * scale + padX,
            top = (s.top - minY) * scale + padY,
            side = s.side * scale
        )
    }
}
