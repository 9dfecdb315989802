// Stand-in for the IM kit's ImageMessageBean (Tencent TUIKit tuichat): a picture message.
package com.tencent.qcloud.tuikit.tuichat.bean.message;

public class ImageMessageBean extends TUIMessageBean {
    private final String dataPath;

    public ImageMessageBean(String dataPath) {
        this.dataPath = dataPath;
    }

    public String getDataPath() {
        return dataPath;
    }
}
