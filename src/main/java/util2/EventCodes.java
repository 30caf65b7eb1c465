/*
 * Holds a fixed list of 27 integer event codes in the order shown; nothing in this class reads or
 * checks them.
 */
package util2;

public class EventCodes {

    /**
     * The values are not sorted, since 1 follows 1008 and the 2004 to 2008 group comes last, so a
     * lookup needs a linear scan.
     */
    public static final int[] codes = new int[]{
            1000,
            1001,
            1002,
            1003,
            1004,
            1005,
            1006,
            1007,
            1008,
            1,
            3000,
            3001,
            3002,
            3003,
            3004,
            5000,
            5001,
            5003,
            5004,
            5005,
            5006,
            5007,
            6000,
            2004,
            2006,
            2007,
            2008,
    };

}
