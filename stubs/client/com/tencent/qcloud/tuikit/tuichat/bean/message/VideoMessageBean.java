// Stand-in for the IM kit's VideoMessageBean (Tencent TUIKit tuichat): a video message (the app sends none here).
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class VideoMessageBean extends TUIMessageBean {
    private String dataPath;

    public String getDataPath() {
        return dataPath;
    }
}
