// Stand-in for the IM kit's ITitleBarLayout (Tencent TUIKit tuicore): where a title bar text goes.
package com.tencent.qcloud.tuicore.component.interfaces;

public interface ITitleBarLayout {
    enum Position {
        LEFT,
        MIDDLE,
        RIGHT
    }
}
