package app.event2;

// Función: Evento para transmitir un String y un booleano.

public class StringEvent extends Event {

    public String message;
    public boolean visible;

    /**
     * Stored as given with no check, so message may be null.
     */
    public StringEvent(String m, boolean v) {
        message = m;
        visible = v;
    }
}
