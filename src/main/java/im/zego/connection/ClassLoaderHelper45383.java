/*
 * Declares one static method whose body is empty, so calling it does nothing.
 */
package im.zego.connection;

public class ClassLoaderHelper45383 {
    public static void helperMethod() {
    }
}
