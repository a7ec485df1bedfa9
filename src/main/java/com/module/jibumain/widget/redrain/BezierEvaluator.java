/*
 * An animator evaluator that maps progress t to a point on a cubic Bezier curve. The two control
 * points are fixed when it is built, and the start and end points come from the animator.
 */
package com.module.jibumain.widget.redrain;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

public class BezierEvaluator implements TypeEvaluator<PointF>{


    // 贝塞尔曲线的两个控制点
    private PointF controlPoint1, controlPoint2;

    public BezierEvaluator(PointF pt1, PointF pt2) {
        this.controlPoint1 = pt1;
        this.controlPoint2 = pt2;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        //根据贝塞尔曲线公式 计算出当前点
        return BezierUtils.cubicBezier(t, startValue, controlPoint1, controlPoint2, endValue);
    }
}
