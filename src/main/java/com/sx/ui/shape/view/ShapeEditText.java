/*
 * An edit text that keeps the platform editTextStyle defaults and, when its XML sets
 * shape_solidColor, swaps its background for a solid rectangle rounded by shape_radius.
 */
package com.sx.ui.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.sx.ui.shape.ShapeBackground;

/**
 * AppCompatEditText whose background is drawn from its shape_* attributes.
 */
public class ShapeEditText extends AppCompatEditText {

    public ShapeEditText(Context context) {
        this(context, null);
    }

    public ShapeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ShapeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so it replaces the background the style has set.
        ShapeBackground.apply(this, context, attrs);
    }
}
