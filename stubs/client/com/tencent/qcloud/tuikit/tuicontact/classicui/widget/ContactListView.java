// Stand-in for the IM kit's ContactListView (Tencent TUIKit tuicontact), with the members this project's pages call:
// a list of contacts, groups or group members, optionally with check boxes, filtered by keywords and campus.
package com.tencent.qcloud.tuikit.tuicontact.classicui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.core.image.ImageLoader;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.ContactItemBean;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows here keep the order the presenter delivers them in, and the list has no letter index; the
 * kit's ContactListView sorts contacts by the first letter of their names and shows a letter index
 * bar beside them.
 */
public class ContactListView extends LinearLayout {
    public static class DataSource {
        public static final int FRIEND_LIST = 1;
        public static final int GROUP_LIST = 2;
        public static final int GROUP_MEMBER_LIST = 5;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ContactItemBean contact);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(ContactItemBean contact, boolean selected);
    }

    /** A row's check changed (groupIndex false) : contact, and every loaded row. */
    public interface OnSelectListChangeListener {
        void onSelectListChanged(ContactItemBean contact, List<ContactItemBean> all, boolean groupIndex);
    }

    public interface OnDataSuccessfulListener {
        void onDataSuccessful(List<ContactItemBean> data);
    }

    private final ContactAdapter adapter = new ContactAdapter();
    private final List<ContactItemBean> all = new ArrayList<>();
    private ContactPresenter presenter;
    private String groupId;
    private List<String> alreadySelected = new ArrayList<>();
    private List<String> aSelected = new ArrayList<>();
    private String keyWords;
    private String campus;
    private OnItemClickListener onItemClickListener;
    private OnSelectChangedListener onSelectChangedListener;
    private OnSelectListChangeListener onSelectListChangeListener;
    private OnDataSuccessfulListener onDataSuccessfulListener;

    public ContactListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(ContactPresenter presenter) {
        this.presenter = presenter;
        presenter.setContactListView(this);
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    /** Ids already in the group: shown checked and locked. */
    public void setAlreadySelectedList(ArrayList<String> list) {
        alreadySelected = list == null ? new ArrayList<>() : list;
    }

    /** Ids chosen before: shown checked once the rows are loaded or refreshed. */
    public void setASelectedList(ArrayList<String> list) {
        aSelected = list == null ? new ArrayList<>() : list;
    }

    public void loadDataSource(int dataSource) {
        presenter.loadDataSource(dataSource, groupId);
    }

    /** The presenter's rows arrived. */
    public void onDataSource(List<ContactItemBean> beans) {
        all.clear();
        all.addAll(beans);
        applySelection();
        if (onDataSuccessfulListener != null) {
            onDataSuccessfulListener.onDataSuccessful(all);
        }
    }

    /** Checks the rows of the selection lists (and only those), then shows them. */
    public void applySelection() {
        for (ContactItemBean bean : all) {
            boolean locked = alreadySelected.contains(bean.getId());
            bean.setEnable(!locked);
            bean.setSelected(locked || aSelected.contains(bean.getId()));
        }
        filter();
    }

    /** Shows the rows again as they are now. */
    public void dataNotify() {
        filter();
    }

    public void setKeyWords(String keyWords, String campus) {
        this.keyWords = keyWords;
        this.campus = campus;
        filter();
    }

    public void setKeyWords(String keyWords) {
        setKeyWords(keyWords, campus);
    }

    public void setCampus(String campus) {
        setKeyWords(keyWords, campus);
    }

    /** Checks or unchecks the rows whose ids are listed ("a,b" or "[a, b]"). */
    public void setList(String ids, boolean selected) {
        List<String> list = new ArrayList<>();
        for (String id : Arrays.asList(ids.replace("[", "").replace("]", "").split(","))) {
            list.add(id.trim());
        }
        for (ContactItemBean bean : all) {
            if (bean.isEnable() && list.contains(bean.getId())) {
                bean.setSelected(selected);
            }
        }
        adapter.notifyDataSetChanged();
    }

    private void filter() {
        List<ContactItemBean> shown = new ArrayList<>();
        for (ContactItemBean bean : all) {
            boolean word = keyWords == null || keyWords.isEmpty() || bean.getDisplayName().contains(keyWords)
                    || bean.getId().contains(keyWords);
            boolean place = campus == null || campus.equals(bean.getCampus());
            if (word && place) {
                shown.add(bean);
            }
        }
        adapter.data = shown;
        adapter.notifyDataSetChanged();
    }

    public List<ContactItemBean> getDate() {
        return adapter.data;
    }

    public ContactAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnSelectChangeListener(OnSelectChangedListener listener) {
        onSelectChangedListener = listener;
        adapter.notifyDataSetChanged();
    }

    public void setOnSelectListChangeListener(OnSelectListChangeListener listener) {
        onSelectListChangeListener = listener;
        adapter.notifyDataSetChanged();
    }

    public void setOnDataSuccessfulListener(OnDataSuccessfulListener listener) {
        onDataSuccessfulListener = listener;
    }

    private boolean isSelectMode() {
        return onSelectChangedListener != null || onSelectListChangeListener != null;
    }

    public class ContactAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<ContactItemBean> data = new ArrayList<>();

        public List<ContactItemBean> getData() {
            return data;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
            LinearLayout row = new LinearLayout(context);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            CheckBox check = new CheckBox(context);
            row.addView(check);
            ImageView avatar = new ImageView(context);
            row.addView(avatar, new LayoutParams(pad * 3, pad * 3));
            TextView name = new TextView(context);
            name.setTextColor(Color.parseColor("#1F2A4D"));
            name.setPadding(pad, 0, 0, 0);
            row.addView(name);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ContactItemBean bean = data.get(position);
            LinearLayout row = (LinearLayout) holder.itemView;
            CheckBox check = (CheckBox) row.getChildAt(0);
            ImageView avatar = (ImageView) row.getChildAt(1);
            TextView name = (TextView) row.getChildAt(2);
            name.setText(bean.getDisplayName());
            int placeholder = bean.getId() != null && bean.getId().contains("eache") ? R.drawable.ic_avatar : R.drawable.ic_avatar_p;
            ImageLoader.loadCircleAvatar(avatar, bean.getAvatarUrl(), placeholder);
            check.setOnCheckedChangeListener(null);
            check.setVisibility(isSelectMode() ? VISIBLE : GONE);
            check.setChecked(bean.isSelected());
            check.setEnabled(bean.isEnable());
            check.setOnCheckedChangeListener((button, checked) -> {
                bean.setSelected(checked);
                if (onSelectChangedListener != null) {
                    onSelectChangedListener.onSelectChanged(bean, checked);
                }
                if (onSelectListChangeListener != null) {
                    onSelectListChangeListener.onSelectListChanged(bean, all, false);
                }
            });
            row.setOnClickListener(v -> {
                if (isSelectMode() && bean.isEnable()) {
                    check.toggle();
                }
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getBindingAdapterPosition(), bean);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
