package com.sx.architecture.base

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.sx.architecture.R
import com.sx.architecture.databinding.ActivityBaseToolbarBinding
import com.sx.architecture.databinding.FBaseBinding
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Layouts inflate into their bindings through the app's merged mapper. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {

    @Test
    fun baseLayoutsBindTheirViews() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val toolbar = DataBindingUtil.inflate<ActivityBaseToolbarBinding>(inflater, R.layout.activity_base_toolbar, null, false)
        assertNotNull(toolbar.tbTitle.leftView)
        assertNotNull(toolbar.flTbContainer)
        assertNotNull(toolbar.tlTbTabs)
        val fragment = DataBindingUtil.inflate<FBaseBinding>(inflater, R.layout.f_base, null, false)
        assertNotNull(fragment.childContent)
    }
}
