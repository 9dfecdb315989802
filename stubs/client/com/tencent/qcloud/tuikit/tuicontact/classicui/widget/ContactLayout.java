// Stand-in for the IM kit's ContactLayout (Tencent TUIKit tuicontact), with the members this project's pages call:
// the contacts page body, showing the user's contacts or joined groups.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

public class ContactLayout extends FrameLayout {
    private final ContactListView contactListView;

    public ContactLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        contactListView = new ContactListView(context, null);
        addView(contactListView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ContactPresenter presenter) {
        contactListView.setPresenter(presenter);
    }

    public void initDefault() {
        contactListView.loadDataSource(ContactListView.DataSource.FRIEND_LIST);
    }

    /** The groups the user belongs to. */
    public void initDefaultFroup() {
        contactListView.loadDataSource(ContactListView.DataSource.GROUP_LIST);
    }

    public void setKeyWords(String keyWords) {
        contactListView.setKeyWords(keyWords);
    }

    public ContactListView getContactListView() {
        return contactListView;
    }
}
