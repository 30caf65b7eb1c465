/*
 * Contract for a named provider that can be initialized and supplies a Session and a Storage.
 */
package app.logging2;

import app.session2.Session;

public interface Provider2 {
    String getName();
    void initialize();
    Session getSession();
    Storage getStorage();
}
