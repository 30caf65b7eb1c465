package androidx.compose.ui.text.font

/**
 * Specifies the weight of FontFamily.
 */
class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // Out-of-range weights such as 0 or 1001 throw IllegalArgumentException at construction,
        // so every instance holds a value from 1 to 1000.
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    /**
     * Compares this object with the specified object for order. Returns zero if this object is
     * equal to the specified [other] object, a negative number if it's less than [other], or a
     * positive number if it's greater than [other].
     */
    override operator fun compareTo(other: FontWeight): Int =
        weight.compareTo(other.weight)

    /**
     * Equality depends only on weight, matching compareTo, so FontWeight(700) equals W700 and
     * compareTo returns zero for the pair.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false
        return weight == other.weight
    }

    override fun hashCode(): Int {
        // The weight itself serves as the hash, which stays consistent with equals because equal
        // objects share a weight.
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    /**
     * The named aliases reuse the W instances, so Bold and W700 are the same object. All lists
     * nine distinct weights in ascending order, 100 to 900.
     */
    companion object {
        /**
         * W100, the least thick
         */
        val W100: FontWeight = FontWeight(100)

        /**
         * W200
         */
        val W200: FontWeight = FontWeight(200)

        /**
         * W300
         */
        val W300: FontWeight = FontWeight(300)

        /**
         * W400 is font weight [Normal]
         */
        val W400: FontWeight = FontWeight(400)

        /**
         * W500 is font weight [Medium]
         */
        val W500: FontWeight = FontWeight(500)

        /**
         * W600 is font weight [SemiBold]
         */
        val W600: FontWeight = FontWeight(600)

        /**
         * W700 is font weight [Bold]
         */
        val W700: FontWeight = FontWeight(700)

        /**
         * W800
         */
        val W800: FontWeight = FontWeight(800)

        /**
         * W900, the most thick
         */
        val W900: FontWeight = FontWeight(900)

        /**
         * Thin, the least thick
         */
        val Thin: FontWeight = W100

        /**
         * Extra Light (Ultra Light)
         */
        val ExtraLight: FontWeight = W200

        /**
         * Light
         */
        val Light: FontWeight = W300

        /**
         * Normal / Regular / Plain
         */
        val Normal: FontWeight = W400

        /**
         * Medium
         */
        val Medium: FontWeight = W500

        /**
         * Semi Bold (Demi Bold)
         */
        val SemiBold: FontWeight = W600

        /**
         * Bold
         */
        val Bold: FontWeight = W700

        /**
         * Extra Bold (Ultra Bold)
         */
        val ExtraBold: FontWeight = W800

        /**
         * Black (Heavy)
         */
        val Black: FontWeight = W900

        /**
         * List of all available values.
         */
        val All: List<FontWeight> = listOf(Thin, ExtraLight, Light, Normal, Medium, SemiBold, Bold, ExtraBold, Black)
    }
}
