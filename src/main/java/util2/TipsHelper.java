/*
 * Empty final class with no members, so it adds no behaviour.
 */
package util2;

public final class TipsHelper {

}
