/*
 * Holds a single char constant, given as a number, for shared use.
 */
package app.constants;

public class Constants {
    public static final char CHAR_VALUE = 4103;
}
