/*
 * Event with no data of its own; only its type tells receivers anything.
 */
package app.event2;

public class EmptyEvent extends Event {
}
