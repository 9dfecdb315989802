/*
 * Shows a swipeable full-screen list of image paths or URLs in a ViewPager2, with a page counter
 * and a save button for remote images. The list arrives in one of two ways. start() puts a string
 * list and a start index into the intent, and the routed "str" extra is appended as one more
 * entry. initData fills the adapter and jumps to the index. After that, the page callback keeps
 * index, the counter and the save button in step with the page on screen.
 */
package com.quavifen.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.sx.architecture.base.BaseActivity
import com.sx.architecture.ext.setSingleClickListener
import com.sx.core.utils.DimenUtils
import com.sx.mutimedia.adapter.ImagePreviewAdapter
import com.sx.mutimedia.databinding.ActivityImagePreviewBinding
import com.sx.mutimedia.utils.PictureSaveHelper

@com.alibaba.android.arouter.facade.annotation.Route(path = "/home/ImagePreviewActivity")
class ImagePreviewActivity : BaseActivity<ActivityImagePreviewBinding>() {

    /**
     * Entries may be null; the page callback treats a null entry as an empty string.
     */
    private lateinit var images: ArrayList<String?>
    private var index:Int=0
    private val imageAdapter by lazy { ImagePreviewAdapter() }
    @com.alibaba.android.arouter.facade.annotation.Autowired
    @JvmField
    var str: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.sx.mutimedia.R.layout.activity_image_preview)
    }

    override fun initView() {
        super.initView()
        val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.isAppearanceLightStatusBars = false
        // Pads the root down by the status bar height so the top controls are not drawn under the
        // bar.
        bindingView.rootCl.setPadding(0, DimenUtils.getStatusBarHeight(this), 0, 0)
        bindingView.imagesVp.adapter = imageAdapter
        bindingView.backIv.setSingleClickListener { finish() }
        bindingView.imagesVp.registerOnPageChangeCallback(mPageChangeCallback)

        //保存图片
        bindingView.downloadIv.setSingleClickListener {
            // Saves the entry for the page most recently reported by onPageSelected.
            PictureSaveHelper.savePicCommon(this@ImagePreviewActivity,images[index])
        }
    }

    private val mPageChangeCallback: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                index=position
                bindingView.imagePreviewIndicatorTv.text = "${position + 1}/${imageAdapter.itemCount}"
                // Only entries starting with "http" can be saved, so a local path or a null entry
                // hides the button. For example, page 0 of 3 shows "1/3".
                bindingView.downloadIv.isVisible = (images[position] ?: "").startsWith("http")
            }
        }

    override fun initData() {
        super.initData()
        images = getStringArrayList(KEY_IMAGE_LIST) ?: arrayListOf()
        // The route /homeui/preview hands one picture in "str".
        str?.let { images.add(it) }
        // An empty intent list with no routed picture either closes the screen at once.
        if (images.isEmpty()) {
            finish()
            return
        }
        index = getInt(KEY_IMAGE_INDEX)
        imageAdapter.setNewInstance(images.toMutableList())
        bindingView.imagesVp.currentItem = index
    }

    override fun onDestroy() {
        super.onDestroy()
        bindingView.imagesVp.unregisterOnPageChangeCallback(mPageChangeCallback)
    }

    companion object {
        private const val KEY_IMAGE_LIST = "key_image_list"
        private const val KEY_IMAGE_INDEX = "key_image_index"
        fun start(context: Context, urls: ArrayList<String>, index: Int = 0) {
            // An empty list never starts the screen.
            if (urls.isEmpty()) return
            val intent = Intent(context, ImagePreviewActivity::class.java)
            intent.putExtra(KEY_IMAGE_LIST, urls)
            intent.putExtra(KEY_IMAGE_INDEX, index)
            context.startActivity(intent)
        }
    }

}
