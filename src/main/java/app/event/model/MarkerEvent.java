/*
 * Event subclass with no fields; only its type carries meaning.
 */
package app.event.model;

import app.event2.Event;

public class MarkerEvent extends Event {

    public MarkerEvent() {
        // 默认构造函数
    }
}
