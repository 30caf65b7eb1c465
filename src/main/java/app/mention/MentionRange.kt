/*
 * A mutable start/end span of a mention in text, with helpers to shift it after edits, order
 * ranges by start and test how positions or spans relate to it.
 */
package app.mention

open class MentionRange(
    from: Int,
    to: Int
) : Comparable<MentionRange> {
    var start: Int = from
    var end: Int = to

    fun shift(offset: Int) {
        start += offset
        end += offset
    }

    override operator fun compareTo(o: MentionRange): Int {
        return this.start - o.start
    }

    fun surrounds(start: Int, end: Int): Boolean {
        return this.start < start && this.end >= end
    }

    fun nearestBound(value: Int): Int {
        // Picks the nearer bound, with ties going to end, e.g. start 10, end 20, value 15 gives 0
        // and returns 20.
        return if (value - this.start - (this.end - value) >= 0) {
            this.end
        } else {
            this.start
        }
    }

    fun isWithin(start: Int, end: Int): Boolean {
        return this.start >= start && this.end <= end
    }

    fun overlaps(start: Int, end: Int): Boolean {
        return start < this.end && this.start + 1 <= start ||
                end < this.end && this.start + 1 <= end
    }
}
