/*
 * Renders a styled text label on a StrokeTextView from the settings held in a StyledTextBuilder.
 * setupBuilder registers one callback per property group on the builder's DirtyProperty fields,
 * and each callback writes only its own part of the view. The callbacks share the local textStr,
 * which holds the text after any translation, and they share the view's current text. Spans are
 * therefore layered: a highlight replaces the plain text with a SpannableString, and image spans
 * are added to that same SpannableString when it is present. The nested builder stores every
 * setting, and its chained setters reject a few out-of-range values before storing them.
 */
package app.component

import androidx.core.content.ContextCompat
import android.graphics.Color
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.core.AppGlobals
import app.core.NoneView
import app.core.SizedLayout
import app.core.dpToPx
import app.core.getDrawableResId
import app.data.DirtyProperty
import app.data.MirroredDrawable
import com.sybelix.selvoto.platform.StrokeTextView
import java.util.Comparator
import java.util.LinkedHashMap

class StyledText(width: Number, height: Number) :
    SizedLayout<TextView>(width, height) {

    override val width: Number = width
    override val height: Number = height

    override fun createBuilder(): NoneView.Builder<*> {
        return StyledTextBuilder()
    }

    /**
     * Each read builds a new StrokeTextView, so a caller that needs the same instance must keep
     * the result.
     */
    override val view2: TextView get() {
        return StrokeTextView(context)
    }

    override fun supportsRtlFlip(): Boolean {
        return true
    }

    /**
     * Casts uiView to StrokeTextView and builder to StyledTextBuilder, so a view or builder of any
     * other type throws ClassCastException. textStr is captured from the builder before any
     * callback runs, and the text callback may replace it with a translation that the highlight
     * and image-span callbacks then search.
     */
    override fun setupBuilder(builder: NoneView.Builder<*>) {

        val textView = uiView as StrokeTextView

        val typedBuilder = builder as StyledTextBuilder
        var textStr = typedBuilder.text.value

        typedBuilder.text.runIfReady {
            // The whole text must match the pattern for a translation, because Regex.matches needs
            // a full match and not just a matching part.
            if (Regex(AppGlobals.systemInfoFetcher.translatePattern()).matches(typedBuilder.text.value)) {
                textStr = AppGlobals.systemInfoFetcher.translateLang(typedBuilder.text.value)
            }
            textView.text = textStr

            if (AppGlobals.systemInfoFetcher.isRTL()) {
                textView.textDirection = View.TEXT_DIRECTION_RTL
            } else {
                textView.textDirection = View.TEXT_DIRECTION_LTR
            }

            textView.includeFontPadding = false
        }

        // An empty colour string falls back to opaque black, because Color.parseColor throws on an
        // empty string.
        typedBuilder.textColor.runIfReady {
            if (typedBuilder.textColor.value.isNotEmpty()) {
                textView.setTextColor(Color.parseColor(typedBuilder.textColor.value))
            } else {
                textView.setTextColor(Color.parseColor("#000000"))
            }
        }

        // Runs only once the highlight text, colour and case flag are all ready, so a highlight is
        // not built from a partly updated setting.
        typedBuilder.highlightText.runWhenAllReady(
            *arrayOf(typedBuilder.highlightColor, typedBuilder.caseInSensitive)
        ) {
            // Both the highlight text and its colour must be non-empty. The text must also contain
            // the highlight, otherwise indexOf returns -1 and setSpan would be given a negative
            // start.
            if (typedBuilder.highlightText.value.isNotEmpty() && typedBuilder.highlightColor.value.isNotEmpty()) {
                if (textStr.isNotEmpty() && textStr.indexOf(
                        typedBuilder.highlightText.value,
                        0,
                        typedBuilder.caseInSensitive.value
                    ) >= 0
                ) {
                    // Only the first occurrence is coloured. For example, text "Hello hello" with
                    // highlight "hello" and caseInSensitive true gets a span over 0..5. This span
                    // is built from the translated textStr, and it replaces the
                    // text set earlier.
                    val spannable = SpannableString(textStr)
                    // The two branches differ only in the ignoreCase flag passed to indexOf. The
                    // start index is found again for the end offset, and the end is that start
                    // plus the highlight length.
                    if (typedBuilder.caseInSensitive.value) {
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor(typedBuilder.highlightColor.value)),
                            textStr.indexOf(
                                typedBuilder.highlightText.value,
                                0,
                                true
                            ),
                            textStr.indexOf(
                                typedBuilder.highlightText.value,
                                0,
                                true
                            ) + typedBuilder.highlightText.value.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    } else {
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor(typedBuilder.highlightColor.value)),
                            textStr.indexOf(
                                typedBuilder.highlightText.value,
                                0,
                                false
                            ),
                            textStr.indexOf(
                                typedBuilder.highlightText.value,
                                0,
                                false
                            ) + typedBuilder.highlightText.value.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    textView.text = spannable
                }
            }
        }

        // Stroke width is given in dp and converted to pixels. An empty stroke colour gives a
        // fully transparent stroke, so a leftover width draws nothing visible.
        typedBuilder.strokeWidth.runWhenAllReady(
            *arrayOf(typedBuilder.strokeColor)
        ) {
            textView.strokeWidth = dpToPx(typedBuilder.strokeWidth.value).toFloat()
            if (typedBuilder.strokeColor.value.isNotEmpty()) {
                textView.strokeColor = Color.parseColor(typedBuilder.strokeColor.value)
            } else {
                textView.strokeColor = Color.parseColor("#00000000")
            }
        }

        typedBuilder.textSize.runIfReady {
            // Assigning textSize calls TextView.setTextSize(float), which treats the value as sp
            // rather than converting it through dpToPx like the other sizes.
            textView.textSize = typedBuilder.textSize.value.toFloat()
        }

        typedBuilder.autoSizeRatio.runIfReady {
            // Auto-sizing is used only for a ratio strictly between 0 and 1. For example, textSize
            // 14 and ratio 0.5 give a minimum of dpToPx(14) * 0.5, a maximum of dpToPx(14) and a
            // step of dpToPx(1).
            if (typedBuilder.autoSizeRatio.value.toFloat() > 0 && typedBuilder.autoSizeRatio.value.toFloat() < 1) {
                textView.setAutoSizeMin(
                    dpToPx(typedBuilder.textSize.value) * typedBuilder.autoSizeRatio.value.toFloat()
                )
                textView.setAutoSizeMax(dpToPx(typedBuilder.textSize.value).toFloat())
                textView.setAutoSizeStep(dpToPx(1).toFloat())
            }
        }

        typedBuilder.maxLines.runIfReady {
            // A count of zero means no line limit. The end ellipsis is added only when auto-sizing
            // is off, which is the same ratio test as above, because auto-sizing shrinks the text
            // to fit instead.
            if (typedBuilder.maxLines.value > 0) {
                textView.maxLines = typedBuilder.maxLines.value
                if (typedBuilder.autoSizeRatio.value.toFloat() <= 0 || typedBuilder.autoSizeRatio.value.toFloat() >= 1) {
                    textView.ellipsize = TextUtils.TruncateAt.END
                }
            } else {
                textView.maxLines = Integer.MAX_VALUE
            }
        }

        typedBuilder.maxWidth.runIfReady {
            // A non-positive width removes the limit by using Integer.MAX_VALUE.
            if (dpToPx(typedBuilder.maxWidth.value) > 0) {
                textView.maxWidth = dpToPx(typedBuilder.maxWidth.value)
            } else {
                textView.maxWidth = Integer.MAX_VALUE
            }
        }

        // Waits for paddingStart as well, because the centred case reads the padding values.
        // Gravity values other than 0, 1 and 2 leave the current gravity unchanged.
        typedBuilder.gravity.runWhenAllReady(
            *arrayOf(typedBuilder.paddingStart)
        ) {
            if (typedBuilder.gravity.value == StyledTextBuilder.CONSTANTS.startGravity) {
                textView.gravity = Gravity.START
            } else if (typedBuilder.gravity.value == StyledTextBuilder.CONSTANTS.endGravity) {
                textView.gravity = Gravity.END
            } else if (typedBuilder.gravity.value == StyledTextBuilder.CONSTANTS.centerGravity) {
                textView.gravity = Gravity.CENTER
                // With a fixed height and both vertical paddings set, centred text drops its top
                // padding and keeps only the bottom. For example, top 4 and bottom 6 become top 0
                // and bottom dpToPx(6).
                if (dpToPx(this.height) > 0 && dpToPx(typedBuilder.paddingTop.value) > 0 && dpToPx(
                        typedBuilder.paddingBottom.value
                    ) > 0
                ) {
                    textView.setPadding(
                        textView.paddingLeft,
                        0,
                        textView.paddingRight,
                        dpToPx(typedBuilder.paddingBottom.value)
                    )
                } else if (dpToPx(this.width) > 0 && dpToPx(typedBuilder.paddingStart.value) > 0 && dpToPx(typedBuilder.paddingEnd.value) > 0) {
                    if (AppGlobals.systemInfoFetcher.isRTL()) {
                        textView.setPadding(
                            0,
                            textView.paddingTop,
                            dpToPx(typedBuilder.paddingStart.value),
                            textView.paddingBottom
                        )
                    } else {
                        textView.setPadding(
                            dpToPx(typedBuilder.paddingStart.value),
                            textView.paddingTop,
                            0,
                            textView.paddingBottom
                        )
                    }
                }
            }
        }

        typedBuilder.arReverse.runIfReady {
            // Below API 26 (O) the mirror is drawn by wrapping this layout's background in a
            // MirroredDrawable, and the plain background is restored when mirroring is off. On
            // newer versions the view itself is flipped by negating scaleX and textScaleX, and
            // both are set back to 1 otherwise.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                if (typedBuilder.arReverse.value && AppGlobals.systemInfoFetcher.isRTL()) {
                    val drawable = this.background
                    if (drawable != null) {
                        textView.background = MirroredDrawable(drawable)
                    }
                } else {
                    textView.background = this.background
                }
            } else {
                if (typedBuilder.arReverse.value && AppGlobals.systemInfoFetcher.isRTL()) {
                    textView.scaleX = -1f
                    textView.textScaleX = -1f
                } else {
                    textView.scaleX = 1f
                    textView.textScaleX = 1f
                }
            }
        }

        typedBuilder.imageSpans.runIfReady {
            // Builds on the current SpannableString when there is one, so a highlight span set
            // above is kept. Otherwise it starts again from textStr.
            if (typedBuilder.imageSpans.value.isNotEmpty() && textStr.isNotEmpty()) {
                val current = textView.text
                val spannable = if (current is SpannableString) {
                    current
                } else {
                    SpannableString(textStr)
                }

                // Icons are sized to the line height of the current font
                val fm = textView.paint.fontMetrics
                // Each icon is a square whose side is the font's descent minus its ascent, kept to
                // at least 1 pixel so that setBounds never gets a zero size.
                val textHeightPx = (fm.descent - fm.ascent).toInt().coerceAtLeast(1)

                // Longer keys first
                for ((key, name) in typedBuilder.imageSpans.value.entries.sortedWith(KeyLengthComparator())) {
                    // Every occurrence of the key is given an ImageSpan. Each search starts just
                    // past the previous match, so for the key ":)" the text "a:)b:)" gets spans
                    // over 1..3 and 4..6.
                    var start = 0
                    val plain = textStr
                    // The search runs on the plain textStr and not on the spannable, so spans
                    // added earlier do not affect which offsets are found.
                    var idx = plain.indexOf(key, start)
                    while (idx >= 0) {
                        val end = idx + key.length
                        val resId = getDrawableResId(name)
                        // A name that resolves to 0, or a drawable that cannot be loaded, leaves
                        // that match as plain text while the loop moves on to the next match.
                        if (resId != 0) {
                            val d = ContextCompat.getDrawable(context, resId)
                            if (d != null) {
                                d.setBounds(0, 0, textHeightPx, textHeightPx)
                                spannable.setSpan(
                                    ImageSpan(d),
                                    idx,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                        start = end
                        idx = plain.indexOf(key, start)
                    }
                }

                textView.text = spannable
            }
        }

        typedBuilder.shadowColor.runWhenAllReady(
            *arrayOf(typedBuilder.shadowOpacity, typedBuilder.shadowRadius, typedBuilder.shadowDx, typedBuilder.shadowDy)
        ) {
            if (typedBuilder.shadowColor.value.isNotEmpty()) {
                var radius = dpToPx(typedBuilder.shadowRadius.value).toFloat()
                // A radius of exactly zero is raised to 0.5dp, so a shadow that has a colour is
                // still drawn with some blur.
                if (typedBuilder.shadowRadius.value.toDouble() == 0.0) {
                    radius = dpToPx(0.5).toFloat()
                }
                val baseColor = Color.parseColor(typedBuilder.shadowColor.value)
                // The colour's own alpha is scaled by the opacity and clamped to 0..255. For
                // example, "#80FF0000" with opacity 0.5 gives 128 * 0.5 = 64.
                val alpha = (Color.alpha(baseColor) * typedBuilder.shadowOpacity.value).toInt().coerceIn(0, 255)
                textView.setShadowLayer(
                    radius,
                    dpToPx(typedBuilder.shadowDx.value.toFloat()).toFloat(),
                    dpToPx(typedBuilder.shadowDy.value.toFloat()).toFloat(),
                    Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
                )
            } else {
                // An empty shadow colour clears the shadow layer completely.
                textView.setShadowLayer(0F, 0F, 0F, 0)
            }
        }

        typedBuilder.orientation.runWhenAllReady(
            *arrayOf(typedBuilder.gradientColors)
        ) {
            val orientation = typedBuilder.orientation.value
            // Only the two known orientation values turn the gradient on. The default of 0, or any
            // other value, turns it off.
            if (orientation == StyledTextBuilder.CONSTANTS.verticalOrientation || orientation == StyledTextBuilder.CONSTANTS.horizontalOrientation) {
                textView.setGradient(true)
                if (orientation == StyledTextBuilder.CONSTANTS.verticalOrientation) {
                    // The builder's vertical value 1 maps to view orientation 1, and its
                    // horizontal value 2 maps to view orientation 0, so the two numbering schemes
                    // differ.
                    textView.setOrientation(1)
                } else if (orientation == StyledTextBuilder.CONSTANTS.horizontalOrientation) {
                    textView.setOrientation(0)
                }
                textView.setGradientColor(
                    typedBuilder.gradientColors.value.map { Color.parseColor(it) }.toIntArray()
                )
            } else {
                textView.setGradient(false)
            }
        }

    }

    /**
     * Sorts entries by descending key length. Kotlin's sortedWith is stable, so keys of equal
     * length keep the LinkedHashMap's insertion order.
     */
    private class KeyLengthComparator : Comparator<MutableMap.MutableEntry<String, String>> {
        override fun compare(
            a: MutableMap.MutableEntry<String, String>,
            b: MutableMap.MutableEntry<String, String>
        ): Int {
            // longer keys first
            return b.key.length.compareTo(a.key.length)
        }
    }

    /**
     * Each setting is a DirtyProperty, and setupBuilder listens to these to update the view. The
     * setters return this so that calls can be chained.
     */
    class StyledTextBuilder(id: String = "") : SizedLayout.Builder<StyledTextBuilder>(id) {

        override val id: String = id

        val text: DirtyProperty<String> = DirtyProperty("")
        val highlightText: DirtyProperty<String> = DirtyProperty("")
        val highlightColor: DirtyProperty<String> = DirtyProperty("")
        val caseInSensitive: DirtyProperty<Boolean> = DirtyProperty(false)

        val textColor: DirtyProperty<String> = DirtyProperty("#000000")
        val strokeColor: DirtyProperty<String> = DirtyProperty("")
        val strokeWidth: DirtyProperty<Number> = DirtyProperty(0)
        val textSize: DirtyProperty<Number> = DirtyProperty(14)
        val autoSizeRatio: DirtyProperty<Number> = DirtyProperty(0)
        /**
         * Int.MAX_VALUE is positive, so by default maxLines is set to that value with an end
         * ellipsis unless auto-sizing is on.
         */
        val maxLines: DirtyProperty<Int> = DirtyProperty(Int.MAX_VALUE)
        val maxWidth: DirtyProperty<Number> = DirtyProperty(0)
        val imageSpans: DirtyProperty<LinkedHashMap<String, String>> = DirtyProperty(LinkedHashMap<String, String>())
        /**
         * Defaults to start gravity, because START_GRAVITY is 0.
         */
        val gravity: DirtyProperty<Int> = DirtyProperty(0)

        val paddingStart: DirtyProperty<Number> = DirtyProperty(0)
        val paddingEnd: DirtyProperty<Number> = DirtyProperty(0)

        val paddingTop: DirtyProperty<Number> = DirtyProperty(0)
        val paddingBottom: DirtyProperty<Number> = DirtyProperty(0)

        val shadowColor: DirtyProperty<String> = DirtyProperty("")
        val shadowOpacity: DirtyProperty<Double> = DirtyProperty(0.0)
        val shadowRadius: DirtyProperty<Double> = DirtyProperty(0.0)
        val shadowDx: DirtyProperty<Double> = DirtyProperty(0.0)
        val shadowDy: DirtyProperty<Double> = DirtyProperty(0.0)

        val gradientColors: DirtyProperty<List<String>> = DirtyProperty(listOf())
        val orientation: DirtyProperty<Int> = DirtyProperty(DEFAULT_ORIENTATION)

        fun setText3(text: String): StyledTextBuilder {
            this.text.value = text
            return this
        }

        fun setMaxWidth2(maxWidth: Number): StyledTextBuilder {
            this.maxWidth.value = maxWidth
            return this
        }

        fun setTextColor2(color: String): StyledTextBuilder {
            this.textColor.value = color
            return this
        }

        fun setStrokeColor2(strokeColor: String): StyledTextBuilder {
            this.strokeColor.value = strokeColor
            return this
        }

        fun setStrokeWidth2(strokeWidth: Number): StyledTextBuilder {
            this.strokeWidth.value = strokeWidth
            return this
        }

        fun setTextSize3(size: Number): StyledTextBuilder {
            // Zero or negative sizes are ignored, and the previous size is kept.
            if (size.toDouble() <= 0.0) {
                return this
            }
            this.textSize.value = size
            return this
        }

        fun setAutoSizeRatio(scalePercent: Number): StyledTextBuilder {
            this.autoSizeRatio.value = scalePercent
            return this
        }

        fun setMaxLines2(maxLines: Int): StyledTextBuilder {
            // Negative counts are ignored. Zero is accepted and means no line limit.
            if (maxLines < 0) {
                return this
            }
            this.maxLines.value = maxLines
            return this
        }

        override fun setPadding2(
            top: Number,
            bottom: Number,
            start: Number,
            end: Number
        ): StyledTextBuilder {
            // Passes the padding on to the parent builder and also keeps each value here, because
            // the centring logic in setupBuilder reads these four fields.
            super.setPadding2(top, bottom, start, end)
            this.paddingStart.value = start
            this.paddingEnd.value = end
            this.paddingTop.value = top
            this.paddingBottom.value = bottom
            return this
        }

        /**
         * Opacity multiplies the colour's alpha, and radius and offsets are in dp. An empty colour
         * clears the shadow.
         */
        fun setShadow(
            color: String,
            opacity: Double,
            radius: Double,
            x: Double,
            y: Double
        ): StyledTextBuilder {
            this.shadowColor.value = color
            this.shadowOpacity.value = opacity
            this.shadowRadius.value = radius
            this.shadowDx.value = x
            this.shadowDy.value = y
            return this
        }

        /**
         * Only the first match of the text is coloured, and caseInSensitive chooses whether that
         * search ignores case.
         */
        fun setHighlight(
            text: String,
            color: String,
            caseInSensitive: Boolean
        ): StyledTextBuilder {
            this.highlightText.value = text
            this.highlightColor.value = color
            this.caseInSensitive.value = caseInSensitive
            return this
        }

        fun setGravityStart(): StyledTextBuilder {
            this.gravity.value = START_GRAVITY
            return this
        }

        fun setGravityEnd(): StyledTextBuilder {
            this.gravity.value = END_GRAVITY
            return this
        }

        fun setGravityCenter(): StyledTextBuilder {
            this.gravity.value = CENTER_GRAVITY
            return this
        }

        /**
         * Exposes the private gravity and orientation codes as read-only values, so setupBuilder
         * can compare against them.
         */
        class Constants {

            val verticalOrientation get() = VERTICAL_ORIENTATION
            val horizontalOrientation get() = HORIZONTAL_ORIENTATION

            val startGravity get() = START_GRAVITY
            val endGravity get() = END_GRAVITY
            val centerGravity get() = CENTER_GRAVITY

        }


        companion object {
            val CONSTANTS = Constants()

            private var START_GRAVITY = 0
            private var END_GRAVITY = 1
            private var CENTER_GRAVITY = 2

            private var VERTICAL_ORIENTATION = 1
            private var HORIZONTAL_ORIENTATION = 2

            // Neither vertical nor horizontal: no gradient
            var DEFAULT_ORIENTATION = 0
        }
    }

}
