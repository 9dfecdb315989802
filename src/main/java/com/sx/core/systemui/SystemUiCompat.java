package com.sx.core.systemui;

import android.app.Activity;
import android.content.Context;
import android.view.Window;

public class SystemUiCompat {
    private static final SystemUiCompatAndroidImpl IMPL;



    /**
     * 设置 NavigationBar Color
     * @param context
     * @param color
     */
    public static void setNavigationBarColor(Context context, int color){
        if(context instanceof Activity)
            setNavigationBarColor(context,((Activity)context).getWindow(),color);
    }

    /**
     * 设置 NavigationBar Color
     * @param context
     * @param window
     * @param color
     */
    private static void setNavigationBarColor(Context context, Window window, int color){
        IMPL.setNavigationBarColor(context,window,color);
    }

    static {
        IMPL = new SystemUiCompatAndroidImpl();
    }

}
