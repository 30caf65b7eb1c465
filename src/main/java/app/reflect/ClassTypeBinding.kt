package app.reflect

import kotlin.reflect.KClass

/**
 * Binds a function to the class type given in [classType].
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ClassTypeBinding(val classType: KClass<*>)
