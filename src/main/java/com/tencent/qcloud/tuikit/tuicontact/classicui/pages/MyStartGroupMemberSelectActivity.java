/*
 * Lets the user pick member accounts across three tabbed pages and hands the chosen accounts back
 * to the caller. Each page is a fragment held in mFragment and shown through ViewPager2, and the
 * tab strip and the pager follow each other. The pages and the activity talk over LiveEventBus:
 * the activity posts the search text on "search" and a campus short code on "campus", and it
 * receives the whole selection set on "fragment1", which replaces result. Every change to result
 * goes through selectedMember, which stores it under "select" and updates the confirm count.
 * Confirming checks limit and finishes with result code 3.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sx.architecture.common.ARApi;
import com.sx.architecture.common.bean.CampusBean;
import com.sx.architecture.common.preference.NormalSetting;
import com.sx.core.utils.DimenUtils;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.bean.GroupMemberInfo;
import com.tencent.qcloud.tuikit.tuicontact.presenter.ContactPresenter;
import com.quavifen.home.view.SelectedSchoolFileId;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MyStartGroupMemberSelectActivity extends BaseLightActivity {

    /**
     * The router-built pages and the local page, kept in fields so these same instances are what
     * go into mFragment.
     */
    private Fragment fragment, fragment2, fragment3;

    private int limit; // 最多可选数
    private EditText search;
    private TextView change;
    private LinearLayout llChange;


    private TabLayout mTabLayout;
    private ViewPager2 view_pager2;
    private TitleBarLayout mTitleBar;
    private TextView confirmButton;
    private ArrayList<String> alreadySelectedList; // 已经被选中的人

    private ContactPresenter presenter;
    private String sa;

    /**
     * Filled only by confirmAndFinish from result, so getMembersNameCard and getMembersUserId
     * return empty lists if they run before it.
     */
    private ArrayList<GroupMemberInfo> mMembers = new ArrayList<>();
    /**
     * The order must match the three tab titles added in init, because tab position and page
     * position are used interchangeably.
     */
    private List<Fragment> mFragment = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_popup_start_group_select_activity);
        init();
    }

    /**
     * Maps each mMembers entry to its getNameCard value in list order, and returns a new empty
     * list when there are no members.
     */
    private ArrayList<String> getMembersNameCard() {
        if (mMembers.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < mMembers.size(); i++) {
            strings.add(mMembers.get(i).getNameCard());
        }
        return strings;
    }

    /**
     * Same walk as getMembersNameCard but with getAccount, so after confirmAndFinish it yields the
     * accounts taken from result.
     */
    private ArrayList<String> getMembersUserId() {
        if (mMembers.size() == 0) {
            return new ArrayList<>();
        }
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < mMembers.size(); i++) {
            strings.add(mMembers.get(i).getAccount());
        }
        return strings;
    }


    private void init() {
        mMembers.clear();

        getIntent().getStringExtra("group_id");
        getIntent().getBooleanExtra("select_friends", false);
        boolean isForCall = getIntent().getBooleanExtra("isSelectForCall", false);
        ArrayList<String> list = getIntent().getStringArrayListExtra("SELECT");
        // With no "limit" extra the bound is Integer.MAX_VALUE, so the size check in
        // confirmAndFinish can never trip.
        limit = getIntent().getIntExtra("limit", Integer.MAX_VALUE);
        alreadySelectedList =
                getIntent().getStringArrayListExtra("selectedList");

        mTitleBar = findViewById(R.id.group_create_title_bar);
        mTitleBar.setTitle(getString(R.string.select_member), ITitleBarLayout.Position.MIDDLE);
        mTitleBar.getRightIcon().setVisibility(View.GONE);

        search = findViewById(R.id.et_input);
        change = findViewById(R.id.tv_change);
        llChange = findViewById(R.id.ll_change);
        // The right title button and the confirm button both end in confirmAndFinish. The left
        // button finishes without calling setResult, so the caller gets the default cancelled
        // result.
        mTitleBar.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAndFinish();
            }
        });
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmButton = findViewById(R.id.confirm_button);

        mTabLayout = findViewById(R.id.tb_layout);
        view_pager2 = findViewById(R.id.view_pager2);
        presenter = new ContactPresenter();
        presenter.setFriendListListener();
        presenter.setIsForCall(isForCall);

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts the trimmed text on every edit, so "  ab " goes out as "ab" and an emptied
                // box posts "".
                LiveEventBus.get("search").post(s.toString().trim());
            }
        });
        // The page posts its whole selection, which replaces result rather than merging into it,
        // and the cast takes the payload to be a Set<String>. Observing with this ties delivery to
        // the activity lifecycle.
        LiveEventBus.get("fragment1").observe(this, options -> {
            result = (Set<String>) options;
            selectedMember();
        });

        // Accounts passed in as "SELECT" seed the selection before the pages are built.
        // selectedMember runs even when the list is empty, so the button starts at a count of 0.
        if (list != null && list.size() > 0) {
            result.addAll(list);
        }
        selectedMember();


        List<String> title = new ArrayList<>();
        title.add(getString(R.string.contact_title));
        title.add(getString(R.string.work_group));
        title.add(getString(R.string.custom_group));
        for (String s : title) {
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }

        // The local fragment goes first, then the two fragments fetched through ARApi with "1" and
        // "2", matching the tab order.
        fragment3 = new MyStartGroupMemberSelectFragment();
        mFragment.add(fragment3);
        fragment = (Fragment) ARApi.ready.getMineGroupSelected("1").navigation().target();
        mFragment.add(fragment);
        fragment2 = (Fragment) ARApi.ready.getMineGroupSelected2("2").navigation().target();
        mFragment.add(fragment2);

        // With three pages and a limit of 3, every page stays created off screen, so none is torn
        // down when the user swipes between tabs.
        view_pager2.setOffscreenPageLimit(3);
        view_pager2.setAdapter(new FragmentAdapter(this, title));
        // Tapping a tab moves the pager to the same position.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                view_pager2.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        view_pager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A swipe selects the matching tab, so the tab strip follows the pager as well as
                // the other way round.
                mTabLayout.selectTab(mTabLayout.getTabAt(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAndFinish();
            }
        });
        // The campus list is stored as a JSON string and parsed into a CampusBean whose getList
        // holds the entries.
        String s = NormalSetting.getCampusList();
        CampusBean campusBean = new Gson().fromJson(s, new TypeToken<CampusBean>() {
        }.getType());
        // 未保存校区列表时 Gson 返回 null
        List<CampusBean> campusBeanList = campusBean != null ? campusBean.getList() : new ArrayList<>();
        // An "All" entry is put at index 0 so it is always the first choice in the dialog.
        campusBeanList.add(0, new CampusBean(getString(R.string.all), getString(R.string.all), true));
        llChange.setOnClickListener(view -> {
            // The dialog opens only when a campus JSON string is stored. With none, the tap does
            // nothing.
            if (!TextUtils.isEmpty(s)) {

                new SelectedSchoolFileId.Builder(this)
                        .setHeight(DimenUtils.dp2px(370))
                        .setWidth(DimenUtils.dp2px(311))
                        .setTitle(getString(R.string.select_campus))
                        .setData(campusBeanList)
                        .setListener(new SelectedSchoolFileId.OnListener() {
                            @Override
                            public void onConfirm(CampusBean campusBeans) {
                                // A null short code is shown as "All" but is still posted as null
                                // on "campus".
                                change.setText(campusBeans.getShort_code() == null ? getString(R.string.all) : campusBeans.getShort_code());

                                LiveEventBus.get("campus").post(campusBeans.getShort_code());
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
            }
        });
    }

    /**
     * The current selection of accounts. As a HashSet it holds each account once. It is
     * initialised where it is declared, so it exists before init seeds it.
     */
    Set<String> result = new HashSet<>();

    public void selectedMember() {
        // Stores a list snapshot of the set and shows the count. For example, 3 accounts are
        // formatted into finsh_add as 3.
        NormalSetting.setDataList("select", Arrays.asList(result.toArray()));
        confirmButton.setText(String.format(getString(R.string.finsh_add), result.size()));
    }

    private void confirmAndFinish() {

        mMembers.clear();
        // Rebuilds mMembers from result with only the account set. HashSet order is not defined,
        // so the returned order is arbitrary.
        for (String account : result) {
            GroupMemberInfo info = new GroupMemberInfo();
            info.setAccount(account);
            mMembers.add(info);
        }
        // For example, limit 5 with 6 accounts selected shows the over-limit toast and keeps the
        // screen open with the selection intact.
        if (mMembers.size() > limit) {
            ToastUtil.toastShortMessage(getString(R.string.contact_over_limit_tip, limit));
            return;
        }

        Intent intent = new Intent();

        List<String> strings = new ArrayList<>();
        for (GroupMemberInfo info : mMembers){
          strings.add(info.getAccount()) ;
        }

        intent.putExtra("list", (Serializable) strings);
        intent.putStringArrayListExtra("user_namecard_select", getMembersNameCard());
        intent.putStringArrayListExtra("user_id_select", getMembersUserId());
        // The incoming extras are copied in last, so on a key clash the caller's original value
        // wins.
        intent.putExtras(getIntent());
        // The result code is the literal 3, not RESULT_OK.
        setResult(3, intent);
        finish();
    }


    /**
     * 配置菜单adapter
     */
    private class FragmentAdapter extends FragmentStateAdapter {

        public FragmentAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        public FragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<String> mFragItemList) {
            this(fragmentActivity);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Hands back the prebuilt instances from mFragment instead of creating new ones, so
            // position must stay below mFragment.size().
            return mFragment.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragment.size();
        }

    }
}
