package app.event2;

import app.core.event.RxBus;

// Función: Clase base (padre) para los eventos de la aplicación; postEvent los publica en el bus.

public class Event {
    /**
     * Posts this object itself on the shared RxBus, so subscribers receive the concrete subclass.
     */
    public void postEvent() {
        RxBus.getInstance().post(this);
    }
}
