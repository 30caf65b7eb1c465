/*
 * Empty class with no fields or methods.
 */
package app.permission.stub;

public class PermissionStub {
}
