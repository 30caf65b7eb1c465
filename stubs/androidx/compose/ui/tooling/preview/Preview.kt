// Stand-in for androidx.compose.ui:ui-tooling-preview (no registry here serves it): the @Preview
// marker of the IDE's compose previews. It does nothing at run time, as the library's doesn't.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
annotation class Preview
