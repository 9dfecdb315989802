/*
 * Lets the user pick local images or videos from a grid, take new ones with the camera, optionally
 * crop a single image, and hand the result back to a caller. Callers use the companion start,
 * which packs the options into intent extras. initData reads those extras into the view model and
 * local fields, then observes two LiveData lists: the full media list feeds the grid adapter, and
 * the selection list feeds the horizontal result strip, the counter and the check marks. Every
 * change to the shared selectMediaList is followed by a post to selectMediaListLiveData so both
 * views redraw. finish(isOK = true) returns the selection under "imageList", and the start
 * callback filters it before calling the listener.
 */
package com.sx.mutimedia.activity

import com.sx.architecture.common.Constant
import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsControllerCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.sx.architecture.base.BaseActivity
import com.sx.architecture.common.bean.MediaBean
import com.sx.architecture.ktx.singleClick
import com.sx.architecture.util.AppUtils
import com.sx.architecture.util.ToastUtils
import com.sx.architecture.util.UriUtils
import com.sx.core.utils.DimenUtils
import com.sx.core.utils.LogUtils
import com.quavifen.home.ui.activity.ImagePreviewActivity
import com.sx.mutimedia.R
import com.sx.mutimedia.adapter.ResultMediaAdapter
import com.sx.mutimedia.adapter.SelectMediaAdapter
import com.sx.mutimedia.databinding.ActivitySelectLocalMediaBinding
import com.sx.mutimedia.dialog.CameraSelectDialog
import com.sx.mutimedia.utils.VideoHelper
import com.sx.mutimedia.vm.SelectMediaViewModel
import com.sx.ui.decoration.GridSpaceDecoration
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SelectMediaActivity : BaseActivity<ActivitySelectLocalMediaBinding>(),
    OnItemChildClickListener {
    /**
     * The view model owns both media lists and the select limits, so every handler in this
     * activity reads and writes state through it.
     */
    private val selectVM by lazy { getActivityViewModel(SelectMediaViewModel::class.java) }

    private val selectAdapter by lazy {
        // Hands the view model's selection list to the grid adapter. The grid can then mark
        // checked items as long as the same list instance is mutated in place rather than
        // replaced.
        SelectMediaAdapter(selectVM.selectMediaList)
    }
    private val resultAdapter by lazy {
        ResultMediaAdapter()
    }
    /**
     * isCrop, isUserPhoto, cropTitle and the ratio fields are set from extras in initData. They
     * only matter when a single image is tapped in the grid.
     */
    private var isCrop = false
    private var isUserPhoto = false
    private var cropTitle = ""
    private var cropRatioX = 4
    private var cropRatioY = 3

    /**
     * Maximum allowed video duration. A grid video whose duration is greater than this value is
     * rejected before selection.
     */
    private var maxLong = Int.MAX_VALUE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_local_media)
    }

    override fun initView() {
        super.initView()
        // Sets the status-bar icons to be drawn in the light style.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = false
        bindingView.rvImageSelectList.layoutManager =
            GridLayoutManager(bindingView.rvImageSelectList.context, 3)
        bindingView.rvImageSelectList.adapter = selectAdapter
        bindingView.rvImageSelectList.addItemDecoration(GridSpaceDecoration(spacing = DimenUtils.dp2px(2f)))
        bindingView.resultListRv.layoutManager = LinearLayoutManager(bindingView.resultListRv.context).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        bindingView.resultListRv.adapter = resultAdapter
        // Both adapters route child clicks to this activity's onItemChildClick. The two cases are
        // told apart by view id: tv_check in the grid and iv_delete in the result strip.
        selectAdapter.addChildClickViewIds(R.id.tv_check)
        selectAdapter.setOnItemChildClickListener(this@SelectMediaActivity)
        selectAdapter.setOnItemClickListener(OnAllMediaItemClickListener())
        resultAdapter.addChildClickViewIds(R.id.iv_delete)
        resultAdapter.setOnItemChildClickListener(this@SelectMediaActivity)
        resultAdapter.setOnItemClickListener(OnSelectedMediaItemClickListener())
        // Both buttons go through singleClick. Closing finishes without a result, and the finish
        // button returns the current selection.
        bindingView.closureIv.singleClick {
            finish(isOK = false)
        }
        bindingView.finishTv.singleClick {
            finish(isOK = true)
        }
    }

    /**
     * The suppression lets initData assign view-model properties whose setters would otherwise be
     * reported as not visible.
     */
    @Suppress("INVISIBLE_SETTER")
    override fun initData() {
        super.initData()
        // These extras are written by the companion start. maxSelect is already at least 1 there,
        // because start turns 0 or a negative value into 1.
        selectVM.maxSelect = getInt("maxSelect", 1)
        selectVM.mediaType = getInt("mediaType", 0)
        isCrop = getBoolean("crop", false)
        cropTitle = getString("cropTitle") ?: ""
        maxLong = getInt("maxLong")
        isUserPhoto = getBoolean("userPhoto", false)
        cropRatioX = getInt("cropRatioX", 4)
        cropRatioY = getInt("cropRatioY", 3)

        // The user-photo mode switches the title bar and background to white with black text and
        // icons.
        if (isUserPhoto) {
            bindingView.closureIv.imageTintList = ColorStateList.valueOf(Color.BLACK)
            bindingView.rootCl.setBackgroundColor(Color.WHITE)
            bindingView.titleTv.setTextColor(Color.BLACK)
            bindingView.titleCl.setBackgroundColor(Color.WHITE)
        }

        // Preselected items passed in by the caller are added to the selection before any data is
        // loaded. The result strip therefore shows them on first draw.
        val selectImg = intent.getParcelableArrayListExtra<MediaBean>("selectImage")
        if (!selectImg.isNullOrEmpty()) {
            selectVM.selectMediaList.addAll(selectImg)
        }

        selectVM.getMediaData(this)
        selectVM.allMediaListLiveData.observe(this) {
            LogUtils.d("alexdev", "allMediaListLiveData change -- ${selectVM.allMediaList.size}")
            selectAdapter.data = it
            selectAdapter.notifyDataSetChanged()
        }
        // This value is posted before the observer is attached. LiveData delivers it once the
        // observer becomes active, so the initial counter and strip still render.
        selectVM.selectMediaListLiveData.postValue(selectVM.selectMediaList)
        selectVM.selectMediaListLiveData.observe(this) {
            LogUtils.d("alexdev", "selectMediaListLiveData change -- ${selectVM.selectMediaList.size}")
            // The strip is hidden while nothing is selected. The counter text embeds the current
            // selection size.
            bindingView.resultCl.visibility = if (selectVM.selectMediaList.size > 0) View.VISIBLE else View.GONE
            bindingView.countTv.text = String.format("已选择 ${selectVM.selectMediaList.size} 个素材")
            // The strip shows the selection list itself, so strip positions match selection order.
            resultAdapter.data = selectVM.selectMediaList
            resultAdapter.notifyDataSetChanged()
            // The grid is refreshed too, so its check marks follow every change to the selection.
            selectAdapter.notifyDataSetChanged()
        }
    }

    /**
     * When the user comes back to the screen, any selected item whose file no longer exists is
     * dropped from both the selection and the full list. Posts happen only if at least one item
     * was removed.
     */
    override fun onRestart() {
        super.onRestart()
        var isDataChange = false
        // Uses an explicit iterator so items can be removed while looping without a
        // concurrent-modification error.
        val it = selectVM.selectMediaList.iterator()
        while (it.hasNext()) {
            val next = it.next()
            if (!File(next.path).isFile) {
                it.remove()
                isDataChange = true
                selectVM.allMediaList.remove(next)
            }
        }
        if (isDataChange) {
            selectVM.allMediaListLiveData.postValue(selectVM.allMediaList)
            selectVM.selectMediaListLiveData.postValue(selectVM.selectMediaList)
        }
    }

    /**
     * Shared child-click handler for both adapters. adapter.getItem(position) yields a MediaBean
     * from whichever adapter fired.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as MediaBean
        when (view.id) {
            R.id.tv_check -> {
                // A file deleted outside the app is removed from the grid on the spot, and the tap
                // does not select it.
                if (!File(item.path).isFile) {
                    adapter.removeAt(position)
                    ToastUtils.showNormalToast("无法选中，该图片已经被删除")
                    return
                }
                // Tapping an already selected item toggles it off. The return skips the limit
                // check below.
                if (selectVM.selectMediaList.contains(item)) {
                    selectVM.selectMediaList.remove(item)
                    selectVM.selectMediaListLiveData.postValue(selectVM.selectMediaList)
                    return
                }
                // New items are added only while under the limit. For example, with maxSelect 3
                // and three items already chosen, a fourth tap shows a toast and leaves the list
                // unchanged.
                if (selectVM.selectMediaList.size < selectVM.maxSelect) {
                    selectVM.selectMediaList.add(item)
                    selectVM.selectMediaListLiveData.postValue(selectVM.selectMediaList)
                } else {
                    ToastUtils.showNormalToast("图片上传上限${selectVM.maxSelect}张")
                }
            }

            // Removing from the strip also clears the grid's check mark, because the same list
            // change is posted.
            R.id.iv_delete -> {
                if (selectVM.selectMediaList.contains(item)) {
                    selectVM.selectMediaList.remove(item)
                    selectVM.selectMediaListLiveData.postValue(selectVM.selectMediaList)
                }
            }

            else -> {}
        }
    }

    /**
     * Handles plain taps on grid cells according to each cell's item type.
     */
    inner class OnAllMediaItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val bean = adapter.getItem(position) as MediaBean
            when (bean.itemType) {
                // The header cell opens the camera. It goes straight to photo or video for a
                // single media type, and shows a chooser dialog when both types are allowed.
                MediaBean.itemHeader -> {
                    when (selectVM.mediaType) {
                        Constant.MediaType.TYPE_IMAGE -> {
                            startCamera(false)
                        }
                        Constant.MediaType.TYPE_VIDEO -> {
                            startCamera(true)
                        }
                        Constant.MediaType.TYPE_ALL -> {
                            showCameraSelectDialog()
                        }
                    }
                }
                MediaBean.itemVideo -> {
                    // For example, a duration of 20000 with maxLong 15000 is rejected with a
                    // toast, and nothing is selected.
                    if (bean.duration > maxLong) {
                        ToastUtils.showSuccessToast("请选择15秒内的视频")
                        return
                    }
                    // A plain tap on a video replaces the whole selection with that one item and
                    // returns at once, whatever maxSelect is. Multi-select goes only through the
                    // tv_check child view.
                    selectVM.selectMediaList.clear()
                    selectVM.selectMediaList.add(bean)
                    selectVM.selectMediaListLiveData.postValue(selectVM.selectMediaList)
                    finish(isOK = true)
                }
                MediaBean.itemImage -> {
                    // In crop mode the tap opens a crop screen instead of selecting. The cropped
                    // output, not the source file, becomes the result.
                    if (isCrop) {
                        if (isUserPhoto)cropUserPhoto(File(bean.path))else
                        cropImageFile(File(bean.path))
                    } else {
                        selectVM.selectMediaList.clear()
                        selectVM.selectMediaList.add(bean)
                        selectVM.selectMediaListLiveData.postValue(selectVM.selectMediaList)
                        finish(isOK = true)
                    }
                }
            }
        }
    }

    /**
     * Tapping a strip item opens a preview of all selected paths, starting at that item. Because
     * the strip's data is the selection list, position indexes the same list the paths are built
     * from.
     */
    inner class OnSelectedMediaItemClickListener : OnItemClickListener {
        override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            val bean = arrayListOf<String>()
            selectVM.selectMediaList.forEach {
                bean.add(it.path)
            }
            ImagePreviewActivity.start(this@SelectMediaActivity, bean, position)
        }
    }

    /**
     * Launches the system capture activity for a photo or video, writing into a new file. The
     * capture is started only if an app can handle the intent and the storage and camera
     * permissions are granted.
     */
    private fun starSCamear(isVideo: Boolean) {
        var takePictureIntent = Intent()
        if (isVideo) {
            takePictureIntent.action = MediaStore.ACTION_VIDEO_CAPTURE
        } else {
            takePictureIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
        }
        if (takePictureIntent.resolveActivity(packageManager) == null ||
            !XXPermissions.isGranted(
                this,
                Permission.READ_EXTERNAL_STORAGE,
                Permission.WRITE_EXTERNAL_STORAGE,
                Permission.CAMERA
            )
        ) {
            ToastUtils.showFailToast("无法启动相机")
            return
        }
        // The output file is created before launch, and the callback closure reads the same file
        // after the capture app writes to it.
        val file = createCameraFile(isVideo)
        val data = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "${AppUtils.getAppPackageName()}.provider", file)
        } else {
            Uri.fromFile(file)
        }
        // Grants the capture app read and write access to the URI so it can write into the output
        // file.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, data)
        startActivityForResult(takePictureIntent, object : OnActivityCallback {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                if (resultCode == Activity.RESULT_OK) {
                    // Scanning makes the new file visible to the media store for other apps.
                    MediaScannerConnection.scanFile(this@SelectMediaActivity.applicationContext, arrayOf(file.path), null, null)
                    // The capture is inserted at index 1 so the entry at index 0 stays first. This
                    // needs the list to already hold at least one element.
                    selectVM.allMediaList.add(
                        1,
                        MediaBean(
                            file.path,
                            duration = if (isVideo) VideoHelper.getLocalVideoDuration(file.path) else 0L,
                            isMultiple = selectVM.maxSelect > 1, itemType = if (isVideo) MediaBean.itemVideo else MediaBean.itemImage
                        )
                    )
                    selectVM.allMediaListLiveData.postValue(selectVM.allMediaList)
                }
            }
        })
    }

    /**
     * 开启相机
     */
    private fun startCamera(isVideo: Boolean) {
        XXPermissions.with(this)
            .permission(Permission.CAMERA)
            .request { _: MutableList<String>, allGranted: Boolean ->
                if (allGranted) {
                    starSCamear(isVideo)
                }
            }
    }

    /**
     * Builds the output file in DCIM/Camera, creating that directory if needed, and falls back to
     * the external storage root when the directory cannot be made. The name is IMG_ or VID_ plus a
     * yyyyMMdd_HHmmss stamp, so two captures in the same second get the same name.
     */
    private fun createCameraFile(video: Boolean): File {
        val dcim = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        val mediaStorageDir = if (dcim.exists() && dcim.isDirectory || dcim.mkdirs()) {
            dcim
        } else {
            Environment.getExternalStorageDirectory()
        }
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File(mediaStorageDir, if (video) "VID_${timeStamp}.mp4" else "IMG_${timeStamp}.jpg")
    }

    /**
     * Only a successful finish sets a result. Otherwise the caller gets the default canceled
     * result with no data, which start's callback turns into onCancel.
     */
    fun finish(isOK: Boolean) {
        if (isOK) {
            setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra("imageList", selectVM.selectMediaList))
        }
        super.finish()
    }

    /**
     * 单图裁剪
     */
    private fun cropImageFile(sourceFile: File) {
        CropActivity.start(this, sourceFile, cropRatioX, cropRatioY, cropTitle,
            listener = object : CropActivity.OnCropListener {
                override fun onSucceed(fileUri: Uri, fileName: String) {
                    val data = MediaBean()
                    // The path is resolved from the returned URI. If it cannot be resolved it is
                    // an empty string, and start's callback then drops the item because no such
                    // file exists.
                    data.path = UriUtils.getPath(this@SelectMediaActivity, fileUri) ?: ""
                    selectVM.selectMediaList.clear()
                    selectVM.selectMediaList.add(data)
                    selectVM.selectMediaListLiveData.postValue(selectVM.selectMediaList)
                    finish(isOK = true)
                }

                override fun onError(details: String) {
                    // A crop error is only logged, so the picker stays open and the user can
                    // choose again.
                    LogUtils.i("error", details)
                }
            }
        )
    }

    /**
     * 头像裁剪
     */
    private fun cropUserPhoto(sourceFile: File) {
        CropUserPhotoActivity.start(this, sourceFile, cropRatioX, cropRatioY, cropTitle,
            listener = object : CropUserPhotoActivity.OnCropListener {
                override fun onSucceed(fileUri: Uri, fileName: String) {
                    val data = MediaBean()
                    data.path = UriUtils.getPath(this@SelectMediaActivity, fileUri) ?: ""
                    selectVM.selectMediaList.clear()
                    selectVM.selectMediaList.add(data)
                    selectVM.selectMediaListLiveData.postValue(selectVM.selectMediaList)
                    finish(isOK = true)
                }

                override fun onError(details: String) {
                    LogUtils.i("error", details)
                }

                override fun onCancel() {
                    super<CropUserPhotoActivity.OnCropListener>.onCancel()
                    // Cancelling the user-photo crop closes the picker through the no-argument
                    // finish. No result is set, so the caller receives onCancel.
                    finish()
                }
            }
        )
    }

    /**
     * 显示拍照选择对话框
     */
    private fun showCameraSelectDialog() {
        CameraSelectDialog.Builder(this).setListener(
            object : CameraSelectDialog.OnListener {
                override fun takePicture() {
                    startCamera(false)
                }

                override fun recordVideo() {
                    startCamera(true)
                }
            }
        ).show()
    }

    /**
     * Callback for callers of start. onSelected receives only items whose files still exist, and
     * onCancel is optional to implement.
     */
    interface OnMediaSelectListener {
        fun onSelected(data: ArrayList<MediaBean>)

        fun onCancel() {}
    }

    companion object {
        fun start(
            activity: BaseActivity<*>,
            maxSelect: Int = 1,
            maxLong: Int = Int.MAX_VALUE,
            mediaType: Int = 0,
            selectImg: ArrayList<MediaBean>? = arrayListOf(),
            isCrop: Boolean = false,
            cropTitle: String? = "",
            isUserPhoto: Boolean = false,
            cropRatioX: Int = 4,
            cropRatioY: Int = 3,
            listener: OnMediaSelectListener?
        ) {
            val intent = Intent(activity, SelectMediaActivity::class.java)
            // A maxSelect below 1 is clamped, so for example start(maxSelect = 0) allows one item.
            intent.putExtra(
                "maxSelect",
                if (maxSelect < 1) 1
                else maxSelect
            )  //最大选择值，默认一个，如果最大选择值小于1 默认为1
            intent.putExtra(
                "selectImage",
                selectImg
            )  //默认选择列表，如果是空默认不选择
            intent.putExtra("mediaType", mediaType)  //媒体类型 0图片、1视频、2都可拍摄
            intent.putExtra("crop", isCrop)  //是否需要裁剪
            intent.putExtra("cropTitle", cropTitle)  //裁剪的标题
            intent.putExtra("maxLong", maxLong)  //视频最大时长
            intent.putExtra("userPhoto", isUserPhoto)  //支持用户裁剪拍照
            intent.putExtra("cropRatioX", cropRatioX)  //裁剪的宽
            intent.putExtra("cropRatioY", cropRatioY)  //裁剪的高
            // Result handling runs in the caller's context. A null listener ignores the result
            // entirely.
            activity.startActivityForResult(intent, object : OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    if (listener == null) return
                    // A missing intent or empty list means the user closed the screen or nothing
                    // was chosen, so onCancel is called.
                    val hashMap = data?.getParcelableArrayListExtra<MediaBean>("imageList")
                    if (hashMap.isNullOrEmpty()) {
                        listener.onCancel()
                        return
                    }
                    val iterator = hashMap.iterator()
                    while (iterator.hasNext()) {
                        val next = iterator.next()
                        // Drops entries whose path is not an existing file, including empty paths
                        // from a failed URI lookup.
                        if (!File(next.path).isFile) {
                            iterator.remove()
                        }
                    }
                    // onSelected fires only for RESULT_OK with at least one surviving item. If
                    // every item was filtered out, the caller gets onCancel instead.
                    if (resultCode == Activity.RESULT_OK && hashMap.isNotEmpty()) {
                        listener.onSelected(hashMap)
                        return
                    }
                    listener.onCancel()
                }
            })
        }
    }
}
