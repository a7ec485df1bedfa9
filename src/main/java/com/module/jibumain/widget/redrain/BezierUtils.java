package com.module.jibumain.widget.redrain;

import android.graphics.PointF;

public abstract class BezierUtils {


    /**
     * 使用贝塞尔公式计算给定百分比的点
     * x =(1-t)³p0X + 3t(1-t)²p1X + 3t²(1-t)p2X + t³p3X
     * y =(1-t)³p0Y + 3t(1-t)²p1Y + 3t²(1-t)p2Y + t³p3Y
     *
     * @param t  百分比
     * @param p0 起点
     * @param p1 控制点 1
     * @param p2 控制点 2
     * @param p3 结束点
     * @return 根据百分比计算出来的点
     */
    public static PointF cubicBezier(float t, PointF p0, PointF p1, PointF p2, PointF p3) {
        PointF point = new PointF();
        point.x = p0.x * (1 - t) * (1 - t) * (1 - t) + 3 * p1.x * t * (1 - t) * (1 - t) + 3 * p2.x * t * t * (1 - t) + p3.x * t * t * t;
        point.y = p0.y * (1 - t) * (1 - t) * (1 - t) + 3 * p1.y * t * (1 - t) * (1 - t) + 3 * p2.y * t * t * (1 - t) + p3.y * t * t * t;
        return point;
    }
}
