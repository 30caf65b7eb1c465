/*
 * Final utility class with a static entry point that accepts a ChatSendListener.
 */
package app.game.chat;

public final class ChatUtils {

    public static void registerListener(ChatCallback.ChatSendListener chatSendListener){

    }

}
