// Stand-in for the IM kit's ContactPresenter (Tencent TUIKit tuicontact): loads contacts, joined groups or a group's
// members from the IM service into a ContactListView.
package com.tencent.qcloud.tuikit.tuicontact.presenter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactPresenter {
    private ContactListView contactListView;
    private boolean isForCall;

    public void setContactListView(ContactListView contactListView) {
        this.contactListView = contactListView;
    }

    /** Changes of the contacts: every load asks the IM service afresh, so there is nothing to register. */
    public void setFriendListListener() {
    }

    /** Picking people to call: the logged-in user is left out of a group's members. */
    public void setIsForCall(boolean isForCall) {
        this.isForCall = isForCall;
    }

    /** Shows the list's selection lists again on the loaded rows. */
    public void refreshData() {
        if (contactListView != null) {
            contactListView.applySelection();
        }
    }

    public void loadDataSource(int dataSource, String groupId) {
        if (dataSource == ContactListView.DataSource.FRIEND_LIST) {
            V2TIMManager.getFriendshipManager().getFriendList(new V2TIMValueCallback<List<V2TIMFriendInfo>>() {
                @Override
                public void onSuccess(List<V2TIMFriendInfo> friends) {
                    List<ContactItemBean> beans = new ArrayList<>();
                    for (V2TIMFriendInfo friend : friends) {
                        beans.add(new ContactItemBean().covertTIMFriend(friend));
                    }
                    show(beans);
                }

                @Override
                public void onError(int code, String desc) {
                    TUIContactLog.i("ContactPresenter", "friends failed " + code + " " + desc);
                }
            });
        } else if (dataSource == ContactListView.DataSource.GROUP_LIST) {
            // In this stub, joined groups and group members come from V2TIMManager.call with the
            // actions "groups" and "group_members", while the kit reads them from the IM SDK's
            // group manager.
            load("groups", new HashMap<>(), false);
        } else if (dataSource == ContactListView.DataSource.GROUP_MEMBER_LIST) {
            Map<String, Object> body = new HashMap<>();
            body.put("group_id", groupId);
            load("group_members", body, true);
        }
    }

    private void load(String action, Map<String, Object> body, boolean members) {
        V2TIMManager.getInstance().call(action, body, new V2TIMValueCallback<JsonElement>() {
            @Override
            public void onSuccess(JsonElement data) {
                List<ContactItemBean> beans = new ArrayList<>();
                for (JsonElement element : data.getAsJsonArray()) {
                    JsonObject o = element.getAsJsonObject();
                    if (members) {
                        String id = text(o, "im_id");
                        if (isForCall && id.equals(V2TIMManager.getInstance().getLoginUser())) continue;
                        beans.add(new ContactItemBean(id, text(o, "nickname"), text(o, "headimg")));
                    } else {
                        ContactItemBean bean = new ContactItemBean(text(o, "group_id"), text(o, "title"), text(o, "headimg"));
                        bean.setRemark(bean.getNickName());
                        bean.setGroup(true);
                        bean.setGroupType(text(o, "type"));
                        beans.add(bean);
                    }
                }
                show(beans);
            }

            @Override
            public void onError(int code, String desc) {
                TUIContactLog.i("ContactPresenter", action + " failed " + code + " " + desc);
            }
        });
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private void show(List<ContactItemBean> beans) {
        if (contactListView != null) {
            contactListView.onDataSource(beans);
        }
    }
}
