/*
 * Contact page that inflates its layout once and rebuilds the contact list on every resume. A new
 * ContactPresenter is wired to the ContactLayout, and a tap on an item routes to one of two
 * ARApi.ready pages depending on its id. Text from the "searchTeacher" event filters the layout.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sx.architecture.common.ARApi;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactLayout;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog;

public class TUIContactFragmentTeacher extends BaseFragment {
    private static final String TAG = "TUIContactFragmentTeacher";
    private View baseView;
    private ContactLayout mContactLayout;
    private ContactPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancState) {
        // Only inflates the layout here; the widgets are bound later, in onResume.
        baseView = inflater.inflate(R.layout.teacher_contact_fragment, container, false);

        return baseView;
    }

    /**
     * Runs on every resume, creating a new presenter each time and registering the click listener
     * and the search observer again.
     */
    private void initViews(View view) {
        // 联系人界面
        mContactLayout = view.findViewById(R.id.contact_layout);
        presenter = new ContactPresenter();

        presenter.setFriendListListener();
        mContactLayout.setPresenter(presenter);
        mContactLayout.initDefault();
        mContactLayout.getContactListView().setOnItemClickListener(new ContactListView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, ContactItemBean contactItemBean) {
                // Ids containing "eache" go to getPartentinfo and all other ids go to
                // getFriendBean; each builds a route from the id and navigates to it immediately.
                if (contactItemBean.getId().contains("eache")) {
                    ARApi.ready.getPartentinfo(contactItemBean.getId()).navigation();
                } else {
                    ARApi.ready.getFriendBean(contactItemBean.getId()).navigation();
                }

            }
        });
        //点击搜索
        LiveEventBus.get("searchTeacher").observe(this, res -> {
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
