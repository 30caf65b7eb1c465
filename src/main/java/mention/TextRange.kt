package mention

/**
 * 一个自定义parent类，用于记录 编辑框内容偏移信息
 * @property start Int
 * @property end Int
 */
open class TextRange(start: Int, end: Int) : Comparable<TextRange> {
    var start: Int = 0
    var end: Int = 0

    init {
        this.start = start
        this.end = end
    }

    /**
     * Shifts the endpoints by offset.
     */
    fun shift(offset: Int) {
        // Both ends move together, so the length is kept.
        start += offset
        end += offset
    }

    /**
     * 请注意，自然排序与 equals 不一致。
     */
    override fun compareTo(o: TextRange) = this.start - o.start

    /**
     * 检查 [start, end] 是否完全在 [start, end) 内，否则为假。
     */
    fun containsRange(start: Int, end: Int): Boolean {
        // The start is exclusive: for [2, 5), containsRange(2, 4) is false and containsRange(3, 5)
        // is true.
        return this.start < start && this.end >= end
    }

    /**
     * 返回`point`最近的[start, end)边
     */
    fun nearestEdge(point: Int): Int {
        val distToStart = point - start
        val distToEnd = end - point
        // Ties go to end: for [2, 6), point 4 returns 6.
        return if (distToStart - distToEnd >= 0) end else start
    }

    /**
     * true结果完全在[start, end)内；这些界限是包含性的
     */
    fun isWithin(start: Int, end: Int): Boolean {
        return this.start >= start && this.end <= end
    }

    /**
     * 检查 [start, end) 是否与 [start, end) 重叠
     */
    fun overlaps(start: Int, end: Int): Boolean {
        // Only an end point strictly after this.start and before this.end counts: for [2, 6),
        // overlaps(0, 3) is true, while overlaps(0, 2) and overlaps(0, 10) are false.
        val isEndWithin = end < this.end && this.start + 1 <= end
        val isStartWithin = start < this.end && this.start + 1 <= start
        return isStartWithin || isEndWithin
    }
}
