// Stand-in for the IM kit's TitleBarLayout (Tencent TUIKit tuicore): a title bar with back, title and a right action.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;

/**
 * Builds a white bar of at least 48dp holding three text views (back, title, more), where the
 * kit's bar uses icons; getRightIcon hands back the right text view, unlike the kit, whose
 * getRightIcon returns an ImageView.
 */
public class TitleBarLayout extends FrameLayout {
    private final TextView leftView;
    private final TextView middleView;
    private final TextView rightView;

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setMinimumHeight(height);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL, context.getString(R.string.im_back));
        middleView = addText(Gravity.CENTER, "");
        middleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL, context.getString(R.string.im_more));
        leftView.setOnClickListener(v -> {
            if (getContext() instanceof android.app.Activity) {
                ((android.app.Activity) getContext()).finish();
            }
        });
    }

    private TextView addText(int gravity, String text) {
        TextView view = new TextView(getContext());
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        view.setPadding(pad, pad, pad, pad);
        view.setTextColor(Color.parseColor("#1F2A4D"));
        view.setText(text);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public void setTitle(String title, ITitleBarLayout.Position position) {
        if (position == ITitleBarLayout.Position.LEFT) {
            leftView.setText(title);
        } else if (position == ITitleBarLayout.Position.RIGHT) {
            rightView.setText(title);
        } else {
            middleView.setText(title);
        }
    }

    public void setOnLeftClickListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
    }

    public void setOnRightClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public View getRightIcon() {
        return rightView;
    }
}
