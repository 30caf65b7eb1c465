/*
 * An empty final class that declares no fields and no methods.
 */
package app.util3;

public final class AppConstants {
}
