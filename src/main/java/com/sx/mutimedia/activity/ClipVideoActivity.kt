/*
 * Lets the user choose a cover frame from a video. Frames are sampled at even intervals, shown in
 * a horizontal snapping strip, and the header preview follows either the strip's scroll position
 * or a tapped frame. initData reads the video path from the launching intent and calls
 * getLocalVideoCover, which fills imgData and hands that same list to clipAdapter; the frame it
 * returns decides the orientation flag. Frames wider than tall go straight into coverImg, while
 * other frames are shown blurred there with a sharp copy in ivVertical. The right title action
 * snapshots the header image area, saves it to the album and returns its file path as the result.
 */
package com.sx.mutimedia.activity

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sx.architecture.base.BaseActivity
import com.sx.architecture.util.UriUtils
import com.sx.core.image.ImageLoader
import com.sx.core.utils.LogUtils
import com.sx.mutimedia.R
import com.sx.mutimedia.adapter.ClipAdapter
import com.sx.mutimedia.adapter.CustomItemDecoration
import com.sx.mutimedia.databinding.ActivityClipVideoBinding
import com.sx.mutimedia.utils.PictureSaveHelper
import com.sx.mutimedia.utils.VideoHelper
import com.sx.mutimedia.widget.PlayerView
import com.sx.ui.titlebar.OnTitleBarListener
import com.sx.ui.titlebar.TitleBar
import java.io.File
import kotlin.properties.Delegates

