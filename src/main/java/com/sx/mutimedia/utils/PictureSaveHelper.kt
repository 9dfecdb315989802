/*
 * Saves images into the public Pictures directory and registers them with the media scanner.
 * savePicCommon is the entry point for a URL: it requests storage permission, loads the bitmap
 * with Glide and passes it to the URL-based saveToAlbum. The bitmap overload saves directly and
 * returns a file Uri.
 */
package com.sx.mutimedia.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sx.architecture.permission.PermissionInterceptor
import com.sx.architecture.util.ToastUtils
import com.sx.core.utils.BitmapUtils
import java.io.File

object PictureSaveHelper {

    /**
     * Read once when the object is first used; both save methods build their file names under this
     * directory.
     */
    private val dcimPath =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    fun savePicCommon(context: Context, url: String?) {
        // A null URL fails at once, without asking for permission.
        if (url == null) {
            ToastUtils.showFailToast("保存失败")
            return
        }
        val permissionInterceptor =
            PermissionInterceptor().apply {
                setPermissionsDes(
                    listOf("用于图片保存到手机内存中的业务")
                )
            }
        XXPermissions.with(context)
            .permission(Permission.Group.STORAGE)
            .interceptor(permissionInterceptor)
            .request { _, all ->
                if (all) {
                    Glide.with(context).asBitmap().load(url)
                        .into(object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?
                            ) {
                                saveToAlbum(context, resource, url)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                ToastUtils.showFailToast("保存失败")
                            }

                            override fun onLoadCleared(placeholder: Drawable?) {
                            }
                        })
                }
            }
    }

    fun saveToAlbum(context: Context, bitmap: Bitmap, url: String?) {
        val suffix = url?.substringAfterLast('.', "")
        val picPath = "$dcimPath/${System.currentTimeMillis()}.$suffix"
        BitmapUtils.saveBitmapJPEG(picPath, bitmap)
        // Scanning the new file adds it to the media store so that galleries can list it.
        MediaScannerConnection.scanFile(context.applicationContext, arrayOf(picPath), null, null)
        ToastUtils.showNormalToast("保存到$picPath")
    }

    fun saveToAlbum(context: Context, bitmap: Bitmap?): Uri? {
        // A null bitmap skips saving and returns null; otherwise the file always gets a .jpg
        // extension.
        bitmap?.let {
            val picPath = "$dcimPath/${System.currentTimeMillis()}.jpg"
            BitmapUtils.saveBitmapJPEG(picPath, it)
            MediaScannerConnection.scanFile(
                context.applicationContext,
                arrayOf(picPath),
                null,
                null
            )
            return Uri.fromFile(File(picPath))
        }
        return null
    }
}
