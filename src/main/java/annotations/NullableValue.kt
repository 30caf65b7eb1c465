package annotations

/**
 * Marks a field whose value may be absent (null) in the parsed data.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class NullableValue
