/*
 * Holds seven package-private int fields set to 0x01 through 0x07 in declaration order, with no
 * methods.
 */
package com.norrira.games.common.entity;

public class FaceFrame {
    int faceId = 0x01;
    int gotWay = 0x02;
    int isLimit = 0x03;
    int effectiveTime = 0x04;
    int gotSpendType = 0x05;
    int gotSpendCount = 0x06;
    int sort = 0x07;
}
