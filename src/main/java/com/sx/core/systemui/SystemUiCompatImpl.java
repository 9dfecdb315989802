package com.sx.core.systemui;

import android.content.Context;
import android.view.Window;

public interface SystemUiCompatImpl {

    /**
     * 设置 NavigationBar Color
     * @param context
     * @param window
     * @param color
     */
    void setNavigationBarColor(Context context, Window window, int color);


}
