/*
 * Shows a list of teachers with a sticky letter header and a side index bar, lets the user tick
 * teachers one at a time or all at once, and reports the choices over LiveEventBus. The view
 * model's teacher groups are flattened into list, and rows whose id appears in the saved
 * all-select string are marked selected. Each change posts the touched ids on "up" or "down", then
 * posts on "fragment2" the set of selected ids that are not in the saved select list. Incoming
 * "up" and "down" events change rows only while the fragment is not resumed. "search" filters rows
 * by nickname, and "addTeacher" adds members and then closes the activity.
 */
package com.quavifen.home.ui.fragment

import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sx.architecture.base.BaseFragment
import com.sx.architecture.common.preference.NormalSetting
import com.sx.ui.bean.ItemListBean
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuikit.tuigroup.classicui.suspension.SuspensionDecoration
import com.quavifen.home.R
import com.quavifen.home.bean.TeacherBean
import com.quavifen.home.databinding.PopupStartGroupSelectTeacherFragmentBinding
import com.quavifen.home.ui.adapter.TeacherMemberListAdapter
import com.quavifen.home.viewmodel.MyGrooupMemberModel

class MyStartGroupMemberSelectTeacherFragment : BaseFragment<PopupStartGroupSelectTeacherFragmentBinding>() {

    /**
     * True from onResume until onPause. upDate ignores events while it is true, so this fragment's
     * own "up" and "down" posts are not applied back to it.
     */
    private var isShow = false

    @JvmField
    var groupId: String = ""

    /**
     * Comma-separated ids read once in initView. They go to the adapter and are left out of the
     * "fragment2" set.
     */
    private var selectList = ""

    /**
     * Comma-separated ids read in initData and again in each onResume. A row whose im_id is among
     * them is marked selected.
     */
    private var allSelect = ""
    /**
     * Holds the ids for a single "up" or "down" post and is cleared before each one.
     */
    private var upDown = mutableListOf<String>()
    var layoutManager: CustomLinearLayoutManager? = null
    private val teacherNoticeListModel: MyGrooupMemberModel by viewModels()
    /**
     * All teachers from every group. Search results are built from this list.
     */
    private var list: MutableList<TeacherBean> = ArrayList<TeacherBean>().toMutableList()
    private val searchList: MutableList<TeacherBean> = ArrayList<TeacherBean>().toMutableList()

    private val groupListAdapter: TeacherMemberListAdapter by lazy {
        TeacherMemberListAdapter()
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_start_group_select_teacher_fragment
    }


    override fun initView() {
        selectList = NormalSetting.getSelectList()

        // Copies the toggled state of the all-box onto every row the adapter now holds, which is
        // the search result when a filter is active, and posts all their ids together. A row with
        // a null im_id throws here.
        bindView.llAll.setOnClickListener {
            upDown.clear()
            bindView.all.isChecked = !bindView.all.isChecked
            for (i in groupListAdapter.data) {
                i.selected = bindView.all.isChecked
                upDown.add(i.im_id!!)
            }
            groupListAdapter.notifyDataSetChanged()
            if (bindView.all.isChecked) {
                LiveEventBus.get<String>("up").post(upDown.joinToString(","))
            } else {
                LiveEventBus.get<String>("down").post(upDown.joinToString(","))
            }
            setMembers()
        }

        layoutManager = CustomLinearLayoutManager(context)
        bindView.list.layoutManager = layoutManager

        // Flattens each group's beans into list and sets checked on each bean. selected is set
        // only when the bean's id appears in a non-empty allSelect.
        teacherNoticeListModel.teacherList.observe(this, { it ->
            for (bean in it.list) {
                for (translationData in bean.list) {
                    translationData.checked = true
                    if (!allSelect.equals("")) {
                        if (allSelect.split(",").contains(translationData.im_id!!)) {
                            translationData.selected = true
                        }
                    }
                    list.add(translationData)
                }
            }

            bindView.list.adapter = groupListAdapter

            groupListAdapter.setSelectList(selectList)
            setData(list)
        })

        // Toggles one row and posts only that row's id, on "up" if it is now selected and on
        // "down" if not.
        groupListAdapter.setOnItemClickListener { adapter, view, position ->

            groupListAdapter.data[position].selected = !groupListAdapter.data[position].selected
            groupListAdapter.notifyItemChanged(position)

            if (groupListAdapter.data[position].selected) {
                upDown.clear()
                upDown.add(groupListAdapter.data[position].im_id!!)
                LiveEventBus.get<String>("up").post(upDown.joinToString(","))
            } else {
                upDown.clear()
                upDown.add(groupListAdapter.data[position].im_id!!)
                LiveEventBus.get<String>("down").post(upDown.joinToString(","))
            }
            setMembers()
        }

    }

