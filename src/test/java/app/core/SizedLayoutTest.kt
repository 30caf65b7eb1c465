/*
 * Builds ImageElement views under Robolectric with a hand-made TranslationProvider, then checks
 * the padding and visibility that attach applies. setUp installs the application context and the
 * provider in AppGlobals before any element is built. The provider's isRTL reads the test's rtl
 * field, so each test picks the direction.
 */
package app.core

import android.view.View
import app.component.ImageElement
import app.listener.TranslationProvider
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A selvoto widget mirrors its padding in RTL and takes its visibility from its builder. */
@RunWith(RobolectricTestRunner::class)
class SizedLayoutTest {

    /**
     * isRTL reads this on every call, so a test must set it before building the views it checks.
     * JUnit makes a fresh instance per test, so it starts false each time.
     */
    private var rtl = false

    @Before
    fun setUp() {
        AppGlobals.context = RuntimeEnvironment.getApplication()
        AppGlobals.systemInfoFetcher = object : TranslationProvider {
            override fun translateLang(id: String) = id
            override fun translatePattern() = "^$"
            override fun isRTL() = rtl
        }
    }

    /**
     * Applies the builder's settings to a fresh ImageElement and returns its uiView, the Android
     * view those settings land on.
     */
    private fun attached(builder: ImageElement.ImageElementBuilder): View {
        val image = ImageElement(40, 20)
        image.attach(builder)
        return image.uiView
    }

    @Test
    fun rtlSwapsStartAndEndUnlessTheBuilderOptsOut() {
        rtl = true
        // With setPadding2(1, 2, 3, 4) under RTL, the mirrored view is expected to get left 4 and
        // right 3. With setArReverse(true) the view keeps left 3 and right 4. Expected values go
        // through dpToPx, so the check does not depend on screen density.
        val mirrored = attached(ImageElement.ImageElementBuilder().setPadding2(1, 2, 3, 4))
        val kept = attached(ImageElement.ImageElementBuilder().setArReverse(true).setPadding2(1, 2, 3, 4))

        assertEquals(4.dpToPx(), mirrored.paddingLeft)
        assertEquals(3.dpToPx(), mirrored.paddingRight)
        assertEquals(3.dpToPx(), kept.paddingLeft)
        assertEquals(4.dpToPx(), kept.paddingRight)
    }

    @Test
    fun goneBuilderHidesTheView() {
        assertEquals(View.GONE, attached(ImageElement.ImageElementBuilder().gone()).visibility)
    }
}
