/*
 * Empty public class with no fields or methods, so it adds no behavior.
 */
package login.model;

public class LoginBase {}
