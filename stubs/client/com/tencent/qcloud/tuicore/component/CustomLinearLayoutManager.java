// Stand-in for the IM kit's CustomLinearLayoutManager (Tencent TUIKit tuicore): a vertical list layout.
package com.tencent.qcloud.tuicore.component;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
