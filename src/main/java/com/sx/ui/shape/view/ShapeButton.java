/*
 * A button that keeps the platform buttonStyle defaults and, when its XML sets shape_solidColor,
 * swaps its background for a solid rectangle rounded by shape_radius.
 */
package com.sx.ui.shape.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.sx.ui.shape.ShapeBackground;

/**
 * AppCompatButton whose background is drawn from its shape_* attributes.
 */
public class ShapeButton extends AppCompatButton {

    public ShapeButton(Context context) {
        this(context, null);
    }

    public ShapeButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public ShapeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super, so it replaces the background the style has set.
        ShapeBackground.apply(this, context, attrs);
    }
}