    private var mDecoration: SuspensionDecoration? = null

    /**
     * The decoration is built only on the first call. Later calls hand it the new rows through
     * setDatas. The index bar receives its hint view and layout manager before its source data.
     */
    private fun setData(list1: MutableList<TeacherBean>){
        if (mDecoration == null) {
            mDecoration = SuspensionDecoration(context, list1)
            bindView.list.addItemDecoration(mDecoration!!)
        }

        //使用indexBar
        //使用indexBar
        bindView.contactIndexBar
                //这里必须先设置好TextView的hint
                //这里必须先设置好TextView的hint
                ?.setPressedShowTextView(bindView.contactTvSideBarHint)?.setNeedRealIndex(true) //索引是否是真实索引，即没有的字母是否也考虑进去，考虑则显示，不考虑则过滤掉
                ?.setLayoutManager(layoutManager)
        groupListAdapter.setNewInstance(list1);
        //数据加载完毕之后再调用setDatas()方法
        //数据加载完毕之后再调用setDatas()方法
        bindView.contactIndexBar
                ?.setSourceDatas(list1)
                ?.invalidate()

        mDecoration!!.setDatas(list1)


        //设置点击某个索引时，相应位置头部局切换到响应位置
        //设置点击某个索引时，相应位置头部局切换到响应位置
        mDecoration!!.setOnScrollTagListener { tag ->
            bindView.contactIndexBar?.drawCircle(tag)
        }

        groupListAdapter.notifyDataSetChanged()
    }


    /**
     * Re-reads allSelect, which may have changed while the fragment was hidden. When it is empty,
     * each row keeps its current selected state.
     */
    override fun onResume() {
        super.onResume()
        allSelect = NormalSetting.getAllSelect()
        isShow = true
        if(list.size>0){
            for (translationData in list) {
                if (!allSelect.equals("")) {
                     translationData.selected = allSelect.split(",").contains(translationData.im_id!!)
                }
            }
            setData(list)
        }
    }

    override fun onPause() {
        super.onPause()
        isShow = false
    }
    /**
     * 总监选择过会自动选中，没选中的都会加入列表中
     */
    private fun setMembers() {
        // Example: selectList "a,b" with rows a and c selected posts {c}.
        var list: MutableSet<String> = HashSet()

        for (merchandiserBean in groupListAdapter.data) {
             if (merchandiserBean.selected) {
                 val imId = merchandiserBean.im_id
                 if(imId != null && !selectList.split(",").contains(imId)){
                     list.add(imId)
                 }
            }

        }

        setMemberList(list)
    }

    /**
     * 将选中的用户发送出去
     *
     * @param list
     */
    private fun setMemberList(list: Set<String>) {
        LiveEventBus.get<Set<String>>("fragment2").post(list)
    }

    override fun initData() {

        allSelect = NormalSetting.getAllSelect()

        // Starts the load. The results arrive through the teacherList observer in initView.
        teacherNoticeListModel.getTeacherList_2();

        // Joins the event's ids into one string and adds them to the event's group with type "1".
        // The activity finishes in the completion callback.
        LiveEventBus.get<ItemListBean>("addTeacher").observe(this,{

            var list = mutableListOf<String>()
            for(im in it.list){
                list.add(im)
            }
            var type = "1"
            var  s  = list.joinToString(",")
            var groupId = it.groupId
            teacherNoticeListModel.addMember(s,type,groupId){
                this.activity?.finish()
            }
        })

        // An empty query restores the full list. Otherwise a row matches when its nickname
        // contains the query, ignoring case, and rows with a null nickname never match.
        LiveEventBus.get<String>("search").observe(this,{
            searchList.clear()
            if(TextUtils.isEmpty(it)){
                setData(list)
            }else{
                for(box in list){
                    if(box.nickname!=null&&box.nickname!!.lowercase().contains(it.lowercase())){
                        searchList.add(box)
                    }
                }
                setData(searchList)

            }

        })

        LiveEventBus.get<String>("up").observe(this,{
            upDate(it,true)
        })
        LiveEventBus.get<String>("down").observe(this,{
            upDate(it,false)
        })
    }

    /**
     * isAll is the selected value given to every row whose id is in s.
     */
    private fun upDate(s:String,isAll:Boolean){
        // Events arriving while this fragment is resumed come from its own clicks and are ignored.
        if(!isShow){
            for((index,box) in groupListAdapter.data.withIndex()){
                // An id matches when it is one of the entries of the comma-joined string, e.g. "a1,b2"
                // or "[a1, b2]" marks rows a1 and b2.
                if(s.removeSurrounding("[", "]").split(",").map { it.trim() }.contains(box.im_id!!)){
                    groupListAdapter.data[index].selected = isAll
                    groupListAdapter.notifyItemChanged(index)

                }
            }
        }

    }


}