class ClipVideoActivity : BaseActivity<ActivityClipVideoBinding>(), PlayerView.OnPlayListener,
    OnItemClickListener {
    /**
     * Last frame chosen by the initial load or a tap; the saved result is taken from a snapshot of
     * the header view, not read from this field.
     */
    private lateinit var coverImg: Bitmap
    /**
     * Index of the frame currently previewed from scrolling; -1 means none yet, so the first
     * scroll always updates the header.
     */
    private var lastSelectPosition: Int = -1
    /**
     * True when the first loaded frame is wider than tall; reading it before initData's posted
     * block runs throws IllegalStateException.
     */
    private var orientation by Delegates.notNull<Boolean>()

    private lateinit var clipAdapter: ClipAdapter

    /**
     * Sampled frames, in time order; the adapter receives this same list, so scroll positions
     * index into it directly.
     */
    private lateinit var imgData: MutableList<Bitmap>

    private lateinit var videoPath: String

    /**
     * On success this turns the picked content Uri into a file path (empty if unresolved), shows
     * its cover, and samples its frames, which appends them to the existing imgData.
     */
    private val coverVideoResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val uri = result.data?.data
                videoPath = UriUtils.getPath(this, uri) ?: ""
                bindingView.header.bindingView.coverImg.setImageBitmap(VideoHelper.getLocalVideoCover(videoPath))
                getLocalVideoCover(videoPath)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clip_video)
    }

    override fun initView() {
        super.initView()
        val titleBar = bindingView.tbTitle
        titleBar.setRightTitle("完成")
        titleBar.setRightTitleColor(ContextCompat.getColor(this, R.color.color_007AFF))
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }

            // The header layout is captured as drawn, so any blur or overlay shown there is part
            // of the saved image; the path of the album copy goes back as the "path" extra.
            override fun onRightClick(titleBar: TitleBar?) {
                super.onRightClick(titleBar)
                coverImg = loadBitmapFromView(bindingView.header.bindingView.rlImg)
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                val saveToAlbum =
                    PictureSaveHelper.saveToAlbum(this@ClipVideoActivity, coverImg)
                intent.putExtra("path", UriUtils.getPath(this@ClipVideoActivity, saveToAlbum))
                setResult(RESULT_OK, intent)
                finish()
            }
        })
        // Must run before initData's work, because getLocalVideoCover calls setNewInstance on
        // clipAdapter.
        initRv()
    }

    override fun initData() {
        super.initData()
        imgData = ArrayList()
        showDialog()
        // Extraction runs in a later main-thread message, so showDialog returns first; the work
        // itself still runs on the main thread.
        Handler(Looper.getMainLooper()).post {
            // Throws NullPointerException if the "path" extra is missing or no frame could be
            // decoded.
            val localVideoCover = getLocalVideoCover(intent.getStringExtra("path")!!)!!
            coverImg = localVideoCover

            val localBitmap = localVideoCover

            val width = localBitmap.width
            val height = coverImg.height
            // For example, a 1920x1080 frame sets orientation to true; a square frame takes the
            // portrait branch.
            if (width > height) {
                orientation = true
                bindingView.header.bindingView.ivVertical.visibility = View.GONE
                bindingView.header.bindingView.coverImg.setImageBitmap(localVideoCover)
            } else {
                orientation = false
                ImageLoader.loadBlurImage(bindingView.header.bindingView.coverImg, coverImg, null)
                bindingView.header.bindingView.ivVertical.setImageBitmap(localVideoCover)
            }
            hideDialog()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun cropImageFile(sourceFile: File) {

        // Passes 4 and 3 to CropActivity; on success the cropped file's path is returned as the
        // result, and errors are only logged.
        CropActivity.start(this, sourceFile, 4, 3, "", listener = object : CropActivity.OnCropListener {
            override fun onSucceed(fileUri: Uri, fileName: String) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.putExtra("path", UriUtils.getPath(this@ClipVideoActivity, fileUri))
                setResult(RESULT_OK, intent)
                finish()
            }

            override fun onError(details: String) {
                LogUtils.i("error", details)
            }
        })
    }

    private fun initRv() {
        bindingView.footer.bindingView.rvVideo.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        clipAdapter = ClipAdapter()
        bindingView.footer.bindingView.rvVideo.adapter = clipAdapter
        val linearSnapHelper = LinearSnapHelper()
        linearSnapHelper.attachToRecyclerView(bindingView.footer.bindingView.rvVideo)
        bindingView.footer.bindingView.rvVideo.addItemDecoration(CustomItemDecoration())
        bindingView.footer.bindingView.rvVideo.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?

                val firstItem = layoutManager!!.findFirstVisibleItemPosition()
                val lastItem = layoutManager.findLastVisibleItemPosition()

                // Picks the item after the first visible one, except at either end. For example,
                // with 20 frames, seeing items 0..1 selects 0, seeing 18..19 selects 19, and
                // seeing 5..7 selects 6. Returning early when the choice is unchanged avoids
                // reloading the same bitmap on every scroll pixel.
                val selectPosition = if (firstItem == 0 && lastItem == 1) {
                    if (lastSelectPosition == 0) {
                        return
                    } else {
                        0
                    }
                } else if (firstItem == imgData.size - 2 && lastItem == imgData.size - 1) {
                    if (lastSelectPosition == imgData.size - 1) {
                        return
                    } else {
                        imgData.size - 1
                    }
                } else {
                    if (lastSelectPosition == firstItem + 1) {
                        return
                    } else {
                        firstItem + 1
                    }
                }
                lastSelectPosition = selectPosition
                if (orientation) {
                    bindingView.header.bindingView.coverImg.setImageBitmap(imgData[lastSelectPosition])
                } else {
                    ImageLoader.loadBlurImage(bindingView.header.bindingView.coverImg, imgData[lastSelectPosition], null)
                    bindingView.header.bindingView.ivVertical.setImageBitmap(imgData[lastSelectPosition])
                }
            }

        })

        clipAdapter.setOnItemClickListener(this)
    }


    /**
     * The view must already be laid out with a nonzero size, since Bitmap.createBitmap throws
     * IllegalArgumentException for zero width or height. layout moves the view to the origin so
     * that it draws at the top-left of the canvas.
     */
    fun loadBitmapFromView(v: View): Bitmap {
        val width = v.width
        val height = v.height
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        v.layout(0, 0, width, height)
        v.draw(canvas)
        return bitmap
    }

    private fun getLocalVideoCover(localPath: String): Bitmap? {
        val media = MediaMetadataRetriever()
        var bitmap: Bitmap? = null
        try {
            // Interval between the 20 sampled frames, in milliseconds
            var timeParse:Long?
            try {
                media.setDataSource(localPath)
                // Duration metadata is in milliseconds and may be absent, in which case timeParse
                // stays null and only one sample at time zero is taken.
                timeParse = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong()
                // Integer division: a 10000 ms video gives 500, while a video under 20 ms gives 0
                // and all 20 samples land at time zero.
                timeParse = timeParse?.div(20)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                return null
            }
            try {
                // getFrameAtTime expects microseconds, hence the factor of 1000. With a 500 ms
                // interval, item 3 asks for 1,500,000 µs, and OPTION_CLOSEST_SYNC returns the
                // nearest sync frame.
                for (item in 0 until if (timeParse == null) 1 else 20) {
                    val frame = media.getFrameAtTime(
                        (timeParse ?: 0L)*1000*item,
                        MediaMetadataRetriever.OPTION_CLOSEST_SYNC
                    )
                    // Use the arrayList to keep a non-empty bitmap.
                    if (frame != null) {
                        bitmap = frame
                        imgData.add(frame)
                    }
                }
                // Hands over the whole accumulated list, so frames from earlier calls stay in the
                // strip.
                clipAdapter.setNewInstance(imgData)
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                // A failure partway through sampling keeps the frames already collected and
                // returns the latest of them; if none was collected, control falls through to the
                // final return of null.
                if (bitmap != null)
                    return bitmap
            }
        } finally {
            // Runs on every exit, including the early returns, so the retriever is always
            // released.
            media.release()
        }
        // This holds the last non-null frame that getFrameAtTime returned, which is null if no
        // sample had a frame.
        return bitmap
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // adapter.data is the imgData list, so the cast holds; lastSelectPosition is left
        // unchanged by a tap.
        coverImg = adapter.data[position] as Bitmap
        if (orientation) {
            bindingView.header.bindingView.coverImg.setImageBitmap(coverImg)
        } else {
            ImageLoader.loadBlurImage(bindingView.header.bindingView.coverImg, coverImg, null)
            bindingView.header.bindingView.ivVertical.setImageBitmap(coverImg)
        }
    }
}
