/*
 * Adds a row of up to three right-side icons to the base TitleBar. The constructor inflates the
 * shared layout into this view, caches the icon container and its three ImageViews, then applies
 * any icon and visibility values set in XML. Because each setter works on those cached views, init
 * must finish before any setter runs. Each icon can be set and get its own click handler from
 * code.
 */
package com.sx.ui.titlebar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sx.ui.R;

public class MultiTitleBar extends TitleBar {

    private LinearLayout mContainer;

    private ImageView mFirstImageView;

    private ImageView mCenterImageView;

    private ImageView mEndImageView;

    public MultiTitleBar(Context context) {
        this(context, null);
    }

    public MultiTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiTitleBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // The attribute block below calls setters that use the cached views, so init has to run
        // first.
        init();

        // The fallback values come from R.style.TitleBarStyle. The defStyle argument is not passed
        // in this call.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MultiTitleBar, 0, R.style.TitleBarStyle);

        // Each value is applied only when the XML sets it. Otherwise the container and icons keep
        // whatever the inflated layout gives them.
        if (array.hasValue(R.styleable.MultiTitleBar_titleRightContainerVisible)) {
            setIconContainerVisible(array.getBoolean(R.styleable.MultiTitleBar_titleRightContainerVisible, false));
        }
        if (array.hasValue(R.styleable.MultiTitleBar_titleRightFirstIcon)) {
            setFirstIcon(array.getDrawable(R.styleable.MultiTitleBar_titleRightFirstIcon));
        }
        if (array.hasValue(R.styleable.MultiTitleBar_titleRightCenterIcon)) {
            setCenterIcon(array.getDrawable(R.styleable.MultiTitleBar_titleRightCenterIcon));
        }
        if (array.hasValue(R.styleable.MultiTitleBar_titleRightEndIcon)) {
            setEndIcon(array.getDrawable(R.styleable.MultiTitleBar_titleRightEndIcon));
        }

        array.recycle();
    }

    private void init() {
        // Passing true attaches the layout to this bar and returns the bar itself, so the lookups
        // below search its new children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_title_bar, this, true);
        mContainer = view.findViewById(R.id.ll_icon_container);
        mFirstImageView = view.findViewById(R.id.iv_first);
        mCenterImageView = view.findViewById(R.id.iv_center);
        mEndImageView = view.findViewById(R.id.iv_end);
    }

    public void setIconContainerVisible(boolean visible) {
        mContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setFirstIcon(Drawable icon) {
        // This shows the whole title bar, not the icon container. The container keeps whatever
        // setIconContainerVisible last set.
        setVisibility(VISIBLE);
        mFirstImageView.setImageDrawable(icon);
    }

    public void setCenterIcon(Drawable icon) {
        setVisibility(VISIBLE);
        mCenterImageView.setImageDrawable(icon);
    }

    public void setEndIcon(Drawable icon) {
        setVisibility(VISIBLE);
        mEndImageView.setImageDrawable(icon);
    }

    /**
     * The listener goes on the first icon's ImageView only, not on the container.
     */
    public void setFirstListener(View.OnClickListener l) {
        mFirstImageView.setOnClickListener(l);
    }

    public void setCenterListener(View.OnClickListener l) {
        mCenterImageView.setOnClickListener(l);
    }

    public void setEndListener(View.OnClickListener l) {
        mEndImageView.setOnClickListener(l);
    }
}
