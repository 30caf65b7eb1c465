/*
 * Decides whether a resolved font must fake bold or italic and, if so, derives a new Android
 * Typeface: before API 28 through Typeface.create with a style, from API 28 through
 * nl3.OooO00o.OooO00o with a numeric weight and an italic flag.
 */
package androidx.compose.ui.text.font

import android.graphics.Typeface
import android.os.Build

import com.hihonor.iap.sdk.nl3

// Returns the typeface unchanged unless bold or italic has to be synthesized.
fun OooO00o(
    synthesis: Int,
    typeface: Any,
    font: Font,
    requestedWeight: FontWeight,
    fontStyle: Int
): Any {
    // Values that are not a Typeface come back untouched.
    if (typeface !is Typeface) return typeface

    // Bold is faked only when the requested weight reaches the OooO0O0.OooO00o threshold while the
    // font's own weight stays below it.
    val shouldSynthesizeBold = OooOo.OooO0oo(synthesis) &&
        font.weight != requestedWeight &&
        requestedWeight >= OooO0O0.OooO00o(FontWeight.Companion) &&
        font.weight < OooO0O0.OooO00o(FontWeight.Companion)

    val shouldSynthesizeItalic = OooOo.OooO0oO(synthesis) &&
        !OooOo00.OooO0o(fontStyle, font.OooO0O0())

    if (!shouldSynthesizeItalic && !shouldSynthesizeBold) return typeface

    return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        val style = OooO0O0.OooO0O0(
            shouldSynthesizeBold,
            shouldSynthesizeItalic && OooOo00.OooO0o(fontStyle, OooOo00.OooO0O0.OooO00o())
        )
        Typeface.create(typeface, style)
    } else {
        nl3.OooO00o.OooO00o(
            typeface,
            if (shouldSynthesizeBold) requestedWeight.weight else font.weight.weight,
            if (shouldSynthesizeItalic) {
                OooOo00.OooO0o(fontStyle, OooOo00.OooO0O0.OooO00o())
            } else {
                OooOo00.OooO0o(font.OooO0O0(), OooOo00.OooO0O0.OooO00o())
            }
        )
    }
}
