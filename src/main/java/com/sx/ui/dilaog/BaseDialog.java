/*
 * A themed AppCompatDialog plus a fluent Builder. The Builder collects the content, window size,
 * position, animation, dim and cancel settings, then builds the dialog once in create() and keeps
 * it. The generic B is the concrete builder type, so each setter returns that type for chaining.
 * create() copies the stored settings into the window attributes. After that, only the animation
 * and cancel setters reach the live dialog.
 */
package com.sx.ui.dilaog;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

import com.sx.ui.R;
import com.sx.ui.action.AnimAction;

/**
 * The app's dialog. Dialogs are put together with a Builder: a content layout, where and how big
 * the window is, how it animates, which views' taps go to the Builder's onClick.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        // Without an explicit theme, BaseDialogTheme is used, the same default the Builder starts
        // from.
        this(context, R.style.BaseDialogTheme);
    }

    public BaseDialog(Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener {

        private final Context context;
        private BaseDialog dialog;
        private View contentView;
        private int themeId = R.style.BaseDialogTheme;
        /**
         * While this stays ANIM_DEFAULT, create() leaves the window animation of the theme alone.
         */
        private int animStyle = AnimAction.ANIM_DEFAULT;
        private int gravity = Gravity.NO_GRAVITY;
        /**
         * Width and height start as WRAP_CONTENT. setContentView copies the layout size of the
         * content over them only while both are still WRAP_CONTENT.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int xOffset;
        private int yOffset;
        private boolean backgroundDimEnabled = true;
        private float backgroundDimAmount = 0.5f;
        private boolean cancelable = true;
        private boolean canceledOnTouchOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflating against a throwaway FrameLayout without attaching gives the root
            // FrameLayout.LayoutParams. This keeps its layout_width, layout_height and
            // layout_gravity for setContentView to read.
            return setContentView(LayoutInflater.from(context).inflate(id, new FrameLayout(context), false));
        }

        public B setContentView(View view) {
            contentView = view;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Sizes set earlier through setWidth or setHeight win over those of the layout, and
            // calling either one afterwards overrides the layout as well. For example, a root with
            // layout_width match_parent gives width MATCH_PARENT.
            if (params != null && width == ViewGroup.LayoutParams.WRAP_CONTENT && height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                width = params.width;
                height = params.height;
            }
            // Gravity is taken from the layout only if none was set and the layout gives one. For
            // example, layout_gravity bottom places the dialog at the bottom.
            if (params instanceof FrameLayout.LayoutParams && gravity == Gravity.NO_GRAVITY
                    && ((FrameLayout.LayoutParams) params).gravity != FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY) {
                gravity = ((FrameLayout.LayoutParams) params).gravity;
            }
            return (B) this;
        }

        public B setThemeStyle(@StyleRes int id) {
            themeId = id;
            return (B) this;
        }

        /** One of AnimAction's styles, or any window animation style. */
        public B setAnimStyle(@StyleRes int id) {
            animStyle = id;
            // Reaches an already created dialog at once. Before create(), the value is only
            // stored.
            if (dialog != null) dialog.getWindow().setWindowAnimations(id);
            return (B) this;
        }

        public B setGravity(int gravity) {
            this.gravity = gravity;
            return (B) this;
        }

        public B setWidth(int width) {
            this.width = width;
            return (B) this;
        }

        public B setHeight(int height) {
            this.height = height;
            return (B) this;
        }

        public B setXOffset(int offset) {
            xOffset = offset;
            return (B) this;
        }

        public B setYOffset(int offset) {
            yOffset = offset;
            return (B) this;
        }

        public B setBackgroundDimEnabled(boolean enabled) {
            backgroundDimEnabled = enabled;
            return (B) this;
        }

        public B setBackgroundDimAmount(float amount) {
            backgroundDimAmount = amount;
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            if (dialog != null) dialog.setCancelable(cancelable);
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            if (dialog != null) dialog.setCanceledOnTouchOutside(cancel);
            return (B) this;
        }

        /** Taps on these views go to onClick. */
        public B setOnClickListener(@IdRes int... ids) {
            // Each id is looked up in the content view, so this must follow setContentView. Ids
            // that are not found are skipped.
            for (int id : ids) {
                View view = findViewById(id);
                if (view != null) view.setOnClickListener(this);
            }
            return (B) this;
        }

        public B setOnClickListener(View... views) {
            for (View view : views) {
                if (view != null) view.setOnClickListener(this);
            }
            return (B) this;
        }

        /**
         * Taps on every view registered through setOnClickListener arrive here, and nothing
         * happens unless a Builder subclass overrides this.
         */
        @Override
        public void onClick(View view) {
        }

        /** The dialog that create() makes; a Builder may return another kind. */
        protected BaseDialog createDialog(Context context, @StyleRes int themeId) {
            // Overriding this lets a Builder subclass supply another BaseDialog type while
            // create() still applies the stored settings.
            return new BaseDialog(context, themeId);
        }

        public BaseDialog create() {
            if (contentView == null) {
                throw new IllegalArgumentException("setContentView first");
            }
            // The dialog is built only on the first call, and later calls return the same
            // instance. Size, gravity, offset, dim and content changes made after that are never
            // applied.
            if (dialog == null) {
                dialog = createDialog(context, themeId);
                dialog.setContentView(contentView);
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
                Window window = dialog.getWindow();
                if (window != null) {
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = width;
                    params.height = height;
                    params.gravity = gravity;
                    params.x = xOffset;
                    params.y = yOffset;
                    if (animStyle != AnimAction.ANIM_DEFAULT) params.windowAnimations = animStyle;
                    // The dim amount is written only when dimming is on. Otherwise the flag is
                    // cleared so that no dim from the theme shows.
                    if (backgroundDimEnabled) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                        params.dimAmount = backgroundDimAmount;
                    } else {
                        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    }
                    // The edited attributes take effect only once they are set back on the window.
                    window.setAttributes(params);
                }
            }
            return dialog;
        }

        public void show() {
            // Creates the dialog on first use, so calling show() is enough once the content is
            // set.
            create().show();
        }

        public void dismiss() {
            // Does nothing before create(). The dialog is kept, so show() can bring it back.
            if (dialog != null) dialog.dismiss();
        }

        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }

        public boolean isCreated() {
            return dialog != null;
        }

        public BaseDialog getDialog() {
            return dialog;
        }

        public Context getContext() {
            return context;
        }

        public Resources getResources() {
            return context.getResources();
        }

        public String getString(@StringRes int id) {
            return context.getString(id);
        }

        public int getColor(@ColorRes int id) {
            return ContextCompat.getColor(context, id);
        }

        public <V extends View> V findViewById(@IdRes int id) {
            // Null until setContentView has been called.
            return contentView == null ? null : contentView.findViewById(id);
        }
    }
}
