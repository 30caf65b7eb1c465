/*
 * Maps an animation's linear input to an eased output along a cubic Bézier curve from (0,0) to
 * (1,1) shaped by two control points. For an input x, solveForT uses Newton iteration to find the
 * curve parameter t whose x coordinate matches it, and sampleCurveY then returns the curve's y at
 * that t. sampleCurveX writes the polynomial coefficients into shared fields, and
 * sampleCurveDerivativeX reads them, so the derivative is only correct after an X sample with the
 * same control points.
 */
package app.marker;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class CubicBezierInterpolator implements Interpolator {


    /* ⾃有三次贝塞尔曲线 */

    public static final CubicBezierInterpolator EASE =
            new CubicBezierInterpolator(0.25d, 0.1d, 0.25d, 1.0d);


    public PointF controlPoint1;   /* 控制点⼀ */
    public PointF controlPoint2;   /* 控制点⼆ */

    public PointF coefficientA = new PointF();
    public PointF coefficientB = new PointF();
    public PointF coefficientC = new PointF();


    public CubicBezierInterpolator(double startX,double startY,double endX,double endY){
        this((float)startX, (float)startY, (float)endX, (float)endY);
    }

    public CubicBezierInterpolator(float startX, float startY,float endX, float endY){
        this(new PointF(startX, startY), new PointF(endX, endY));
    }


    /**
     * Only the x coordinates are checked against [0, 1]; y values outside that range are accepted,
     * so the output may go below 0 or above 1.
     */
    public CubicBezierInterpolator(PointF point1, PointF point2)
            throws IllegalArgumentException{
        if(point1.x < 0 || point1.x > 1)
            throw new IllegalArgumentException("startX value must be in the range [0, 1]");

        if(point2.x < 0 || point2.x > 1)
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");

        this.controlPoint1 = point1;
        this.controlPoint2 = point2;
    }

    /* 贝塞尔函数 */
    /* 通过控制点确定曲线X轴函数 */
    public final float sampleCurveX(float t){
        // Power-basis coefficients of x(t) = a·t³ + b·t² + c·t with the end points fixed at 0 and
        // 1; for EASE, c = 0.75, b = 3·(0.25 − 0.25) − 0.75 = −0.75, a = 1 − 0.75 + 0.75 = 1.
        coefficientC.x = 3 * controlPoint1.x;
        coefficientB.x = 3 * (controlPoint2.x - controlPoint1.x) - coefficientC.x;
        coefficientA.x = 1 - coefficientC.x - coefficientB.x;

        // Horner form of a·t³ + b·t² + c·t.
        return ((coefficientA.x * t + coefficientB.x) * t + coefficientC.x) * t;
    }
    /* 通过控制点确定曲线Y轴函数 */
    public float sampleCurveY(float t){
        coefficientC.y = 3 * controlPoint1.y;
        coefficientB.y = 3 * (controlPoint2.y - controlPoint1.y) - coefficientC.y;
        coefficientA.y = 1 - coefficientC.y - coefficientB.y;

        return ((coefficientA.y * t + coefficientB.y) * t + coefficientC.y) * t;
    }


    /* X(t)的导函数 */
    public final float sampleCurveDerivativeX(float t){
        // Uses the coefficients stored by the latest sampleCurveX call; solveForT calls
        // sampleCurveX just before this in each step.
        return (3 * coefficientA.x * t + 2 * coefficientB.x) * t+coefficientC.x;
    }


    public float solveForT(float x){
        int MAX_NEWTON_INTERACTIONS = 14;
        double EPSILON_SAMPLE = 0.001;

        // The first guess is t = x, and the loop runs at most 13 times (i = 1..13). It stops once
        // |x(t) − x| < 0.001, and the result is not clamped.
        float approximationTime = x;
        for(int i = 1; i < MAX_NEWTON_INTERACTIONS; ++i) {
            float error = sampleCurveX(approximationTime) - x;
            if(Math.abs(error) < EPSILON_SAMPLE) {
                break;
            }
            approximationTime -= error / sampleCurveDerivativeX(approximationTime);
        }
        return approximationTime;
    }
    @Override
    public float getInterpolation(float input) {
        // For EASE at input 0, the error at t = 0 is already 0, so t stays 0 and y is 0.
        return sampleCurveY(solveForT(input));
    }
}
