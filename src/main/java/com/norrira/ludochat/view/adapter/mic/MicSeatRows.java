/*
 * The IPK argument is ignored, and the isXxxRowSeat methods only delegate. Indexes outside 0 to 7,
 * such as 8 or -1, fall in neither row, so both checks return false.
 */
package com.norrira.ludochat.view.adapter.mic;

/**
 * 按麦位索引划分两行：4-7 与 0-3。
 */
public final class MicSeatRows {

    static {
        // 触发伴生对象的初始化
        IPK.Companion companion = IPK.Companion;
    }

    public static boolean isSeatInUpperRow(IPK ipk, int seatIndex) {
        return 4 <= seatIndex && seatIndex < 8;
    }

    public static boolean isSeatInLowerRow(IPK ipk, int seatIndex) {
        return seatIndex >= 0 && seatIndex < 4;
    }

    public static boolean isUpperRowSeat(IPK ipk, int seatIndex) {
        return isSeatInUpperRow(ipk, seatIndex);
    }

    public static boolean isLowerRowSeat(IPK ipk, int seatIndex) {
        return isSeatInLowerRow(ipk, seatIndex);
    }
}
