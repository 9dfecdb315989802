/*
 * Lets the user pick contacts from a ContactListView and broadcasts the chosen ids on the
 * "fragment1" LiveEventBus channel. Four check boxes add or remove whole groups of ids at once:
 * all loaded ids, ids containing "eacher", ids containing "parent", and items whose isFirst is
 * "1". Those groups are filled from the adapter data once a load succeeds. Shared state ties the
 * paths together: mMembers holds the current selection, temp gathers ids across broadcasts, and
 * the persisted "select" list from NormalSetting is merged in on each toggle and pushed back into
 * the list by upSet on every resume. init runs from onCreateView and reads widgets from the
 * freshly inflated view, so that order must hold.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sx.architecture.common.preference.NormalSetting;
import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.ContactListView;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyStartGroupMemberSelectFragment extends Fragment {

    private ContactListView mContactListView;
    private RecyclerView selectedList;
    private SelectedAdapter selectedListAdapter;
    /**
     * Accounts of the selected contacts. The selection listener, setSelect and setMembers rebuild
     * it from scratch each time, and confirmAndFinish and the name-card and user-id getters read
     * it.
     */
    private ArrayList<GroupMemberInfo> mMembers = new ArrayList<>();
    /**
     * Ids from the "SELECT" intent extra. When it is non-empty, a finished load rebuilds mMembers
     * from the list's selection through setSelect rather than only filling the id groups.
     */
    private ArrayList<String> aSelectedList;
    /**
     * Ids from the "selectedList" intent extra. They are handed to the list view and skipped
     * whenever mMembers is built from a selection.
     */
    private ArrayList<String> alreadySelectedList;
    /**
     * Maximum member count from the "limit" extra. It defaults to Integer.MAX_VALUE, so
     * confirmAndFinish only rejects when a limit is actually passed in.
     */
    private int limit;
    private ContactPresenter presenter;
    private CheckBox contactCheckAll;
    private CheckBox contactCheckTeacher;
    private CheckBox contactCheckParent;
    private CheckBox contactCheckOne;

    /**
     * Scratch list of the ids touched by the last bulk update; its toString form is what gets
     * posted on "up" or "down".
     */
    private ArrayList<String> upDown = new ArrayList<>();
    /**
     * Id groups filled from the adapter data after a load; each check box adds or removes one
     * whole group.
     */
    private ArrayList<String> allIds = new ArrayList<>();
    private ArrayList<String> teacherIds = new ArrayList<>();
    private ArrayList<String> parentIds = new ArrayList<>();
    private ArrayList<String> firstIds = new ArrayList<>();

    /**
     * Collects every id posted by setMemberList. An id leaves it when its item is deselected,
     * alone or with its group; ids from earlier broadcasts that are still selected are re-sent.
     */
    public Set<String> temp = new HashSet<>();
    private TextView confirmButton;
    private View view;
    private String keyWords = "";
    /**
     * Working selection for the check boxes. Each toggle reloads it from the persisted "select"
     * list, then adds or removes the matching group before broadcasting.
     */
    public Set<String> setSelect = new HashSet<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstancState) {
        // init reads every widget from this view, so it has to be assigned before init is called.
        view = inflater.inflate(R.layout.popup_start_group_select_fragment, null);
        init();
        return view;
    }

    /**
     * 获取所有已选中成员名片
     */
    private ArrayList<String> getMembersNameCard() {
        if (mMembers.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<String> nameCardList = new ArrayList<>();
        for (int i = 0; i < mMembers.size(); i++) {
            nameCardList.add(mMembers.get(i).getNameCard());
        }

        return nameCardList;
    }

    /**
     * 获取所有已选中成员userId
     */
    private ArrayList<String> getMembersUserId() {
        if (mMembers.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<String> userIdList = new ArrayList<>();
        for (int i = 0; i < mMembers.size(); i++) {
            // Built in the same order as getMembersNameCard, so index i in both lists refers to
            // the same member.
            userIdList.add(mMembers.get(i).getAccount());
        }
        return userIdList;
    }

    private void init() {
        mMembers.clear();
        // getActivity() is dereferenced directly, so this requires the fragment to be attached to
        // its activity.
        Intent intent = getActivity().getIntent();
        String groupId = intent.getStringExtra("group_id");
        boolean isSelectFriend = intent.getBooleanExtra("select_friends", false);
        boolean isSelectForCall = getActivity().getIntent().getBooleanExtra("isSelectForCall", false);
        aSelectedList = getActivity().getIntent().getStringArrayListExtra("SELECT");
        limit = getActivity().getIntent().getIntExtra("limit", Integer.MAX_VALUE);
        alreadySelectedList = getActivity().getIntent().getStringArrayListExtra("selectedList");

        contactCheckAll = view.findViewById(R.id.contact_check_all);
        contactCheckTeacher = view.findViewById(R.id.contact_check_teacher);
        contactCheckParent = view.findViewById(R.id.contact_check_partent);
        contactCheckOne = view.findViewById(R.id.contact_check_one);

        confirmButton = view.findViewById(R.id.confirm_button);
        selectedList = view.findViewById(R.id.selected_list);
        selectedListAdapter = new SelectedAdapter();
        // Selected avatars are shown in a single horizontal row.
        selectedList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        selectedList.setAdapter(selectedListAdapter);
        mContactListView = view.findViewById(R.id.group_create_member_list);
        mContactListView.setAlreadySelectedList(alreadySelectedList);
        // The presenter and the list view are linked in both directions here; upSet later relies
        // on this presenter for refreshData.
        presenter = new ContactPresenter();
        presenter.setFriendListListener();
        presenter.setIsForCall(isSelectForCall);
        mContactListView.setPresenter(presenter);
        presenter.setContactListView(mContactListView);
        mContactListView.setASelectedList(aSelectedList);

        // Example: persisted select = [a] and allIds = [a,b,c]. Checking gives {a,b,c}; unchecking
        // gives {} because a is also in allIds. The result is broadcast and then pushed back into
        // the list.
        contactCheckAll.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //全选
            List<String> dataList = NormalSetting.getDataList("select");
            setSelect.clear();
            setSelect.addAll(dataList);
            if (isChecked) {
                setSelect.addAll(allIds);
            } else {
                setSelect.removeAll(allIds);
            }
            LiveEventBus.get("fragment1").post(setSelect);
            upSet(new ArrayList<>(setSelect));
        });
        // Same merge as the all box, but it adds or removes only teacherIds.
        contactCheckTeacher.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //全选老师
            List<String> dataList = NormalSetting.getDataList("select");
            setSelect.clear();
            setSelect.addAll(dataList);
            if (isChecked) {
                setSelect.addAll(teacherIds);
            } else {
                setSelect.removeAll(teacherIds);
            }
            LiveEventBus.get("fragment1").post(setSelect);
            upSet(new ArrayList<>(setSelect));
        });
        // Same merge, limited to parentIds.
        contactCheckParent.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //全选家长
            List<String> dataList = NormalSetting.getDataList("select");
            setSelect.clear();
            setSelect.addAll(dataList);
            if (isChecked) {
                setSelect.addAll(parentIds);
            } else {
                setSelect.removeAll(parentIds);
            }
            LiveEventBus.get("fragment1").post(setSelect);
            upSet(new ArrayList<>(setSelect));
        });
        // Same merge, limited to firstIds.
        contactCheckOne.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //全选 isFirst 为 1 的联系人
            List<String> dataList = NormalSetting.getDataList("select");
            setSelect.clear();
            setSelect.addAll(dataList);
            if (isChecked) {
                setSelect.addAll(firstIds);
            } else {
                setSelect.removeAll(firstIds);
            }
            LiveEventBus.get("fragment1").post(setSelect);
            upSet(new ArrayList<>(setSelect));
        });

        mContactListView.setGroupId(groupId);
        //选择好友时加载好友列表，否则加载群成员列表
        if (isSelectFriend) {
            mContactListView.loadDataSource(1);
        } else {
            mContactListView.loadDataSource(5);
        }

        //点击@所有人时清空已选成员
        if (!isSelectForCall && !isSelectFriend) {
            mContactListView.setOnItemClickListener((position, contact) -> {
                // Position 0 is handled as the @all entry, and the chosen members are cleared.
                if (position == 0) {
                    /*@所有人数据*/
                    mMembers.clear();
                    Intent intent2 = new Intent();
                    intent2.putStringArrayListExtra("user_namecard_select", new ArrayList<>(Collections.singletonList(getString(R.string.at_all))));
                    intent2.putStringArrayListExtra("user_id_select", new ArrayList<>(Collections.singletonList("__kImSDK_MesssageAtALL__")));
                }
            });

        }

        // isSelected is the view's item list here, not a flag. Each selected item that is not in
        // alreadySelectedList becomes a member, and each unselected item's id is removed from
        // temp.
        mContactListView.setOnSelectListChangeListener((contact, isSelected, groupIndex) -> {
            mMembers.clear();
            for (ContactItemBean bean : isSelected) {
                if (bean.isSelected()) {
                    //已在群里的联系人不计入成员
                    if (alreadySelectedList != null
                            && alreadySelectedList.contains(bean.getId())) {
                        continue;
                    }
                    GroupMemberInfo info = new GroupMemberInfo();
                    info.setAccount(String.valueOf(bean.getId()));
                    mMembers.add(info);
                } else {
                    // deselected, one by one or with its group, so no longer sent
                    temp.remove(bean.getId());
                }
            }
            // groupIndex false marks a single-item change; its id is dropped from temp as well.
            if (!groupIndex) {
                temp.remove(contact.getId());
            }
            // Example with groupIndex true: a is selected, b is not, and temp = {b, c}. Members
            // become [a], temp becomes {c}, and the broadcast set is {a, c}.
            setMemberList(mMembers);
            mContactListView.dataNotify();
        });

        mContactListView.setOnDataSuccessfulListener(data -> {
            // With preselected ids, members are rebuilt from the adapter's selected items while
            // the groups are filled; otherwise only the groups are filled.
            if (aSelectedList != null && aSelectedList.size() > 0) {
                setSelect();
            } else {
                getList();
            }
        });

        //提交或者进行下一步操作
        confirmButton.setOnClickListener(v -> confirmAndFinish());

        // The search text is kept so that upSet can reapply it, together with the current campus,
        // after each refresh.
        LiveEventBus.get("search").observe(this, res -> {
            keyWords = (String) res;
            mContactListView.setKeyWords(keyWords, campus);
        });
        LiveEventBus.get("campus").observe(this, res -> {
            campus = (String) res;
            // Choosing the localized "all" entry clears the campus filter by passing null.
            if (campus.equals(getString(R.string.all))) {
                campus = null;
            }
            mContactListView.setCampus(campus);
        });


        LiveEventBus.get("up").observe(this, res -> {
            // Bulk changes from elsewhere are applied only while this fragment is not resumed;
            // onResume sets isShow and onPause clears it.
            if (!isShow) {
                String content = (String) res;
                mContactListView.setList(content, true);
            }
        });
        LiveEventBus.get("down").observe(this, res -> {
            if (!isShow) {
                String content = (String) res;
                mContactListView.setList(content, false);
            }
        });
    }

    /**
     * Sets the selection of every loaded item whose id contains "eacher" and posts their ids as
     * one string to "up" (checked) or "down" (unchecked). It then rebuilds and broadcasts members.
     * Example: ids [t_eacher1, p2] checked posts "[t_eacher1]".
     */
    private void teacherUpdate(boolean isChecked) {
        upDown.clear();
        List<ContactItemBean> data = mContactListView.getAdapter().getData();
        for (ContactItemBean contactBean : data) {
            if (contactBean.getId().contains("eacher")) {
                contactBean.setSelected(isChecked);
                upDown.add(contactBean.getId());
            }
        }
        mContactListView.getAdapter().notifyDataSetChanged();
        if (isChecked) {
            LiveEventBus.get("up").post(upDown.toString());
        } else {
            LiveEventBus.get("down").post(upDown.toString());
        }
        setMembers();
    }

    /**
     * Same pattern as teacherUpdate, but for ids containing "parent".
     */
    private void parentUpdate(boolean isChecked) {
        upDown.clear();
        List<ContactItemBean> data = mContactListView.getAdapter().getData();
        for (ContactItemBean contactBean : data) {
            if (contactBean.getId().contains("parent")) {
                contactBean.setSelected(isChecked);
                upDown.add(contactBean.getId());

            }
        }
        mContactListView.getAdapter().notifyDataSetChanged();
        if (isChecked) {
            LiveEventBus.get("up").post(upDown.toString());
        } else {
            LiveEventBus.get("down").post(upDown.toString());
        }
        setMembers();

    }

    /**
     * Same pattern, matching items whose isFirst equals "1"; items with a null isFirst are left
     * untouched.
     */
    private void oneUpdate(boolean isChecked) {
        upDown.clear();
        List<ContactItemBean> data = mContactListView.getAdapter().getData();
        for (ContactItemBean contactBean : data) {
            if (contactBean.getIsFirst() != null && contactBean.getIsFirst().equals("1")) {
                contactBean.setSelected(isChecked);
                upDown.add(contactBean.getId());

            }
        }
        mContactListView.getAdapter().notifyDataSetChanged();
        if (isChecked) {
            LiveEventBus.get("up").post(upDown.toString());
        } else {
            LiveEventBus.get("down").post(upDown.toString());
        }
        setMembers();

    }

    private boolean isShow;
    private String campus;

    @Override
    public void onResume() {
        // Reapplies the persisted "select" list on every resume, so selections saved elsewhere
        // show up here.
        List<String> list = NormalSetting.getDataList("select");
        upSet(list);
        super.onResume();
        isShow = true;
    }

    /**
     * Does nothing until init has created the presenter. Otherwise it hands the ids to the view,
     * refreshes from the presenter, then reapplies the keyword and campus filters.
     */
    private void upSet(List<String> obj) {
        if (presenter != null) {
            mContactListView.setASelectedList((ArrayList<String>) obj);
            presenter.refreshData();
            if (mContactListView != null) {
                mContactListView.setKeyWords(keyWords, campus);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isShow = false;

    }

    /**
     * allIds is cleared and refilled on each call. An id can land in several groups, for example
     * one containing both "eacher" and "parent".
     */
    public void getList() {
        List<ContactItemBean> data = mContactListView.getAdapter().getData();
        allIds.clear();
        for (ContactItemBean contactBean : data) {
            allIds.add(contactBean.getId());
            if (contactBean.getId().contains("eacher")) {
                teacherIds.add(contactBean.getId());
            }
            if (contactBean.getId().contains("parent")) {
                parentIds.add(contactBean.getId());
            }
            if (contactBean.getIsFirst() != null && contactBean.getIsFirst().equals("1")) {
                firstIds.add(contactBean.getId());
            }
        }
    }

    /**
     * Unlike setMembers, this keeps ids that are in alreadySelectedList and does not broadcast
     * anything.
     */
    public void setSelect() {
        mMembers.clear();
        List<ContactItemBean> data = mContactListView.getAdapter().getData();
        allIds.clear();
        for (ContactItemBean contactBean : data) {
            if (contactBean.isSelected()) {
                GroupMemberInfo info = new GroupMemberInfo();
                info.setAccount(String.valueOf(contactBean.getId()));
                mMembers.add(info);
            }
            allIds.add(contactBean.getId());
            if (contactBean.getId().contains("eacher")) {
                teacherIds.add(contactBean.getId());
            }
            if (contactBean.getId().contains("parent")) {
                parentIds.add(contactBean.getId());
            }
            if (contactBean.getIsFirst() != null && contactBean.getIsFirst().equals("1")) {
                firstIds.add(contactBean.getId());
            }
        }
    }

    /**
     * Rebuilds members from the adapter's current selection, skipping contacts listed in
     * alreadySelectedList, and then broadcasts them.
     */
    public void setMembers() {
        mMembers.clear();
        List<ContactItemBean> data = mContactListView.getAdapter().getData();
        for (ContactItemBean contactBean : data) {
            if (contactBean.isSelected()) {
                //已在群里的联系人不计入成员
                if (alreadySelectedList != null
                        && alreadySelectedList.contains(contactBean.getId())) {
                    continue;
                }
                GroupMemberInfo info = new GroupMemberInfo();
                info.setAccount(String.valueOf(contactBean.getId()));
                mMembers.add(info);
            }
        }
        setMemberList(mMembers);
    }

    /**
     * Posts the union of the member accounts and temp, and grows temp to that same union. Example:
     * members [a] and temp {b} post {a, b} and leave temp = {a, b}.
     */
    public void setMemberList(List<GroupMemberInfo> mMembers) {
        Set<String> idSet = new HashSet<>();
        for (GroupMemberInfo info : mMembers) {
            idSet.add(info.getAccount());
        }
        if (temp != null) {
            idSet.addAll(temp);
            temp.addAll(idSet);
        }
        LiveEventBus.get("fragment1").post(idSet);
    }

    /**
     * 校验人数上限并组装选择结果
     */
    private void confirmAndFinish() {
        // A count equal to limit passes; only a count above it shows the toast and stops.
        if (mMembers.size() > limit) {
            ToastUtil.toastShortMessage(getString(R.string.contact_over_limit_tip, limit));
            return;
        }
        Intent intent1 = new Intent();
        List<String> idList = new ArrayList<>();
        for (GroupMemberInfo info : mMembers) {
            idList.add(info.getAccount());
        }
        intent1.putExtra("list", (Serializable) idList);
        intent1.putStringArrayListExtra("user_namecard_select", getMembersNameCard());
        intent1.putStringArrayListExtra("user_id_select", getMembersUserId());
        // Copies the launching intent's extras in after the selection extras, so any launch extra
        // with the same key replaces them.
        intent1.putExtras(getActivity().getIntent());
    }

    /**
     * Shows each member's avatar in the selected row. It keeps the list reference it is given
     * rather than a copy.
     */
    public static class SelectedAdapter extends RecyclerView.Adapter<SelectedAdapter.SelectedViewHolder> {

        private List<GroupMemberInfo> mMembers;

        public void setMembers(List<GroupMemberInfo> members) {
            mMembers = members;
        }

        @Override
        public SelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new SelectedViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.forward_contact_selector_item, parent, false));
        }

        @Override
        public void onBindViewHolder(SelectedViewHolder holder, int position) {
            GlideEngine.loadImage(holder.userIconView, mMembers.get(position).getIconUrl());
        }

        @Override
        public int getItemCount() {
            // Before any list is set, the adapter reports zero items.
            if (mMembers == null) {
                return 0;
            }
            return mMembers.size();
        }

        public class SelectedViewHolder extends RecyclerView.ViewHolder {

            public ImageView userIconView;

            public SelectedViewHolder(View itemView) {
                super(itemView);
                userIconView = itemView.findViewById(R.id.ivAvatar);
            }
        }
    }
}
