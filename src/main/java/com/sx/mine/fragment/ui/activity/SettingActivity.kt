/*
 * Builds the settings screen, with every row wired to its own action in one pass of initData. The
 * rows show the current language and the cache size in kb. A row that opens child switching is
 * made visible only for login type "1". Choosing a language calls MultiLanguages.setAppLanguage
 * and recreates the activity when that call returns true, so the new locale takes effect. Clearing
 * the cache and logging out each ask for confirmation in a dialog first. Logout empties the task
 * and opens the role-selection login screen.
 */
package com.sx.mine.fragment.ui.activity

import android.content.Intent
import android.view.View
import com.hjq.language.MultiLanguages
import com.sx.architecture.base.BaseTitleBarActivity
import com.sx.architecture.common.preference.NormalSetting
import com.sx.architecture.ext.setSingleClickListener
import com.sx.architecture.util.LoginManager
import com.sx.architecture.util.ToastUtils
import com.sx.core.cache.CacheManager
import com.sx.mine.R
import com.sx.mine.databinding.ActivityUserSettingBinding
import com.sx.mine.fragment.common.mvvm.viewmodel.MineSettingViewModel
import com.sx.mine.fragment.ui.dialog.SexLanguageDialog
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.MessageDialog
import com.sx.ui.dilaog.UserAgreeCancel
import com.sx.user.ui.activity.LoginSelectedRoleActivity
import java.util.Locale

class SettingActivity : BaseTitleBarActivity<ActivityUserSettingBinding>() {
    private  val mViewModel: MineSettingViewModel by lazy{
        getActivityViewModel(MineSettingViewModel::class.java)
    }
    override fun getContentLayoutId(): Int {
        return R.layout.activity_user_setting
    }


    override fun initData() {
        super.initData()
        setTitle(this@SettingActivity.getString(R.string.str_shezhi))
        // Any English app locale shows "English". Every other app locale is labelled "简体中文".
        if (MultiLanguages.getAppLanguage().language==Locale.ENGLISH.language){
            contentBinding.sbSafe.setRightText("English")
        }else{
            contentBinding.sbSafe.setRightText("简体中文")
        }
        // Any login type other than "1" leaves the row at its layout visibility. Its click
        // listener below is set in either case.
        if(NormalSetting.getLoginType().equals("1")) contentBinding.sbPush.visibility=View.VISIBLE
        contentBinding.sbPush.setOnClickListener {
            startActivity(Intent(this,SelectedChildActivity::class.java))
        }
        // The number from getCacheSize is shown with "kb" appended, so 512 becomes "512kb".
        contentBinding.sbCache.setRightText(CacheManager.getCacheSize().toString() + "kb")
        contentBinding.sbCache.setOnClickListener {
            UserAgreeCancel.Builder(this)
                .setTitle(getString(R.string.hint))
                .setContent(getString(R.string.clear_cache))
                .setListener(object : UserAgreeCancel.OnListener {
                    override fun onConfirm() {
                        ToastUtils.showSuccessToast(getString(R.string.clear_success))
                        CacheManager.clearCache()
                        // The label is set to "0kb" directly, not read back from CacheManager
                        // after clearing.
                        contentBinding.sbCache.setRightText("0kb")
                    }

                    override fun onCancel() {
                    }
                })
                .show()}
        contentBinding.sbCancellation.setOnClickListener {
            startActivity(Intent(this,CancellationActivity::class.java))
        }
        contentBinding.sbAccountInfo.setOnClickListener {
            startActivity(Intent(this,UpdataPassWorldActivity::class.java))

        }

        contentBinding.sbSafe.setOnClickListener {
            SexLanguageDialog.Builder(this)
                .setListener(object : SexLanguageDialog.OnListener {
                    override fun selectLanguage(language: String) {
                       // The label shows the picked name before any locale change, and it stays
                       // even if setAppLanguage returns false.
                       contentBinding.sbSafe.setRightText(language)
                        // The pick is compared with the localized R.string.str_yingyu. Any other
                        // name falls to the else branch and applies Locale.CHINA.
                        if (language==getString(R.string.str_yingyu)){
                          // recreate runs only when setAppLanguage returns true. When it returns
                          // false, the screen stays as it is.
                          if(MultiLanguages.setAppLanguage(this@SettingActivity, Locale.ENGLISH)){
                              reStartActivity()
                          }
                        }else {
                            if(MultiLanguages.setAppLanguage(this@SettingActivity, Locale.CHINA)){
                                reStartActivity()
                            }
                        }
                    }

                })
                .show()
        }

        contentBinding.sbOut.setSingleClickListener {
            MessageDialog.Builder(this)
                .setTitle(getString(R.string.hint))
                .setMessage(getString(R.string.are_you_logout))
                .setConfirm(getString(R.string.log_out))
                .setCancel(getString(R.string.cancel))
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        ToastUtils.showNormalToast(getString(R.string.logout_success))
                        LoginManager.loginOutSuccess()
                        val intent = Intent(this@SettingActivity, LoginSelectedRoleActivity::class.java)
                        // CLEAR_TASK combined with NEW_TASK removes every activity in the current
                        // task, so Back from the login screen cannot return here.
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(intent)
                        finish()
                    }
                })
                .show()

        }



    }

    /**
     * recreate() rebuilds this activity, so its views and strings are loaded again under the newly
     * set app locale.
     */
    internal fun reStartActivity(){
        recreate()
    }

}
