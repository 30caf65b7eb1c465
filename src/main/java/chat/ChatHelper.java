/*
 * Empty final class with no members, so it adds no behaviour.
 */
package chat;

public final class ChatHelper {

}
