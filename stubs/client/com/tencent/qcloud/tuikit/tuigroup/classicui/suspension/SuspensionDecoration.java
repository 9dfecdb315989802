// Stand-in for the IM kit's SuspensionDecoration (Tencent TUIKit index list, in the package this project uses): draws
// each index tag above its first row and tells which tag is at the top of the list.
package com.tencent.qcloud.tuikit.tuigroup.classicui.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuigroup.classicui.view.BaseIndexPinyinBean;

import java.util.List;

public class SuspensionDecoration extends RecyclerView.ItemDecoration {
    public interface OnScrollTagListener {
        void onScrollTag(String tag);
    }

    private List<? extends BaseIndexPinyinBean> datas;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int titleHeight;
    private OnScrollTagListener onScrollTagListener;
    private String lastTag;

    public SuspensionDecoration(Context context, List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, context.getResources().getDisplayMetrics()));
    }

    public SuspensionDecoration setDatas(List<? extends BaseIndexPinyinBean> datas) {
        this.datas = datas;
        return this;
    }

    public void setOnScrollTagListener(OnScrollTagListener listener) {
        onScrollTagListener = listener;
    }

    /** Whether the row at position starts the rows of its tag. */
    public boolean isTitle(int position) {
        if (datas == null || position < 0 || position >= datas.size()) return false;
        BaseIndexPinyinBean bean = datas.get(position);
        String tag = bean.getBaseIndexTag();
        if (!bean.isShowSuspension() || tag == null) return false;
        return position == 0 || !tag.equals(datas.get(position - 1).getBaseIndexTag());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, isTitle(parent.getChildAdapterPosition(view)) ? titleHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isTitle(position)) continue;
            int bottom = child.getTop();
            paint.setColor(Color.parseColor("#F2F3F5"));
            c.drawRect(parent.getPaddingLeft(), bottom - titleHeight, parent.getWidth() - parent.getPaddingRight(), bottom, paint);
            paint.setColor(Color.parseColor("#919599"));
            c.drawText(datas.get(position).getBaseIndexTag(), child.getPaddingLeft() + titleHeight / 2f,
                    bottom - (titleHeight - paint.getTextSize()) / 2f - paint.descent(), paint);
        }
    }

    /**
     * Unlike the kit's decoration, which draws the current tag's header pinned at the top of the
     * list here, this stub draws nothing over the list and only reports each change of the top
     * row's tag to the listener.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof LinearLayoutManager) || datas == null) return;
        int first = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
        if (first < 0 || first >= datas.size()) return;
        String tag = datas.get(first).getBaseIndexTag();
        if (tag != null && !tag.equals(lastTag)) {
            lastTag = tag;
            if (onScrollTagListener != null) onScrollTagListener.onScrollTag(tag);
        }
    }
}
