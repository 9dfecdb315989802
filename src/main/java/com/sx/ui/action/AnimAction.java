package com.sx.ui.action;

import com.sx.ui.R;

/**
 * Window animation styles for dialogs and popups (values for setAnimStyle).
 */
public interface AnimAction {

    /** iOS-like fade and scale in the middle of the screen */
    int ANIM_IOS = R.style.IOSAnimStyle;

    /** slides in from the bottom edge */
    int ANIM_BOTTOM = R.style.BottomAnimStyle;

    /** scales out from the anchor */
    int ANIM_SCALE = R.style.ScaleAnimStyle;
}
