package androidx.compose.ui.text.font

import android.graphics.Typeface
import android.os.Build
import fontcompat.TypefaceApi28

object Oooo000_2 {
    /**
     * Synthesizes bold and italic styles on [typeface] when [font] cannot provide the data
     * equivalent to the requested weight and style.
     *
     * Bold is synthesized only when the requested weight reaches the bold threshold and the
     * weight provided by [font] stays below it.
     *
     * @param syntheticSetting required setting for synthesis
     * @param typeface [android.graphics.Typeface] object loaded for [font]
     * @param font [Font] object requested by user
     * @param requestedWeight [FontWeight] to synthesize
     * @param style font style to synthesize
     */
    @JvmStatic
    fun OooO00o(
        syntheticSetting: Int,
        typeface: Any,
        font: Font,
        requestedWeight: FontWeight,
        style: Int
    ): Any {
        // Anything that is not a Typeface is returned unchanged, so callers may pass any loaded
        // object.
        if (typeface !is Typeface) return typeface
        // Weight is a candidate for synthesis only when the setting allows it and the font's
        // weight differs from the request.
        val needSynthesisWeight =
            OooOo_2.OooO0oo(syntheticSetting) && font.weight != requestedWeight
        val needSynthesisWeightBold =
            needSynthesisWeight &&
                requestedWeight >= OooO0O0_2.OooO00o(FontWeight.Companion) &&
                font.weight < OooO0O0_2.OooO00o(FontWeight.Companion)
        val needSynthesisItalic =
            OooOo_2.OooO0oO(syntheticSetting) && !OooOo00_2.OooO0o(style, font.OooO0O0())

        // With nothing to synthesize, the same typeface instance is returned and no new one is
        // created.
        if (!needSynthesisWeightBold && !needSynthesisItalic) return typeface

        // Below API 28 only bold and italic style flags can be applied, so an exact weight cannot
        // be set there.
        return if (Build.VERSION.SDK_INT < 28) {
            val targetStyle = OooO0O0_2.OooO0O0(
                needSynthesisWeightBold,
                needSynthesisItalic && OooOo00_2.OooO0o(style, OooOo00_2.OooO0O0.OooO00o())
            )
            Typeface.create(typeface, targetStyle)
        } else {
            // Synthesized bold uses the requested weight; for example, a request for 800 on a 400
            // font gives 800. Otherwise the font's own weight is kept.
            val targetWeight =
                if (needSynthesisWeightBold) requestedWeight.weight else font.weight.weight.toInt()
            val isItalic = if (needSynthesisItalic) {
                // If it needs to be synthesized, style changes, so we need to use requested
                OooOo00_2.OooO0o(style, OooOo00_2.OooO0O0.OooO00o())
            } else {
                // If it doesn't need to be synthesized, style remains the same and we take from
                // the font.
                OooOo00_2.OooO0o(font.OooO0O0(), OooOo00_2.OooO0O0.OooO00o())
            }
            TypefaceApi28.TypefaceStyler.styleTypeface(
                typeface,
                targetWeight,
                isItalic
            )
        }
    }
}
