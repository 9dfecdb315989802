/*
 * Queries, launches and installs application packages. checkPackageSurvival asks PackageManager
 * whether a package exists. getAppOpenIntentByPackageName turns a package name into an explicit
 * launcher intent. openPackage and openSignPackage pair that intent with a context from
 * getPackageContext and start it only when both are non-null. The install path wraps an APK file
 * in a content or file Uri depending on the API level. getInstallState and getapkPath map a
 * package and its download URL to an install status and a local save path under
 * Default.DEFAULT_SAVE_PATH.
 */
package com.sx.architecture.util

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.sx.architecture.download.helper.Default
import com.sx.core.utils.LogUtils
import java.io.File

/**
 * 安装工具类
 */
object ApkInstallUtils {
    /**
     * 查询系统中是否安装指定包名
     * @param packageName 需要查询的包名
     * @return 是否安装
     */
    fun checkPackageSurvival(context: Context, packageName: String): Boolean {
        //获取PackageManager
        val packageManager: PackageManager = context.getPackageManager()
        //查询指定包名的安装信息
        val packageInfo: PackageInfo? =
            try {
                // Flag 0 requests no extra details; a missing package throws
                // NameNotFoundException, which turns into false.
                packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                return false
            }
        return packageInfo != null
    }

    /**
     * 通过包名获取app的主启动页面
     */
    fun getAppOpenIntentByPackageName(context: Context, packageName: String?): Intent? {
        //要启动的Activity
        var mainAct: String? = null
        //根据包名寻找MainActivity
        val pkgMag = context.packageManager
        val intent = Intent(Intent.ACTION_MAIN)
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        // These flags stay on the intent that is returned, so callers can start it from a
        // non-Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
        // Returns launcher activities of every installed package; the loop below filters them by
        // package.
        val list: List<ResolveInfo> = pkgMag.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES)

        //循环寻找
        for (i in list.indices) {
            val info = list[i]
            // A null packageName never equals a real package, so it ends in the null return below.
            if (info.activityInfo.packageName.equals(packageName)) {
                mainAct = info.activityInfo.name
                // If a package has several launcher activities, the first one listed wins.
                break
            }
        }

        //没找到
        if (mainAct == null || mainAct.isEmpty()) {
            return null
        }

        // The non-null assertion cannot fail here, because a null packageName matched nothing and
        // already returned null.
        intent.component = ComponentName(packageName!!, mainAct)
        return intent
    }

    private fun getPackageContext(context: Context, packageName: String): Context? {
        var pkgContext: Context? = null
        // The app's own package reuses the given context instead of creating a new one.
        if (context.packageName == packageName) {
            pkgContext = context
        } else {
            // 创建第三方应用的上下文环境
            try {
                // If the package is not installed, the exception is printed and null is returned.
                pkgContext =
                    context.createPackageContext(
                        packageName,
                        Context.CONTEXT_INCLUDE_CODE or Context.CONTEXT_IGNORE_SECURITY
                    )
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
        return pkgContext
    }

    /**
     * 打开其他Package
     */
    fun openPackage(context: Context, packageName: String): Boolean {
        val pkgContext = getPackageContext(context, packageName)
        val intent = getAppOpenIntentByPackageName(context, packageName)
        // The launch happens only when both the package context and the launcher intent were
        // found; otherwise the result is false.
        if (pkgContext != null && intent != null) {
            pkgContext.startActivity(intent)
            return true
        }
        return false
    }

    /**
     * 携带参数
     */
    fun openSignPackage(context: Context, sign: String?, packageName: String): Boolean {
        val pkgContext = getPackageContext(context, packageName)
        val intent = getAppOpenIntentByPackageName(context, packageName)
        if (intent != null) {
            // The extra is named "sign" and is added only when a launcher intent exists; a null
            // sign is stored as a null extra.
            intent.putExtra("sign", sign)
        }
        if (pkgContext != null && intent != null) {
            pkgContext.startActivity(intent)
            return true
        }
        return false
    }

    /**
     * 安装Apk
     */
    fun installApk(filePath: File,activity: Activity) {
        activity.startActivity(getInstallIntent(filePath,activity))
    }


    //安装app
    private fun getInstallIntent(filePath: File,activity: Activity): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        val uri: Uri
        //判断是否是AndroidN以及更高的版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the app's package name plus ".provider", so a FileProvider must be
            // declared with exactly that authority.
            uri =
                FileProvider.getUriForFile(
                    activity,
                    AppUtils.getAppPackageName() + ".provider",
                    filePath
                )
            // The grant lets the installer that receives the intent read the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        } else {
            uri = Uri.fromFile(filePath)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    /**
     * 安装状态
     * @param context
     * @param aPkgName
     * @param apkPath
     * @return 0:未下载  1：下载  2：已安装
     */
    fun getInstallState(context: Context, aPkgName: String, apkPath: String): Int {
        LogUtils.d("apkPath" + apkPath)
        val find_file = File(apkPath)
        // Installed takes precedence: an installed package returns 2 even when the APK file also
        // exists, and an uninstalled package with its file present returns 1.
        return if (checkPackageSurvival(context, aPkgName)) 2
        else if (find_file.exists()) 1
        else 0
    }

    /**
     * 返回apk下载的地址
     * @param aPkgUrl
     * @return
     */
    fun getapkPath(aPkgUrl: String): String {
        val name = aPkgUrl.substring(aPkgUrl.lastIndexOf("/") + 1, aPkgUrl.length)
        LogUtils.d(" item.downloadStatus---" + name)
        // A URL that ends in a slash yields an empty name, and then an empty path is returned.
        return if (name.length > 0) {
            Default.DEFAULT_SAVE_PATH + "/" + name
        } else {
            ""
        }
    }
}
