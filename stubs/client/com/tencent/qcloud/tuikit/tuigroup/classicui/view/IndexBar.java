// Stand-in for the IM kit's IndexBar (Tencent TUIKit index list, with this project's drawCircle): the letters down the
// side of an indexed list; touching one scrolls the list to its rows.
package com.tencent.qcloud.tuikit.tuigroup.classicui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.tencent.qcloud.tuikit.tuigroup.classicui.helper.IIndexBarDataHelper;
import com.tencent.qcloud.tuikit.tuigroup.classicui.helper.IndexBarDataHelperImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IndexBar extends View {
    private static final List<String> ALL_TAGS = Arrays.asList(
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V",
            "W", "X", "Y", "Z", IndexBarDataHelperImpl.OTHER);
    private final IIndexBarDataHelper helper = new IndexBarDataHelperImpl();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> tags = new ArrayList<>(ALL_TAGS);
    private List<? extends BaseIndexPinyinBean> sourceDatas = new ArrayList<>();
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;
    private String current;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public IndexBar setPressedShowTextView(TextView textView) {
        pressedShowTextView = textView;
        return this;
    }

    /** True: only the tags that rows have; false: A..Z and #. */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /** Sorts the rows in place by their index tags and takes the tags. */
    public IndexBar setSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        sourceDatas = datas;
        helper.sortSourceDatas(datas);
        if (needRealIndex) {
            tags = new ArrayList<>();
            helper.getSortedIndexDatas(datas, tags);
        }
        requestLayout();
        return this;
    }

    /** Marks the tag of the rows now at the top of the list. */
    public void drawCircle(String tag) {
        current = tag;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (tags.isEmpty()) return;
        float step = (float) getHeight() / tags.size();
        for (int i = 0; i < tags.size(); i++) {
            float y = step * i + step / 2;
            if (tags.get(i).equals(current)) {
                paint.setColor(Color.parseColor("#003D74"));
                canvas.drawCircle(getWidth() / 2f, y, Math.min(step, getWidth()) / 2f, paint);
                paint.setColor(Color.WHITE);
            } else {
                paint.setColor(Color.parseColor("#919599"));
            }
            canvas.drawText(tags.get(i), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (tags.isEmpty()) return false;
        int index = Math.max(0, Math.min(tags.size() - 1, (int) (event.getY() / getHeight() * tags.size())));
        String tag = tags.get(index);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (pressedShowTextView != null) pressedShowTextView.setVisibility(GONE);
            return true;
        }
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(VISIBLE);
            pressedShowTextView.setText(tag);
        }
        scrollTo(tag);
        return true;
    }

    /** Scrolls the list to the first row with the tag. */
    private void scrollTo(String tag) {
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (tag.equals(sourceDatas.get(i).getBaseIndexTag())) {
                if (layoutManager != null) layoutManager.scrollToPositionWithOffset(i, 0);
                drawCircle(tag);
                return;
            }
        }
    }
}
