package com.sx.ui.action;

/**
 * The window animations a dialog may open and close with (BaseDialog.Builder.setAnimStyle).
 */
public interface AnimAction {

    /** the platform's default */
    int ANIM_DEFAULT = -1;

    /** fades and scales in the middle, as iOS alerts do */
    int ANIM_IOS = android.R.style.Animation_Dialog;

    /** scales in */
    int ANIM_SCALE = android.R.style.Animation_Dialog;

    /** slides up from the bottom */
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;

    /** fades, as a toast does */
    int ANIM_TOAST = android.R.style.Animation_Toast;
}
