/*
 * Default look for TitleBar: new plain TextViews for the three parts, a white bar background, no
 * back icon or side backgrounds, and one text colour. Paddings in dp and text sizes in sp are
 * converted to pixels for the current display. Each value is an overridable method taking a
 * Context, so a subclass can change one part and keep the rest.
 */
package com.sx.ui.titlebar.style;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * The look of a TitleBar: a white bar with dark text. Subclasses change single parts.
 */
public class LightBarStyle {

    public TextView newTitleView(Context context) {
        return new TextView(context);
    }

    public TextView newLeftView(Context context) {
        return new TextView(context);
    }

    public TextView newRightView(Context context) {
        return new TextView(context);
    }

    public Drawable getTitleBarBackground(Context context) {
        return new ColorDrawable(Color.WHITE);
    }

    public Drawable getBackButtonDrawable(Context context) {
        // Null means TitleBar shows no back icon.
        return null;
    }

    public Drawable getLeftTitleBackground(Context context) {
        // Null leaves the left view without a background of its own.
        return null;
    }

    public Drawable getRightTitleBackground(Context context) {
        return null;
    }

    public int getTitleColor(Context context) {
        return 0xFF222222;
    }

    public int getChildHorizontalPadding(Context context) {
        return dp(context, 12);
    }

    public int getChildVerticalPadding(Context context) {
        return dp(context, 14);
    }

    public float getTitleSize(Context context) {
        return sp(context, 16);
    }

    public float getLeftTitleSize(Context context) {
        return sp(context, 14);
    }

    public float getRightTitleSize(Context context) {
        return sp(context, 14);
    }

    public int getTitleIconPadding(Context context) {
        return dp(context, 2);
    }

    public int getLeftIconPadding(Context context) {
        return dp(context, 2);
    }

    public int getRightIconPadding(Context context) {
        return dp(context, 2);
    }

    protected static int dp(Context context, float dp) {
        // Truncates the result; 12 dp at density 2.625 is 31.5 px, returned as 31.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    protected static float sp(Context context, float sp) {
        // Follows the user's font scale and stays a float, because TitleBar sets text sizes in px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
