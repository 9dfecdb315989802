/*
 * Spaces RecyclerView items by setting margins on each item view rather than by filling outRect.
 * For every item it measures the inner rl_parent layout at its natural width and adds the
 * RecyclerView's own horizontal margins. From that it works out how much screen width remains on
 * each side when such an item sits in the middle. The first item gets that amount as its left
 * margin and the last as its right margin, so each end item can sit centered, while inner items
 * get mPageMargin dp on both sides.
 */
package com.sx.mutimedia.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sx.mutimedia.R;

public class CustomItemDecoration extends RecyclerView.ItemDecoration {

  /**
   * Gap in dp between neighbouring items; at 0 it converts to 0 px, so the end-item branches below
   * take their else case only when the side width is negative.
   */
  private int mPageMargin = 0;

// 左页面的宽度（可以看到的）
  private int mLeftPageVisibleWidth;

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

    RelativeLayout rlChild = (RelativeLayout)view.findViewById(R.id.rl_parent);
    // Both specs of 0 mean UNSPECIFIED, so the measured width is the content's own width; each
    // item must contain a RelativeLayout with id rl_parent, or the cast or call here throws.
    rlChild.measure(0,0);


    ViewGroup.MarginLayoutParams v = (ViewGroup.MarginLayoutParams)parent.getLayoutParams();

    int marginLeftRight = v.leftMargin + v.rightMargin;
    int allWidth = rlChild.getMeasuredWidth() + marginLeftRight ;
    // Example: a 1080 px screen, a 600 px child and 20 px margins on each side give allWidth 640
    // and a side width of 540 - 320 = 220; a child wider than the screen makes it negative.
    mLeftPageVisibleWidth = getScreenWidth(view.getContext()) / 2 - allWidth / 2;

    //此处注释：当前view是Item，parent是RecyclerView。当前位置获取到的就是在RecyclerView中的位置
    int itemPosition = parent.getChildAdapterPosition(view);
    // Item个数
    int itemCount = parent.getAdapter().getItemCount();

    int left, right;
    // A list of one item is both first and last, and this branch wins, so only its left side gets
    // the side width.
    if (itemPosition == 0) {
      //第一个显示item，左边留空隙
      if (mLeftPageVisibleWidth >= dpToPx(mPageMargin)) {
        left = mLeftPageVisibleWidth;
        right = dpToPx(mPageMargin);
      } else {
        // The side width is smaller than the page margin, so both sides get it and the item stays
        // centered.
        left = mLeftPageVisibleWidth;
        right = mLeftPageVisibleWidth;
      }
    } else if (itemPosition == (itemCount - 1)) {
      //最后一个显示item，右边留空隙
      if (mLeftPageVisibleWidth >= dpToPx(mPageMargin)) {
        left = dpToPx(mPageMargin);
        right = mLeftPageVisibleWidth;
      } else {
        left = mLeftPageVisibleWidth;
        right = mLeftPageVisibleWidth;
      }
    } else {
      left = dpToPx(mPageMargin);
      right = dpToPx(mPageMargin);
    }

    RecyclerView.LayoutParams params = (RecyclerView.LayoutParams)view.getLayoutParams();
    // Top and bottom margins are a fixed 10 px, not converted from dp.
    params.setMargins(left, 10, right, 10);
    view.setLayoutParams(params);
    // The base call leaves outRect empty, so the spacing comes only from the margins set above.
    super.getItemOffsets(outRect, view, parent, state);
  }

  /**
   * dp转px
   */
  private int dpToPx(int dp) {
    //公式： px = dp * (dpi / 160)
    float density = Resources.getSystem().getDisplayMetrics().density;
    // Adding 0.5 before the cast rounds to nearest for non-negative values, e.g. 8 dp at density
    // 2.625 is 21.0 + 0.5 = 21.5, giving 21; the density comes from the system, not from a view's
    // context.
    return (int) (dp * density + 0.5f);
  }

  public static int getScreenWidth(Context ctx) {
    WindowManager wm = (WindowManager)ctx.getSystemService(Context.WINDOW_SERVICE);
    // Width of the default display in pixels, read through the given context's window manager.
    return wm.getDefaultDisplay().getWidth();
  }
}
