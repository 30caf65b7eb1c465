/*
 * Holds the DialogFactory list in insertion order and ignores a factory already present by equals;
 * hosts read it when they are created.
 */
package app.notice;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.DialogFactory;

public class ListenerRegistry {

    public List<DialogFactory> listeners;

    public ListenerRegistry() {
        listeners = new ArrayList<>();
    }

    public void addListener(DialogFactory listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public List<DialogFactory> getListeners() {
        return listeners;
    }
}
