/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.norrira.games.common.metrics;

public final class MetricsLogger {
}
