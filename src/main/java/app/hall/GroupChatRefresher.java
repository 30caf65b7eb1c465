package app.hall;

import com.nortavo.client.share.LudoShareUnit;
import com.nortavo.client.share.module.groupchat.inf.IGroupChatEventListener;

import event.MessageBus;

/**
 * Forwards group chat session refresh events to the message bus.
 */
public class GroupChatRefresher implements IGroupChatEventListener {

    // Whether this listener has been registered with the group chat module.
    public boolean registered = false;

    /**
     * Singleton accessor.
     */
    public static GroupChatRefresher getInstance() {
        return SingletonHolder.instance;
    }

    /** Registers this listener with the group chat module once. */
    public void ensureRegistered() {
        // The flag is set only after registration returns, so a registration that throws leaves it
        // false and the next call retries.
        if (!this.registered) {
            this.registerGroupChatListener();
            this.registered = true;
        }
    }

    /**
     * Registers this listener with the group chat module.
     */
    public final void registerGroupChatListener() {
        LudoShareUnit.Companion.getGroupChatModule().registerGroupChatEvent(this);
    }

    /**
     * Handle refresh session event.
     */
    @Override
    public void refreshSessionEvent() {
        // No payload is posted; subscribers react to the event code alone.
        MessageBus.post(88);
    }

    // Prevent instantiation; use the factory method.
    private GroupChatRefresher() {
    }

    /**
     * Singleton implementation.
     */
    public static class SingletonHolder {
        /**
         * The holder class is initialized on first use by getInstance, and JVM class
         * initialization makes that happen once.
         */
        public static final GroupChatRefresher instance = new GroupChatRefresher();
    }
}
