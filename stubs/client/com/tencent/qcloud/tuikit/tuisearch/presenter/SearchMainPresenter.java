// Stand-in for the IM kit's SearchMainPresenter (Tencent TUIKit tuisearch), in the 4-argument form this project calls:
// the user's conversations whose messages contain every keyword, a page at a time, from the IM service.
package com.tencent.qcloud.tuikit.tuisearch.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuikit.tuisearch.bean.SearchDataBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchMainPresenter {
    /** How many of the user's latest messages are searched. */
    private static final int SEARCHED = 1000;

    public void searchConversation(List<String> keywordList, int pageIndex, int pageSize,
                                   IUIKitCallback<List<SearchDataBean>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        im.call("conversations", new HashMap<>(), new Failing<JsonElement>(callback) {
            @Override
            public void onSuccess(JsonElement conversations) {
                Map<String, Object> body = new HashMap<>();
                body.put("count", SEARCHED);
                im.call("messages", body, new Failing<JsonElement>(callback) {
                    @Override
                    public void onSuccess(JsonElement messages) {
                        Map<String, String> hits = new LinkedHashMap<>();
                        for (JsonElement element : messages.getAsJsonArray()) {
                            JsonObject message = element.getAsJsonObject();
                            JsonElement body = message.get("text"); // a picture message has none
                            String text = body == null || body.isJsonNull() ? "" : body.getAsString();
                            if (!keywordList.isEmpty() && keywordList.stream().allMatch(text::contains)) {
                                hits.put(message.get("conv_id").getAsString(), text);
                            }
                        }
                        List<SearchDataBean> found = new ArrayList<>();
                        for (JsonElement element : conversations.getAsJsonArray()) {
                            JsonObject conversation = element.getAsJsonObject();
                            String latest = hits.get(conversation.get("conv_id").getAsString());
                            if (latest != null) {
                                found.add(new SearchDataBean(conversation, latest));
                            }
                        }
                        int from = Math.min(found.size(), pageIndex * pageSize);
                        callback.onSuccess(new ArrayList<>(found.subList(from, Math.min(found.size(), from + pageSize))));
                    }
                });
            }
        });
    }

    private abstract static class Failing<T> implements V2TIMValueCallback<T> {
        private final IUIKitCallback<?> callback;

        Failing(IUIKitCallback<?> callback) {
            this.callback = callback;
        }

        @Override
        public void onError(int code, String desc) {
            callback.onError("TUISearch", code, desc);
        }
    }
}
