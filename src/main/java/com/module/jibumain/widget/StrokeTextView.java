/*
 * Draws text with an outline. onDraw first strokes the text with a separate paint in the stroke
 * color, then lets the normal TextView draw the filled text on top. The stroke paint copies size,
 * typeface, flags and alpha from the view's paint once, at construction, and takes its width from
 * a dimension resource.
 */
package com.module.jibumain.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.module.jibumain.R;

/**
 * <p>
 * 带有描边的 TextView
 */

public class StrokeTextView extends AppCompatTextView {
    /**
     * Paint used only for the outline pass; configured by initStrokePaint and never used for the
     * fill.
     */
    private TextPaint strokePaint;
    private Rect textBounds;

    /**
     * Outline width in whole pixels, read from the stroke_text_size dimension rather than from XML
     * attributes.
     */
    private float strokeWidth;
    /**
     * Outline color from the stroke_color attribute, defaulting to #01669A when the attribute is
     * absent.
     */
    private int strokeColor;

     public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.stroketextStyle);
        strokeColor = typedArray.getColor(R.styleable.stroketextStyle_stroke_color, Color.parseColor("#01669A"));
        // recycle returns the TypedArray to the pool, so every attribute must be read before this
        // line.
        typedArray.recycle();
        // Must run after strokeColor is read, because initStrokePaint applies it to the stroke
        // paint.
        initStrokePaint();
    }

    private void initStrokePaint() {
        // The null checks let the method run again without reallocating the paint or rect.
        if (strokePaint == null) {
            strokePaint = new TextPaint();
        }
        if (textBounds == null) {
            textBounds = new Rect();
        }
        final TextPaint textPaint = getPaint();
        strokePaint.setTextSize(textPaint.getTextSize());
        strokePaint.setTypeface(textPaint.getTypeface());
        strokePaint.setFlags(textPaint.getFlags());
        strokePaint.setAlpha(textPaint.getAlpha());
        // getDimensionPixelSize rounds the dimension to an integer pixel count.
        strokeWidth = getResources().getDimensionPixelSize(R.dimen.stroke_text_size);
        // STROKE style paints only the glyph outline, centered on the glyph edge, so half the
        // width lies outside the fill drawn later.
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeWidth(strokeWidth);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Empty text skips the outline pass, but super.onDraw still runs below.
        final String text = getText().toString();
        if (!TextUtils.isEmpty(text)) {
            //底层文字
            final int gravity = getGravity();
            // Gravity.START also passes this test, because its value includes LEFT's bits.
            if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
                //从 左 开始绘制
                canvas.drawText(text, getCompoundPaddingLeft(), getBaseline(), strokePaint);
            } else if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
                //从 右 开始绘制
                canvas.drawText(text, getWidth() - getCompoundPaddingRight() - getPaint().measureText(text), getBaseline(), strokePaint);
            } else {
                //居中绘制
                final float offset = (getWidth() - getCompoundPaddingRight() - getCompoundPaddingLeft() - getPaint().measureText(text)) / 2f;
                // Example: width 200, both compound paddings 10, text width 80. The offset is
                // (200-10-10-80)/2 = 50, so x = compound left padding + 50.
                canvas.drawText(text, getCompoundPaddingLeft() + offset, getBaseline(), strokePaint);
            }
        }
        //再由父类绘制原本的文字，叠加在描边之上
        super.onDraw(canvas);
    }
}
