/*
 * Empty marker interface, implemented by LoggingComponent and SharedComponent.
 */
package app.logging2;

public interface Component {
}
