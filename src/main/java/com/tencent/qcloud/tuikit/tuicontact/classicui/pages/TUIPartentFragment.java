/*
 * Builds a two-page screen with a horizontal tab strip, a ViewPager2 holding two child fragments,
 * and a search box. Tapping a tab moves the pager. Each page change writes the page index into
 * current and back into the tab adapter, so the tabs and the pager stay in step whichever one the
 * user moves. Each text change in the search box is trimmed and posted on a LiveEventBus channel
 * chosen by current, so a keyword goes only to the page shown at that moment.
 */
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuicore.component.fragments.BaseFragment;
import com.tencent.qcloud.tuikit.tuicontact.R;
import com.tencent.qcloud.tuikit.tuicontact.classicui.widget.TabGameAdapter;
import com.tencent.qcloud.tuikit.tuicontact.util.TUIContactLog;

public class TUIPartentFragment extends BaseFragment {
    private static final String TAG = "TUIPartentFragment";
    private View baseView;

    private EditText etInput;

    private TextView tvInput;
    private RecyclerView rvTab;
    private RelativeLayout rl_search;

    private TabGameAdapter tabGameAdapter;
    private ImageView ivIcon;
    private ViewPager2 viewpager;
    /**
     * Both page fragments are made once, in the constructor, and the pager adapter reuses them, so
     * createFragment returns the same instance for a given position each time.
     */
    private Fragment fragment1;
    private Fragment fragment2;

    /**
     * Index of the shown page, 0 or 1. The page-change callback writes it and search reads it to
     * pick the event channel. It starts at 0, matching the pager's first page.
     */
    private int current = 0;

    public TUIPartentFragment() {
        fragment1 = new TUIContactFragmentTeacher();
        fragment2 = new TUIContactFragmentPartent();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        baseView = inflater.inflate(R.layout.partent_fragment, container, false);
        initViews(baseView);
        return baseView;
    }

    private void initViews(View view) {
        ivIcon = view.findViewById(R.id.iv_icon);
        rvTab = view.findViewById(R.id.rv_tab);
        rl_search = view.findViewById(R.id.rl_search);
        viewpager = view.findViewById(R.id.vp_fragment);
        // Horizontal, so the tab items lay out side by side.
        LinearLayoutManager manager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        rvTab.setLayoutManager(manager);
        etInput = view.findViewById(R.id.et_input);
        tvInput = view.findViewById(R.id.tv_input);
        // The editable input is shown and the plain text view is hidden, so typing goes straight
        // to the text watcher below.
        etInput.setVisibility(View.VISIBLE);
        tvInput.setVisibility(View.GONE);
        tabGameAdapter = new TabGameAdapter(requireContext());
        rvTab.setAdapter(tabGameAdapter);
        // Tab order must match pager positions: item 0 pairs with fragment1 and item 1 with
        // fragment2.
        tabGameAdapter.addItem(new TabGameAdapter.MenuItem(getString(R.string.str_jiaoshi)));
        tabGameAdapter.addItem(new TabGameAdapter.MenuItem(getString(R.string.str_qunzhu)));
        tabGameAdapter.setOnNavigationListener(new TabGameAdapter.OnNavigationListener() {
            @Override
            public boolean onNavigationItemSelected(int index) {
                // Only the two existing pages are valid. Any other index returns false and leaves
                // both the pager and the tabs unchanged.
                if (index == 0 || index == 1) {
                    viewpager.setCurrentItem(index);
                    tabGameAdapter.setSelectedPosition(index);
                    return true;
                }
                return false;
            }
        });
        ScreenSlidePagerAdapter pagerAdapter = new ScreenSlidePagerAdapter();
        // Registered before setAdapter, so the callback also sees the first page selection. It
        // keeps current and the highlighted tab in sync when the user swipes instead of tapping.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                current = position;
                tabGameAdapter.setSelectedPosition(position);
                super.onPageSelected(position);
            }
        });
        viewpager.setAdapter(pagerAdapter);


        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Input is trimmed, so typing "  ab " posts "ab", and clearing the box posts an
                // empty string.
                String input = s.toString().trim();
                search(input);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 按当前页发送搜索关键词
     */
    private void search(String keyWords) {
        // For example, with the second page shown (current is 1), only "searchParent" receives the
        // keyword. Any other value of current posts nothing.
        if (current == 0)
            LiveEventBus.get("searchTeacher").post(keyWords);
        if (current == 1)
            LiveEventBus.get("searchParent").post(keyWords);
    }

    @Override
    public void onResume() {
        super.onResume();
        TUIContactLog.i(TAG, "onResume");
    }

    private class ScreenSlidePagerAdapter extends FragmentStateAdapter {
        private static final int NUM_PAGES = 2;

        /**
         * Needs the child fragment manager and the view lifecycle, so it must be built after
         * onCreateView has started. It is created inside initViews, which meets that.
         */
        public ScreenSlidePagerAdapter() {
            super(TUIPartentFragment.this.getChildFragmentManager(),
                    TUIPartentFragment.this.getViewLifecycleOwner().getLifecycle());
        }

        @Override
        public Fragment createFragment(int position) {
            // Also highlights the tab for the page being created and refreshes the whole tab list.
            tabGameAdapter.setSelectedPosition(position);
            tabGameAdapter.notifyDataSetChanged();
            switch (position) {
                case 0:
                    return fragment1;
                case 1:
                    return fragment2;
            }
            // Not reached while getItemCount returns 2.
            return null;
        }

        @Override
        public int getItemCount() {
            return NUM_PAGES;
        }
    }
}
