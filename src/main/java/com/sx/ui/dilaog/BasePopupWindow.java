/*
 * A PopupWindow with a fluent Builder. The Builder stores the content view, size, animation,
 * gravity and offsets, create() builds the window once, and showAsDropDown shows it against an
 * anchor. The size comes only from the layout params of the content view. Content and animation
 * changes reach a window that already exists, but size changes do not. Gravity and offsets are
 * read on every show.
 */
package com.sx.ui.dilaog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * A PopupWindow that is set up through its {@link Builder} and shown next to an anchor view.
 */
public class BasePopupWindow extends PopupWindow {

    public BasePopupWindow(Context context) {
        super(context);
    }

    /**
     * B is the concrete builder, so the setters return it for chaining.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> {

        private final Context mContext;
        private View mContentView;
        private BasePopupWindow mPopupWindow;
        /**
         * Stays -1 until setAnimStyle is called, and is passed to the window as it is.
         */
        private int mAnimStyle = -1;
        private int mGravity = Gravity.NO_GRAVITY;
        private int mXOffset;
        private int mYOffset;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            mContentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Unlike the dialog builder, this always takes the layout size of the content. A view
            // without layout params keeps the previous size, which is WRAP_CONTENT at first.
            if (params != null) {
                mWidth = params.width;
                mHeight = params.height;
            }
            // Swaps the content of a window that was already created.
            if (mPopupWindow != null) {
                mPopupWindow.setContentView(view);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            return (B) this;
        }

        public B setAnimStyle(int id) {
            mAnimStyle = id;
            if (mPopupWindow != null) {
                mPopupWindow.setAnimationStyle(id);
            }
            return (B) this;
        }

        public B setXOffset(int offset) {
            mXOffset = offset;
            return (B) this;
        }

        public B setYOffset(int offset) {
            mYOffset = offset;
            return (B) this;
        }

        public BasePopupWindow create() {
            if (mContentView == null) {
                throw new IllegalArgumentException("are you ok?");
            }
            // Built once; later calls return the same window with its first width and height.
            if (mPopupWindow == null) {
                mPopupWindow = new BasePopupWindow(mContext);
                mPopupWindow.setContentView(mContentView);
                mPopupWindow.setWidth(mWidth);
                mPopupWindow.setHeight(mHeight);
                mPopupWindow.setAnimationStyle(mAnimStyle);
                // Because the popup is focusable, touchable outside and has a background set, taps
                // outside it close it.
                mPopupWindow.setFocusable(true);
                mPopupWindow.setTouchable(true);
                mPopupWindow.setOutsideTouchable(true);
                // A fully transparent background, so only what the content view draws itself
                // shows.
                mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
            }
            return mPopupWindow;
        }

        public void showAsDropDown(View anchor) {
            showAsDropDown(anchor, 0, 0);
        }

        public void showAsDropDown(View anchor, int xOff, int yOff) {
            // Builder offsets add to the per-call offsets. For example, mXOffset 10 with xOff 5
            // shifts the popup 15 px.
            create().showAsDropDown(anchor, mXOffset + xOff, mYOffset + yOff, mGravity);
        }

        public void dismiss() {
            // Does nothing if create() was never called.
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        }

        public BasePopupWindow getPopupWindow() {
            return mPopupWindow;
        }

        public Context getContext() {
            return mContext;
        }

        public String getString(@StringRes int id) {
            return mContext.getString(id);
        }

        public int getColor(@ColorRes int id) {
            return ContextCompat.getColor(mContext, id);
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // Null before setContentView.
            return mContentView == null ? null : mContentView.findViewById(id);
        }
    }
}
