package com.sx.ui.shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.sx.ui.R;

/**
 * Builds the background of the Shape* views from their shape_* attributes: a rounded rectangle
 * with a solid or gradient fill and a stroke, one per pressed / selected / disabled state.
 * Views whose XML gives no shape_* colour keep their own background.
 */
public final class ShapeBackground {

    private ShapeBackground() {}

    public static void apply(View view, Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        try {
            if (!a.hasValue(R.styleable.ShapeView_shape_solidColor) && !a.hasValue(R.styleable.ShapeView_shape_strokeColor)
                    && !a.hasValue(R.styleable.ShapeView_shape_startColor)) {
                return;
            }
            int solid = a.getColor(R.styleable.ShapeView_shape_solidColor, 0);
            StateListDrawable states = new StateListDrawable();
            if (a.hasValue(R.styleable.ShapeView_shape_solidDisabledColor)) {
                states.addState(new int[]{-android.R.attr.state_enabled},
                        create(a, a.getColor(R.styleable.ShapeView_shape_solidDisabledColor, solid), false));
            }
            if (a.hasValue(R.styleable.ShapeView_shape_solidPressedColor)) {
                states.addState(new int[]{android.R.attr.state_pressed},
                        create(a, a.getColor(R.styleable.ShapeView_shape_solidPressedColor, solid), false));
            }
            if (a.hasValue(R.styleable.ShapeView_shape_solidSelectedColor)) {
                states.addState(new int[]{android.R.attr.state_selected},
                        create(a, a.getColor(R.styleable.ShapeView_shape_solidSelectedColor, solid), false));
            }
            states.addState(new int[]{}, create(a, solid, true));
            view.setBackground(states);
        } finally {
            a.recycle();
        }
    }

    private static Drawable create(TypedArray a, int solid, boolean gradient) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        if (gradient && a.hasValue(R.styleable.ShapeView_shape_startColor)) {
            int start = a.getColor(R.styleable.ShapeView_shape_startColor, solid);
            d.setColors(new int[]{start, a.getColor(R.styleable.ShapeView_shape_endColor, start)});
            int angle = a.getInt(R.styleable.ShapeView_shape_angle, 0);
            d.setOrientation(angle == 90 ? GradientDrawable.Orientation.BOTTOM_TOP
                    : angle == 180 ? GradientDrawable.Orientation.RIGHT_LEFT
                    : angle == 270 ? GradientDrawable.Orientation.TOP_BOTTOM
                    : GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            d.setColor(solid);
        }
        float radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        float tl = a.getDimension(R.styleable.ShapeView_shape_topLeftRadius, radius);
        float tr = a.getDimension(R.styleable.ShapeView_shape_topRightRadius, radius);
        float br = a.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, radius);
        float bl = a.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, radius);
        d.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        int strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeWidth, 0);
        if (strokeWidth > 0) {
            d.setStroke(strokeWidth, a.getColor(R.styleable.ShapeView_shape_strokeColor, 0));
        }
        return d;
    }
}
