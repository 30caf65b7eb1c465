/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package app.asn1.model;

public class RoomManagerRegistry {
}
