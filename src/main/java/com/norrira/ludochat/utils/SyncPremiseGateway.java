/*
 * A marker annotation with no members, allowed only on methods (functions in Kotlin) and retained
 * at runtime so reflection can detect it.
 */
package com.norrira.ludochat.utils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationTarget;

@kotlin.annotation.Target(allowedTargets = {AnnotationTarget.FUNCTION})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SyncPremiseGateway {
}
