/*
 * Lets the user pick one document from a list and hands it back to the caller. start launches the
 * screen through a startActivityForResult overload that takes a result lambda. initData switches
 * the view model to document mode, requests media and feeds each observed list into
 * FileSelectAdapter. A tap replaces the view model's selection with that one item and closes with
 * RESULT_OK, putting the selection in the result intent under INTENT_KEY_OUT_IMAGE_LIST. The
 * callback in start reads that key back, drops entries whose paths are not regular files, and
 * reports to the listener.
 */
package com.sx.mutimedia.activity

import com.sx.architecture.common.Constant
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.sx.architecture.base.BaseActivity
import com.sx.architecture.common.bean.MediaBean
import com.sx.mutimedia.R
import com.sx.mutimedia.adapter.FileSelectAdapter
import com.sx.mutimedia.databinding.ActivitySelectLocalFileBinding
import com.sx.mutimedia.vm.SelectMediaViewModel
import java.io.File

class SelectFileActivity : BaseActivity<ActivitySelectLocalFileBinding>(), OnItemClickListener {

    /**
     * Lazy, so the view model is looked up on first use rather than when the activity is
     * constructed.
     */
    private val selectVM: SelectMediaViewModel by lazy {
        getActivityViewModel(SelectMediaViewModel::class.java)
    }

    private val selectAdapter by lazy { FileSelectAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_local_file)
    }

    override fun initView() {
        super.initView()
        bindingView.rvSeleFile.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = selectAdapter
        }
        // The activity itself handles taps; see onItemClick.
        selectAdapter.setOnItemClickListener(this)
    }

    override fun initData() {
        super.initData()
        // The type is assigned before getMediaData is called, so that call sees TYPE_DOCUMENT.
        selectVM.mediaType = Constant.MediaType.TYPE_DOCUMENT
        selectVM.getMediaData(this)

        // LiveData hands its latest value to a newly active observer, so registering after the
        // request still shows results; each emission replaces the whole adapter list.
        selectVM.allMediaListLiveData.observe(this) {
            println("-------->file" + it.size)
            selectAdapter.setNewInstance(it)
        }
    }

    /**
     * Overload of finish: a result intent is attached only when isOK is true; with false the
     * activity closes without one, and the callback in start then finds no list and calls
     * onCancel.
     */
    fun finish(isOK: Boolean) {
        if (isOK) {
            setResult(
                Activity.RESULT_OK, Intent().putParcelableArrayListExtra(
                    INTENT_KEY_OUT_IMAGE_LIST, selectVM.selectMediaList
                )
            )
        }
        super.finish()
    }

    /**
     * Single choice: the previous selection is cleared, so the list holds only the tapped item,
     * which is posted and returned at once.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = (adapter.getItem(position) as MediaBean)
        selectVM.selectMediaList.clear()
        selectVM.selectMediaList.add(item)
        selectVM.selectMediaListLiveData.postValue(selectVM.selectMediaList)
        finish(true)
    }

    companion object {
        private const val INTENT_KEY_OUT_IMAGE_LIST = "imageList"

        /**
         * 选择文件回调
         */
        fun start(activity: BaseActivity<*>, listener: SelectMediaActivity.OnMediaSelectListener?) {
            activity.startActivityForResult(
                Intent(
                    activity,
                    SelectFileActivity::class.java
                )
            ) { resultCode: Int, data: Intent? ->
                if (listener == null) {
                    return@startActivityForResult
                }
                // Null data, a null or empty list, or a list emptied by the file check all fall
                // through to onCancel.
                if (data != null) {
                    val mediaList =
                        data.getParcelableArrayListExtra<MediaBean>(INTENT_KEY_OUT_IMAGE_LIST)
                    if (mediaList != null && mediaList.isNotEmpty()) {
                        val iterator = mediaList.iterator()
                        while (iterator.hasNext()) {
                            val mediaBean = iterator.next()
                            // Removal goes through the iterator so the list can be changed while
                            // walking it; e.g. two items where one file was deleted leave one item
                            // for onSelected.
                            if (!File(mediaBean.path).isFile) {
                                iterator.remove()
                            }
                        }
                        // Both RESULT_OK and a non-empty filtered list are required before
                        // onSelected is called.
                        if (resultCode == Activity.RESULT_OK && mediaList.isNotEmpty()) {
                            listener.onSelected(mediaList)
                            return@startActivityForResult
                        }
                    }
                }
                listener.onCancel()
            }
        }
    }
}
