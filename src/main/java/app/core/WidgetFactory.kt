/*
 * Gives each widget kind a fresh builder made by its no-argument constructor, a new object on
 * every call, so callers never share builder state between views.
 */
package app.core

import app.anim.Anim
import app.component.ImageElement
import app.component.ProgressWidget
import app.component.ScrollElement
import app.component.StyledText
import app.layout.linear.LinearGroup
import app.nativeview.NativeHost
import app.pager.PagerView2
import app.scroll.EditTextComponent
import app.ui.relative.RelativeGroup
import com.sybelix.selvoto.view.list.List

/**
 * Fresh, unattached builders for each widget kind.
 */
object WidgetFactory {
    fun createAnimBuilder() = Anim.AnimBuilder()
    fun createEditBuilder() = EditTextComponent.Builder()
    fun createImageBuilder() = ImageElement.ImageElementBuilder()
    fun createPagerBuilder() = PagerView2.PagerBuilder()
    fun createLinearBuilder() = LinearGroup.Builder()
    fun createListBuilder() = List.ListBuilder()
    fun createNativeBuilder() = NativeHost.NativeBuilder()
    /**
     * This builder starts with an empty id and no progress or image set, so a view built from it
     * keeps its defaults until the setters are called.
     */
    fun createProgressBuilder() = ProgressWidget.Builder()
    fun createRelativeBuilder() = RelativeGroup.RelativeGroupBuilder()
    fun createScrollBuilder() = ScrollElement.ScrollElementBuilder()
    fun createTextBuilder() = StyledText.StyledTextBuilder()
}
