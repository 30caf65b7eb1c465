/*
 * Passed to requestPermissions. execute starts the system request, and cancel reports failure.
 */
package app.permission;

public interface RequestAction {
    void execute();

    void cancel();
}
