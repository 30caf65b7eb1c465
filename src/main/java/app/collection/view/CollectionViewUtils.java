/*
 * bindLoginView takes a login listener and a platform and returns without acting on either.
 */
package app.collection.view;

public final class CollectionViewUtils {

    public static void bindLoginView(LoginCallback loginListener, int platform) {
    }
}
