/*
 * A settings row built in code: a horizontal row holds a label that takes the spare width and a
 * value text at the end, with a thin divider pinned to the bottom. Sizes are dp converted with the
 * screen density, and the label's first text comes from the bar_leftText XML attribute. The
 * setters change either text and return the bar for chaining.
 */
package com.sx.ui.settingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sx.ui.R;

/**
 * A settings row: a label on the left (XML bar_leftText), a value on the right, a line below.
 */
public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to px by density, truncated; at density 2.625, 16 dp gives 42 px and 14 dp
        // gives 36 px.
        int padH = (int) (16 * density);
        int padV = (int) (14 * density);

        LinearLayout main = new LinearLayout(context);
        main.setOrientation(LinearLayout.HORIZONTAL);
        main.setGravity(Gravity.CENTER_VERTICAL);
        main.setPadding(padH, padV, padH, padV);
        mLeftView = new TextView(context);
        mLeftView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        mRightView = new TextView(context);
        mRightView.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        // Zero width with weight 1 lets the label fill whatever the value leaves, which pushes the
        // value to the right edge.
        main.addView(mLeftView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        main.addView(mRightView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(main, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        View line = new View(context);
        line.setBackgroundColor(0xFFECECEC);
        // The line is at least 1 px, since at density 0.75 the cast gives 0, which would hide the
        // line.
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density), Gravity.BOTTOM));

        mLeftView.setTextColor(0xFF16191C);
        mLeftView.setTextSize(15);
        mRightView.setTextColor(0xFF919599);
        mRightView.setTextSize(14);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        mLeftView.setText(array.getString(R.styleable.SettingBar_bar_leftText));
        // The TypedArray must be recycled once it has been read.
        array.recycle();
    }

    public SettingBar setLeftText(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }
}
