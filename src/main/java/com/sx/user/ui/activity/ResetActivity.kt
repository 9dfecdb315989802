/*
 * Reuses the login navigation graph for password recovery. A "type" extra equal to "forget" starts
 * at the verify-code page, and any other value, or no extra at all, starts at child selection.
 */
package com.sx.user.ui.activity

import android.os.Bundle
import androidx.navigation.Navigation
import com.sx.architecture.base.BaseActivity
import com.sx.user.R
import com.sx.user.databinding.ActivityResetBinding

class ResetActivity : BaseActivity<ActivityResetBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset)
        Navigation.findNavController(this, R.id.login_fragment).let {
            val navInflater = it.navInflater
            val graph = navInflater.inflate(R.navigation.login_navigation)
            if (intent.getStringExtra("type") == "forget") {
                graph.startDestination = R.id.checkVerifyCodeFragment
            } else {
                graph.startDestination = R.id.selectedChildFragment
            }
            it.graph = graph
        }
    }

    /**
     * Back closes the whole screen rather than stepping through the graph's back stack.
     */
    override fun onBackPressed() {
        finish()
    }
}
