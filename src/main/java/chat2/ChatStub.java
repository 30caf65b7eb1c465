/*
 * An empty final class with no members, so nothing in it runs.
 */
package chat2;

public final class ChatStub {
}
