/*
 * Empty marker class; ServiceRegistry's token constructor accepts one and never reads it.
 */
package app.game;

public final class RegistryToken {}
