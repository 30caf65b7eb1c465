package app.event2;

// Función: Evento para transmitir un valor booleano simple.

public class BooleanEvent extends Event {
    /**
     * Public and non-final, so any holder can change it after posting.
     */
    public boolean enabled;
    public BooleanEvent(boolean enabled){
        this.enabled = enabled;
    }
}
