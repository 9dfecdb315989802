// Stand-in for the IM kit's BottomSelectSheet (Tencent TUIKit tuigroup): a sheet of choices from the bottom.
package com.tencent.qcloud.tuikit.tuigroup.component;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class BottomSelectSheet {
    public interface OnWhichClickListener {
        void onWhichClick(int whichClick);
    }

    private final Context context;
    private List<String> selectList = new ArrayList<>();
    private OnWhichClickListener onWhichClickListener;

    public BottomSelectSheet(Context context) {
        this.context = context;
    }

    public void setSelectList(List<String> selectList) {
        this.selectList = selectList;
    }

    public void setOnClickListener(OnWhichClickListener listener) {
        onWhichClickListener = listener;
    }

    public void show() {
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, context.getResources().getDisplayMetrics());
        for (int i = 0; i < selectList.size(); i++) {
            int which = i;
            TextView item = new TextView(context);
            item.setText(selectList.get(i));
            item.setTextColor(Color.parseColor("#1F2A4D"));
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setPadding(pad, pad, pad, pad);
            item.setOnClickListener(v -> {
                dialog.dismiss();
                if (onWhichClickListener != null) onWhichClickListener.onWhichClick(which);
            });
            sheet.addView(item);
        }
        dialog.setContentView(sheet);
        dialog.show();
    }
}
