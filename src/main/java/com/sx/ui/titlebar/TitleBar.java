/*
 * A title bar laid out in a FrameLayout, made of three TextViews: the title centred, a back-button
 * view at the start and a text or icon view at the end. The constructor takes views, sizes,
 * paddings, colours and drawables from a TitleBarStyle through LightBarStyle's methods, and it
 * sends clicks on any of the three to onClick, which passes them to the OnTitleBarListener. The
 * chained setters change text, colour, tint and the right icon after construction.
 * setRightIconSize stores a size that setRightIcon applies to every icon it sets.
 */
package com.sx.ui.titlebar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.sx.ui.titlebar.sxstyle.TitleBarStyle;
import com.sx.ui.titlebar.style.LightBarStyle;

/**
 * A title bar: a back button on the left, the title in the middle and a text or icon on the right,
 * in the app's TitleBarStyle. Taps go to the OnTitleBarListener.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;
    /**
     * Right icon bounds in px; a 0 in either one means the drawable's intrinsic size on that side.
     */
    private int rightIconWidth;
    private int rightIconHeight;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The style is read only here, so later changes to the look go through the setters.
        LightBarStyle style = new TitleBarStyle();
        titleView = style.newTitleView(context);
        leftView = style.newLeftView(context);
        rightView = style.newRightView(context);

        int h = style.getChildHorizontalPadding(context);
        int v = style.getChildVerticalPadding(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        // Style sizes are already px, so they are set as px. Treated as sp, a 16 sp size at scale
        // 2 would be scaled twice, from 32 to 64.
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getTitleSize(context));
        titleView.setCompoundDrawablePadding(style.getTitleIconPadding(context));
        titleView.setPadding(h, v, h, v);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getLeftTitleSize(context));
        leftView.setCompoundDrawablePadding(style.getLeftIconPadding(context));
        leftView.setBackground(style.getLeftTitleBackground(context));
        leftView.setPadding(h, v, h, v);
        rightView.setGravity(Gravity.CENTER_VERTICAL);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, style.getRightTitleSize(context));
        rightView.setCompoundDrawablePadding(style.getRightIconPadding(context));
        rightView.setBackground(style.getRightTitleBackground(context));
        rightView.setPadding(h, v, h, v);
        // One colour serves all three texts; setTitleColor and setRightTitleColor change single
        // views later.
        int color = style.getTitleColor(context);
        titleView.setTextColor(color);
        leftView.setTextColor(color);
        rightView.setTextColor(color);
        // The drawable is set at the relative start, so the back icon sits on the right in
        // right-to-left layouts. A null drawable leaves no icon.
        leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(style.getBackButtonDrawable(context), null, null, null);

        // The title is centred across the whole bar, not between the side views. Because it is
        // added first, it is drawn beneath them.
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(rightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // A background from XML or style attributes wins; the style's background is only a
        // fallback.
        if (getBackground() == null) setBackground(style.getTitleBarBackground(context));

        leftView.setOnClickListener(this);
        titleView.setOnClickListener(this);
        rightView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Without a listener, taps are ignored.
        if (listener == null) return;
        if (view == leftView) listener.onLeftClick(this);
        else if (view == titleView) listener.onTitleClick(this);
        else if (view == rightView) listener.onRightClick(this);
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }

    public TitleBar setTitle(@StringRes int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setTitleColor(@ColorInt int color) {
        titleView.setTextColor(color);
        return this;
    }

    public TitleBar setRightTitle(CharSequence title) {
        rightView.setText(title);
        return this;
    }

    public TitleBar setRightTitleColor(@ColorInt int color) {
        rightView.setTextColor(color);
        return this;
    }

    /** Tints the back button. */
    public TitleBar setLeftIconTint(@ColorInt int color) {
        // Tints every compound drawable of the left view, not just the back icon.
        TextViewCompat.setCompoundDrawableTintList(leftView, ColorStateList.valueOf(color));
        return this;
    }

    /** Size of the right icon in pixels; 0 keeps the drawable's own size. */
    public TitleBar setRightIconSize(int width, int height) {
        rightIconWidth = width;
        rightIconHeight = height;
        // Index 2 of the relative drawables is the end one. Setting it again applies the new size
        // at once.
        Drawable icon = rightView.getCompoundDrawablesRelative()[2];
        if (icon != null) setRightIcon(icon);
        return this;
    }

    public TitleBar setRightIcon(@DrawableRes int id) {
        // An id of 0 removes the icon.
        return setRightIcon(id == 0 ? null : ContextCompat.getDrawable(getContext(), id));
    }

    public TitleBar setRightIcon(Drawable icon) {
        if (icon != null) {
            // For example, width 48 and height 0 give a 48 px wide icon at its intrinsic height.
            icon.setBounds(0, 0, rightIconWidth > 0 ? rightIconWidth : icon.getIntrinsicWidth(),
                    rightIconHeight > 0 ? rightIconHeight : icon.getIntrinsicHeight());
        }
        // The non-intrinsic setter uses the bounds set above, which is why they have to be set
        // first.
        rightView.setCompoundDrawablesRelative(null, null, icon, null);
        return this;
    }

    /** Lets the icons keep their own colours. */
    public TitleBar clearTitleIconTint() {
        TextViewCompat.setCompoundDrawableTintList(leftView, null);
        TextViewCompat.setCompoundDrawableTintList(titleView, null);
        TextViewCompat.setCompoundDrawableTintList(rightView, null);
        return this;
    }
}
