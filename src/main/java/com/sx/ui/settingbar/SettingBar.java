package com.sx.ui.settingbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sx.ui.R;

/**
 * A settings row: a label on the left, a value (and an optional arrow) on the right, a line below.
 */
public class SettingBar extends FrameLayout {

    private final TextView mLeftView;
    private final TextView mRightView;
    private final View mLineView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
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
        mRightView.setCompoundDrawablePadding((int) (6 * density));
        main.addView(mLeftView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        main.addView(mRightView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(main, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));

        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, Math.max(1, (int) density), Gravity.BOTTOM));

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SettingBar);
        mLeftView.setText(array.getString(R.styleable.SettingBar_bar_leftText));
        mLeftView.setTextColor(array.getColor(R.styleable.SettingBar_bar_leftTextColor, 0xFF16191C));
        mLeftView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(R.styleable.SettingBar_bar_leftTextSize, 15 * getResources().getDisplayMetrics().scaledDensity));
        if (array.hasValue(R.styleable.SettingBar_bar_leftDrawable)) {
            mLeftView.setCompoundDrawablePadding((int) (10 * density));
            mLeftView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    array.getDrawable(R.styleable.SettingBar_bar_leftDrawable), null, null, null);
        }
        mRightView.setText(array.getString(R.styleable.SettingBar_bar_rightText));
        mRightView.setHint(array.getString(R.styleable.SettingBar_bar_rightHint));
        mRightView.setTextColor(array.getColor(R.styleable.SettingBar_bar_rightTextColor, 0xFF919599));
        mRightView.setHintTextColor(Color.LTGRAY);
        mRightView.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                array.getDimension(R.styleable.SettingBar_bar_rightTextSize, 14 * getResources().getDisplayMetrics().scaledDensity));
        if (array.hasValue(R.styleable.SettingBar_bar_rightDrawable)) {
            mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null, array.getDrawable(R.styleable.SettingBar_bar_rightDrawable), null);
        }
        mLineView.setVisibility(array.getBoolean(R.styleable.SettingBar_bar_lineVisible, true) ? VISIBLE : GONE);
        array.recycle();
    }

    public SettingBar setLeftText(CharSequence text) {
        mLeftView.setText(text);
        return this;
    }

    public CharSequence getLeftText() {
        return mLeftView.getText();
    }

    public SettingBar setRightText(CharSequence text) {
        mRightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return mRightView.getText();
    }

    public TextView getLeftView() {
        return mLeftView;
    }

    public TextView getRightView() {
        return mRightView;
    }
}
