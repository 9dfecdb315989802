// Stand-in for the IM kit's SearchMainPresenter (Tencent TUIKit tuisearch), in the 4-argument form this project calls:
// conversations whose messages contain the keywords, a page at a time.
package com.tencent.qcloud.tuikit.tuisearch.presenter;

import com.google.gson.reflect.TypeToken;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchMainPresenter {
    public void searchConversation(List<String> keywordList, int pageIndex, int pageSize,
                                   IUIKitCallback<List<SearchDataBean>> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("keywords", keywordList);
        body.put("page", pageIndex);
        body.put("size", pageSize);
        V2TIMManager.getInstance().call("search", body, new TypeToken<List<SearchDataBean>>() {}.getType(),
                new V2TIMValueCallback<List<SearchDataBean>>() {
                    @Override
                    public void onSuccess(List<SearchDataBean> data) {
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onError(int code, String desc) {
                        callback.onError("TUISearch", code, desc);
                    }
                });
    }
}
