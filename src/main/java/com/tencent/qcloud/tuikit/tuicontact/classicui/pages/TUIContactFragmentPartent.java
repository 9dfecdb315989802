/*
 * Contact page that inflates its layout once and rebuilds the contact list on every resume. A new
 * ContactPresenter is wired to the ContactLayout, a tap on an item starts a chat, and text from
 * the "searchParent" event filters the layout.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactLayout;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog;

public class TUIContactFragmentPartent extends BaseFragment {
    private static final String TAG = "TUIContactFragmentPartent";
    private View baseView;
    private ContactLayout mContactLayout;
    private ContactPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancState) {
        // Only inflates the layout here; widgets are looked up later, in onResume through
        // initViews.
        baseView = inflater.inflate(R.layout.partent_contact_fragment, container, false);

        return baseView;
    }

    /**
     * Runs on every resume, so each resume creates a new presenter and registers the click
     * listener and the search observer again.
     */
    private void initViews(View view) {
        // 联系人界面
        mContactLayout = view.findViewById(R.id.contact_layout);
        presenter = new ContactPresenter();

        presenter.setFriendListListener();
        mContactLayout.setPresenter(presenter);
        mContactLayout.initDefaultFroup();
        mContactLayout.getContactListView().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contactItemBean) {
                // 2 为群聊，1 为单聊
                ContactStartChatUtils.startChatActivity(contactItemBean.getId(), contactItemBean.isGroup() ? 2 : 1, contactItemBean.getRemark(), contactItemBean.getGroupType());
            }
        });
        //点击搜索
        LiveEventBus.get("searchParent").observe(this, res -> {
            if (mContactLayout != null) {
                // The payload is cast to String, so this channel expects only string posts.
                mContactLayout.setKeyWords((String) res);

            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // initViews needs baseView, which onCreateView assigned earlier in the fragment lifecycle.
        initViews(baseView);
        TUIContactLog.i(TAG, "onResume");
    }
}
