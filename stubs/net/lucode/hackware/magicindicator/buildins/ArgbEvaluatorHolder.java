// Replacement of MagicIndicator (buildins.ArgbEvaluatorHolder), written from the project's calls: blends two colours, as the
// tab titles do while the pager moves between them.
package net.lucode.hackware.magicindicator.buildins;

public class ArgbEvaluatorHolder {

    /** The colour fraction of the way from startValue to endValue, per channel (alpha included). */
    public static int eval(float fraction, int startValue, int endValue) {
        int startA = (startValue >> 24) & 0xff;
        int startR = (startValue >> 16) & 0xff;
        int startG = (startValue >> 8) & 0xff;
        int startB = startValue & 0xff;
        int endA = (endValue >> 24) & 0xff;
        int endR = (endValue >> 16) & 0xff;
        int endG = (endValue >> 8) & 0xff;
        int endB = endValue & 0xff;
        int currentA = (startA + (int) (fraction * (endA - startA))) << 24;
        int currentR = (startR + (int) (fraction * (endR - startR))) << 16;
        int currentG = (startG + (int) (fraction * (endG - startG))) << 8;
        int currentB = startB + (int) (fraction * (endB - startB));
        return currentA | currentR | currentG | currentB;
    }
}
