/*
 * Event carrying a timestamp, a numeric code, a text and a success flag, all set by the
 * constructor.
 */
package app.event2;

public class DetailedEvent extends Event {

    public long timestamp;
    public int code;
    public String text;
    public boolean success;

    public DetailedEvent(long timestamp, int code, String text, boolean success) {
        this.timestamp = timestamp;
        this.code = code;
        this.text = text;
        this.success = success;
    }

}
