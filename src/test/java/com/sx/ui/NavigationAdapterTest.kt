/*
 * Checks that the bottom navigation adapter asks its listener before changing the selected tab,
 * and that it shows the unread dot on request. The listener refuses position 2, so tapping that
 * tab leaves tab 0 selected, while tab 3 becomes selected. A second tap on tab 3 does not ask the
 * listener again, as the recorded positions show. setPointViablePosition then makes the dot on tab
 * 1 visible.
 */
package com.sx.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sx.mutimedia.HostActivity
import com.sx.mutimedia.HostActivity.Companion.idle
import com.sx.ui.navigator.NavigationAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NavigationAdapterTest {

    @Test
    fun theListenerDecidesTheSelectionAndTheDotMarksUnread() {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val asked = ArrayList<Int>()
        val adapter = NavigationAdapter(activity).apply {
            listOf("Messages", "Contacts", "Publish", "Notices").forEach { addItem(NavigationAdapter.MenuItem(it, null, 0)) }
            setOnNavigationListener(object : NavigationAdapter.OnNavigationListener {
                // like the teacher's "publish" tab, position 2 opens a screen instead of a page
                override fun onNavigationItemSelected(itemView: View, position: Int): Boolean {
                    // Every position the adapter asks about is recorded, so the test can see which
                    // taps reached the listener.
                    asked += position
                    return position != 2
                }
            })
        }
        val bar = RecyclerView(activity).apply { this.adapter = adapter }
        // The bar is set as the content view and the looper is idled, so the host's layout pass
        // gives it view holders to tap.
        activity.setContentView(bar)
        idle(50)
        fun tab(i: Int) = bar.findViewHolderForAdapterPosition(i)!!.itemView

        fun selected(i: Int) = tab(i).findViewById<View>(R.id.tv_home_navigation_title).isSelected
        tab(2).performClick()
        idle(50)
        // Returning false for position 2 keeps the first tab selected.
        assertTrue(selected(0) && !selected(2))
        tab(3).performClick()
        idle(50)
        tab(3).performClick()
        // The repeated tap on tab 3 is missing from the list because the adapter does not ask
        // again for the tab already selected.
        assertEquals(listOf(2, 3), asked)
        assertTrue(selected(3) && !selected(0))

        adapter.setPointViablePosition(1, true)
        idle(50)
        // Marking position 1 as unread shows its dot after the rebind that idle lets run.
        assertEquals(View.VISIBLE, tab(1).findViewById<View>(R.id.tv_home_navigation_point).visibility)
    }
}
