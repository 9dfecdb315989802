/*
 * Lets the user pick contacts from a ContactListView, either one at a time or in bulk through four
 * check boxes, and keeps the picks in mMembers. init reads its options from the host activity's
 * intent, links the list and a ContactPresenter in both directions, and registers every listener.
 * It must run after onCreateView has stored the inflated layout in view, because all view lookups
 * go through that field. Each selection change posts account ids on LiveEventBus: the current
 * picks under "test" when selecting, the dropped ids under "on" when deselecting. SelectedAdapter
 * reads the same mMembers list to show avatars, and confirmAndFinish checks the pick count against
 * limit before packing ids and name cards into an Intent.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.Observable;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyStartGroupFragment extends Fragment {
    private static final String TAG = "MyStartGroupFragment";

    private TextView confirmButton;
    private RecyclerView selectedList;
    private SelectedAdapter selectedListAdapter;
    private CheckBox contactCheckAll, contactCheckTeacher, contactCheckPartent, contactCheckOne;
    /**
     * Current picks, holding the same list object that selectedListAdapter displays. The bulk
     * handlers rebuild it from scratch and the per-item listener appends to it and removes from
     * it.
     */
    private ArrayList<GroupMemberInfo> mMembers = new ArrayList<>();

    private ContactListView mContactListView;
    /**
     * Read from the "limit" extra, defaulting to Integer.MAX_VALUE, so without that extra the size
     * check in confirmAndFinish cannot fail.
     */
    private int limit;
    private ArrayList<String> alreadySelectedList;
    private ContactPresenter presenter;
    /**
     * Assigned in onCreateView before init runs; init uses it for every findViewById.
     */
    private View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout_ attributes on the layout's root are not resolved against
        // the container.
        view = inflater.inflate(R.layout.popup_start_group_fragment, null);
        init();
        return view;
    }

    /**
     * Maps each member to its name card in list order, giving an empty list when nothing is
     * picked. Members built by the check-box handlers only get an account, so their name card is
     * whatever GroupMemberInfo holds by default.
     */
    private ArrayList<String> getMembersNameCard() {
        if (mMembers.size() == 0) {
            return new ArrayList<>();
        }

        ArrayList<String> mList = new ArrayList<>();
        for (int i = 0; i < mMembers.size(); i++) {
            mList.add(mMembers.get(i).getNameCard());
        }
        return mList;
    }

    /**
     * Same order as getMembersNameCard, so index i in both lists refers to the same member.
     */
    private ArrayList<String> getMembersUserId() {
        if (mMembers.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<String> mList = new ArrayList<>();
        for (int i = 0; i < mMembers.size(); i++) {
            mList.add(mMembers.get(i).getAccount());
        }
        return mList;
    }

    private void init() {
        // Drops picks left over from an earlier call, so the adapter starts out showing nothing.
        mMembers.clear();
        String groupId = getActivity().getIntent().getStringExtra("group_id");
        boolean selectFriends = getActivity().getIntent().getBooleanExtra("select_friends", false);
        boolean isSelectForCall = getActivity().getIntent().getBooleanExtra("isSelectForCall", false);
        limit  = getActivity().getIntent().getIntExtra("limit", Integer.MAX_VALUE);

        alreadySelectedList = getActivity().getIntent().getStringArrayListExtra("selectedList");
        contactCheckAll = view.findViewById(R.id.contact_check_all);
        contactCheckTeacher = view.findViewById(R.id.contact_check_teacher);
        contactCheckPartent = view.findViewById(R.id.contact_check_partent);
        contactCheckOne = view.findViewById(R.id.contact_check_one);
        confirmButton = view.findViewById(R.id.confirm_button);
        selectedList = view.findViewById(R.id.selected_list);
        selectedListAdapter = new SelectedAdapter();
        // Passes the list reference itself, so later changes to mMembers show up once the adapter
        // is notified.
        selectedListAdapter.setMembers(mMembers);
        selectedList.setLayoutManager(new LinearLayoutManager(getActivity(),LinearLayoutManager.HORIZONTAL,false));
        selectedList.setAdapter(selectedListAdapter);

        mContactListView = view.findViewById(R.id.group_create_member_list);
        mContactListView.setAlreadySelectedList(alreadySelectedList);

            // The presenter and the list view each get a reference to the other, and the call-mode
            // flag is set before data is loaded further down.
            presenter = new ContactPresenter();
        presenter.setFriendListListener();
        // 复用的时候注意调用
        presenter.setIsForCall(isSelectForCall);
            mContactListView.setPresenter(presenter);
            presenter.setContactListView(mContactListView);

        // Check-all marks every loaded contact and rebuilds mMembers with one account per contact.
        // For example, with three contacts a check posts three ids under "test", while an uncheck
        // posts the same three under "on" and then empties mMembers.
        contactCheckAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Starting from an empty list means earlier single picks are replaced by this
                // group rather than merged with it.
                mMembers.clear();
                List<ContactItemBean> beans = mContactListView.getDate();
                for (ContactItemBean bean: beans) {
                    bean.setSelected(isChecked);

                    GroupMemberInfo member = new GroupMemberInfo();
                    member.setAccount(String.valueOf(bean.getId()));
                    mMembers.add(member);
                }
                // Redraws the list so the changed selected flags show as check marks.
                mContactListView.getAdapter().notifyDataSetChanged();
                if (isChecked) {
                    setMemberList(mMembers);
                } else {
                    setOnMemberList(mMembers);
                    mMembers.clear();
                }
            }
        });
        // Acts only on contacts whose id contains "eacher", a case-sensitive match, so both
        // "teacher01" and "Teacher01" match. Otherwise it follows the same check and uncheck flow
        // as check-all.
        contactCheckTeacher.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mMembers.clear();
                List<ContactItemBean> beans = mContactListView.getDate();
                for (ContactItemBean bean: beans) {
                    if (bean.getId().contains("eacher")) {
                        GroupMemberInfo member = new GroupMemberInfo();
                        member.setAccount(String.valueOf(bean.getId()));
                        mMembers.add(member);
                        bean.setSelected(isChecked);
                    }
                }
                mContactListView.getAdapter().notifyDataSetChanged();
                if (isChecked) {
                    setMemberList(mMembers);
                } else {
                    setOnMemberList(mMembers);
                    mMembers.clear();
                }
            }
        });
        // Acts only on ids containing "parent" in lower case. "parent_2" matches but "Parent_2"
        // does not.
        contactCheckPartent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mMembers.clear();
                List<ContactItemBean> beans = mContactListView.getDate();
                for (ContactItemBean bean: beans) {
                    if (bean.getId().contains("parent")) {
                        GroupMemberInfo member = new GroupMemberInfo();
                        member.setAccount(String.valueOf(bean.getId()));
                        mMembers.add(member);
                        bean.setSelected(isChecked);
                    }
                }
                mContactListView.getAdapter().notifyDataSetChanged();
                if (isChecked) {
                    setMemberList(mMembers);
                } else {
                    setOnMemberList(mMembers);
                    mMembers.clear();
                }
            }
        });
        // Acts only on contacts whose isFirst value is exactly "1". The null check comes first, so
        // contacts without the value are skipped instead of throwing.
        contactCheckOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mMembers.clear();
                List<ContactItemBean> beans = mContactListView.getDate();
                for (ContactItemBean bean: beans) {
                    if (bean.getIsFirst() != null) {
                        if (bean.getIsFirst().equals("1")) {
                            GroupMemberInfo member = new GroupMemberInfo();
                            member.setAccount(String.valueOf(bean.getId()));
                            mMembers.add(member);
                            bean.setSelected(isChecked);
                        }
                    }
                }
                mContactListView.getAdapter().notifyDataSetChanged();
                if (isChecked) {
                    setMemberList(mMembers);
                } else {
                    setOnMemberList(mMembers);
                    mMembers.clear();
                }
            }
        });

        mContactListView.setGroupId(groupId);

        if (selectFriends) {
            // The data source mode depends only on the select_friends extra: 1 when it is true, 5
            // otherwise.
            mContactListView.loadDataSource(1);
        } else {
            mContactListView.loadDataSource(5);
        }

        // The row-click handler is only installed when the screen is neither in call mode nor in
        // friend mode. Clicking the first row empties the picks and builds an Intent carrying the
        // at-all name card and the fixed at-all id.
        if (!(isSelectForCall || selectFriends)) {
            mContactListView.setOnItemClickListener(new ContactListView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, ContactItemBean contact) {
                    if (position == 0) {
                        mMembers.clear();
                        Intent intent = new Intent();
                        List<String> namecard = new ArrayList<>(Arrays.asList(getString(R.string.at_all)));
                        intent.putStringArrayListExtra("user_namecard_select", new ArrayList<>(namecard));
                        List<String> userId = new ArrayList<>(Arrays.asList("__kImSDK_MesssageAtALL__"));
                        intent.putStringArrayListExtra("user_id_select", new ArrayList<>(userId));
                    }
                }
            });
        }

        // A member is appended on every change, even a deselect. For example, picking A gives [A].
        // Deselecting A appends a second A, posts {A} under "on", and then removes both A entries,
        // leaving [].
        mContactListView.setOnSelectChangeListener(new ContactListView.OnSelectChangedListener() {
            @Override
            public void onSelectChanged(ContactItemBean contact, boolean isSelected) {
                GroupMemberInfo member = new GroupMemberInfo();
                member.setAccount(contact.getId());
                member.setIconUrl(contact.getAvatarUrl());
                member.setNameCard(TextUtils.isEmpty(contact.getNickName()) ? contact.getId() : contact.getNickName());
                mMembers.add(member);

                // The strip refresh runs before any removal, so on a deselect it is told about a
                // list that still holds the extra entry.
                selectedListAdapter.notifyDataSetChanged();
                if (isSelected) {
                    setMemberList(mMembers);
                }else{
                    setOnMemberList(Arrays.asList(member));
                    // Walks backwards so removing an entry does not shift unvisited ones and skip
                    // a matching duplicate.
                    for (int i = mMembers.size() - 1; i >= 0; i--) {
                        if (mMembers.get(i).getAccount().equals(contact.getId())) {
                            mMembers.remove(i);
                        }
                    }
                }
            }
        });


        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAndFinish();
            }
        });
    }

    /**
     * Collects the accounts into a HashSet, so duplicates collapse before posting under "test".
     * For example, [A, A, B] is posted as {A, B}.
     */
    public void setMemberList(List<GroupMemberInfo> mMembers) {
        Set<String> userIds = new HashSet<>();
        for (GroupMemberInfo it : mMembers) {
            userIds.add(it.getAccount());
        }
        Observable<Set<String>> stringAnyObserver = LiveEventBus.get("test");
        stringAnyObserver.post(userIds);
    }

    /**
     * Same dedup as setMemberList, but posted under "on", which the handlers use for ids being
     * deselected.
     */
    public void setOnMemberList(List<GroupMemberInfo> mMembers) {
        Set<String> userIds = new HashSet<>();
        for (GroupMemberInfo it : mMembers) {
            userIds.add(it.getAccount());
        }
        Observable<Set<String>> stringAnyObserver = LiveEventBus.get("on");
        stringAnyObserver.post(userIds);
    }

    private void confirmAndFinish() {
        // The count includes any duplicate entries. For example, with limit 9, ten members show
        // the over-limit toast and stop before any Intent is built.
        if (mMembers.size() > limit) {
            ToastUtil.toastShortMessage(getString(R.string.contact_over_limit_tip, limit));
            return;
        }

        Intent intent = new Intent();
        List<String> list = new ArrayList<>();

        for(GroupMemberInfo it : mMembers) {
            list.add(it.getAccount ());
        }
        // Carries the same accounts as user_id_select, as a Serializable list.
        intent.putExtra("list", (Serializable) list);
        intent.putStringArrayListExtra("user_namecard_select", getMembersNameCard());
        intent.putStringArrayListExtra("user_id_select", getMembersUserId());
        // Copies every extra of the host activity's intent onto this one, so a same-named extra
        // there overwrites the values put above.
        intent.putExtras(getActivity().getIntent());
    }


    /**
     * Shows one avatar per picked member in the horizontal strip. It keeps the caller's list by
     * reference, so the caller must notify it after changing that list.
     */
    public static class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.SelectedViewHolder> {

        private List<GroupMemberInfo> mMembers;

        public void setMembers(List<GroupMemberInfo> members) {
            mMembers = members;
        }

        @NonNull
        @Override
        public SelectedViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SelectedViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.forward_contact_selector_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SelectedViewHolder holder, int position) {
            // Only the icon URL is bound. Members added by the check-box handlers have no icon
            // set, unlike members from the per-item listener, which copies the contact's avatar
            // URL.
            GlideEngine.loadImage(holder.userIconView, mMembers.get(position).getIconUrl());
        }

        @Override
        public int getItemCount() {
            // Reports zero items until setMembers has been called, so binding before then does
            // nothing.
            return mMembers == null ? 0 : mMembers.size();
        }

        public class SelectedViewHolder extends RecyclerView.ViewHolder {
            public ImageView userIconView;
            public SelectedViewHolder(@NonNull View itemView) {
                super(itemView);
                userIconView = itemView.findViewById(R.id.ivAvatar);
            }
        }
    }
}
