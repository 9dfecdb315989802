package com.sx.ui.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.sx.ui.R;

/**
 * Builds the background of the Shape* views from their shape_* attributes: a rectangle filled with
 * shape_solidColor and rounded by shape_radius. Views whose XML gives no colour keep their own
 * background.
 */
public final class ShapeBackground {

    private ShapeBackground() {}

    public static void apply(View view, Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            if (!a.hasValue(R.styleable.ShapeView_shape_solidColor)) {
                return;
            }
            GradientDrawable d = new GradientDrawable();
            d.setColor(a.getColor(R.styleable.ShapeView_shape_solidColor, 0));
            d.setCornerRadius(a.getDimension(R.styleable.ShapeView_shape_radius, 0));
            view.setBackground(d);
        } finally {
            a.recycle();
        }
    }
}
