/*
 * Opens each dialog and popup builder on a host screen, taps one control as a user would, and
 * checks what reached the builder's listener. Listeners append to got, and choose removes the
 * oldest entry, so each bottom-sheet check reads only the value its own tap produced. dialog and
 * view look at the latest dialog that Robolectric recorded. Each step must therefore act on the
 * dialog just shown before the next one opens. tap idles briefly after every click so that posted
 * dismissals and callbacks run before the assertions.
 */
package com.sx.ui

import android.app.Dialog
import android.content.Context
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sx.mutimedia.HostActivity
import com.sx.mutimedia.HostActivity.Companion.idle
import com.sx.mutimedia.dialog.CameraSelectDialog
import com.sx.ui.dilaog.AddFileTagDialog
import com.sx.ui.dilaog.BaseDialog
import com.sx.ui.dilaog.BottomDialog
import com.sx.ui.dilaog.BottomInputDialog
import com.sx.ui.dilaog.BottomSheetDialog
import com.sx.ui.dilaog.CommonDelDialog
import com.sx.ui.dilaog.DatePickerDialog
import com.sx.ui.dilaog.DownLoadHintDialog
import com.sx.ui.dilaog.ImageSelectDialog
import com.sx.ui.dilaog.ListPopup
import com.sx.ui.dilaog.ListSpinnerPopup
import com.sx.ui.dilaog.MessageDialog
import com.sx.ui.dilaog.ModifyNickNameDialog
import com.sx.ui.dilaog.NormalDialog
import com.sx.ui.dilaog.QjTaskDetailDialog
import com.sx.ui.dilaog.ReceiveQjbDialog
import com.sx.ui.dilaog.SelectedAvatarDialog
import com.sx.ui.dilaog.SelectedDateDialog
import com.sx.ui.dilaog.SelectedFileDialog
import com.sx.ui.dilaog.SelectedNoticeDialog
import com.sx.ui.dilaog.SelectedReplyDialog
import com.sx.ui.dilaog.SignDialog
import com.sx.ui.dilaog.UserAgreeCancel
import com.sx.ui.dilaog.UserAgreePolicy
import com.sx.ui.dilaog.UserPayment
import com.sx.ui.dilaog.WheelSelectDialog
import com.sx.ui.dilaog.WheelSingleSelectDialog
import com.sx.ui.widget.WheelView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    /**
     * Built when the class is created, so each test gets a fresh host screen.
     */
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val got = ArrayList<Any?>()

    /**
     * Returns the last dialog shown even after it is dismissed, which lets the tests check
     * isShowing after a tap.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun view(id: Int): View = dialog().findViewById(id)
    private fun tap(id: Int) {
        view(id).performClick()
        idle(20)
    }

    /** Taps the option [id] of the bottom sheet just shown and returns what its listener got. */
    private fun choose(id: Int): Any? {
        // Fails fast if the builder opened something other than a visible bottom sheet.
        assertTrue(dialog() is BottomSheetDialog && dialog().isShowing)
        idle(50)
        // The option's top in the window plus its height must fit within the decor view, so a
        // sheet cut off at the bottom fails here rather than passing on a hidden view.
        val at = IntArray(2).also { view(id).getLocationInWindow(it) }
        assertTrue("the option shows in the window", at[1] + view(id).height <= dialog().window!!.decorView.height)
        tap(id)
        assertFalse(dialog().isShowing)
        // removeAt(0) throws on an empty list, so a listener that was never called fails the test
        // here.
        return got.removeAt(0)
    }

    private fun s(id: Int) = activity.getString(id)

    @Test
    fun bottomSheetsHandTheTappedLabelToTheirListener() {
        SelectedFileDialog.Builder(activity).setListener(object : SelectedFileDialog.OnListener {
            override fun selectLanguage(type: String) { got += type }
        }).show()
        assertEquals(s(R.string.str_shipin), choose(R.id.none_tv))
        SelectedReplyDialog.Builder(activity).setListener(object : SelectedReplyDialog.OnListener {
            override fun selectLanguage(type: String) { got += type }
        }).show()
        assertEquals(s(R.string.str_fou), choose(R.id.woman_tv))
        val notice = object : SelectedNoticeDialog.OnListener { override fun selectCollect(type: String) { got += type } }
        // With "1" passed as the second argument the edit option is hidden; the builder without it
        // shows the edit option, which is then chosen.
        SelectedNoticeDialog.Builder(activity, "1").setListener(notice).show()
        assertEquals(View.GONE, view(R.id.bianji_tv).visibility)
        assertEquals(s(R.string.str_add_shoucang), choose(R.id.man_tv))
        SelectedNoticeDialog.Builder(activity).setListener(notice).show()
        assertEquals(s(R.string.str_bianji), choose(R.id.bianji_tv))
        SelectedAvatarDialog.Builder(activity).setListener(object : SelectedAvatarDialog.OnListener {
            override fun selectToPickure(type: String) { got += type }
        }).show()
        assertEquals(s(R.string.ui_from_album), choose(R.id.woman_tv))
        SelectedDateDialog.Builder(activity).setListener(object : SelectedDateDialog.OnListener {
            override fun selectToPickure(type: String) { got += type }
        }).show()
        assertEquals(s(R.string.str_zidingyi), choose(R.id.none_tv))
        DatePickerDialog.Builder(activity).setListener(object : DatePickerDialog.OnListener {
            override fun selectToPickure(type: String) { got += type }
        }).show()
        val today = Calendar.getInstance()
        // The picker starts on today, and the expected text is built without zero padding; MONTH
        // counts from 0, hence the + 1, so 7 May 2024 reads "2024-5-7".
        assertEquals("${today.get(Calendar.YEAR)}-${today.get(Calendar.MONTH) + 1}-${today.get(Calendar.DATE)}", choose(R.id.bt_login))
        CommonDelDialog.Builder(activity).setListener(object : CommonDelDialog.OnListener { override fun del() { got += "del" } }).show()
        assertEquals("del", choose(R.id.del_tv))
        ImageSelectDialog.Builder(activity).setListener(object : ImageSelectDialog.OnListener {
            override fun camera() { got += "camera" }
            override fun album() { got += "album" }
        }).show()
        assertEquals("album", choose(R.id.album_tv))
        CameraSelectDialog.Builder(activity).setListener(object : CameraSelectDialog.OnListener {
            override fun takePicture() { got += "picture" }
            override fun recordVideo() { got += "video" }
        }).show()
        assertEquals("video", choose(com.sx.mutimedia.R.id.video_tv))
    }

    @Test
    fun agreementDialogsReportTheLinksAndTheButtons() {
        UserAgreePolicy.Builder(activity).setTitle(s(R.string.xieyi)).setContent().setListener(object : UserAgreePolicy.OnListener {
            override fun onCancel() { got += "cancel" }
            override fun onConfirm() { got += "confirm" }
            override fun userPolicy() { got += "agreement" }
            override fun privacyPolicy() { got += "privacy" }
        }).show()
        val content = (view(R.id.tv_ui_content) as TextView)
        // Every clickable span in the agreement text is clicked in the order getSpans returns
        // them; the expected "agreement", "privacy" order shows the terms link comes first.
        val links = (content.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        links.forEach { it.onClick(content) }
        tap(R.id.tv_ui_confirm)
        assertEquals(listOf("agreement", "privacy", "confirm"), got)
        assertFalse(dialog().isShowing)

        got.clear()
        UserAgreeCancel.Builder(activity).setContent("Dissolve the group?").setListener(object : UserAgreeCancel.OnListener {
            override fun onCancel() { got += "cancel" }
            override fun onConfirm() { got += "confirm" }
        }).show()
        // With no label set, the confirm button shows the common confirm string.
        assertEquals(s(R.string.common_confirm), (view(R.id.tv_ui_confirm) as TextView).text.toString())
        tap(R.id.tv_ui_cancel)
        UserPayment.Builder(activity).setListener(object : UserPayment.OnListener {
            override fun onCancel() { got += "close" }
            override fun onConfirm() { got += "ok" }
            override fun noReminder() { got += "no reminder" }
        }).show()
        tap(R.id.tv_ui_no)
        // Cancel on the second dialog and "no reminder" on the payment dialog each add one entry,
        // in tap order.
        assertEquals(listOf("cancel", "no reminder"), got)
    }

    @Test
    fun confirmDialogsHandTheDialogAndTheInput() {
        MessageDialog.Builder(activity).setTitle("Log out").setMessage("Log out now?")
            .setListener(object : MessageDialog.OnListener { override fun onConfirm(dialog: BaseDialog?) { got += dialog } }).show()
        // Kept because dialog() would return whatever opens next, and the listener must get this
        // very dialog.
        val shown = dialog()
        tap(R.id.tv_ui_confirm)
        assertEquals(listOf<Any?>(shown), got)
        assertFalse(shown.isShowing)

        got.clear()
        AddFileTagDialog.Builder(activity).setTitle("New folder").setListener(object : AddFileTagDialog.OnListener {
            override fun onConfirm(content: String) { got += content }
            override fun onCancel() { got += "cancel" }
        }).show()
        // Confirming with empty input adds nothing to got and leaves the dialog open.
        tap(R.id.tv_ui_confirm)
        assertTrue("empty input keeps it open", dialog().isShowing)
        (view(R.id.se_ui_content) as EditText).setText("Trips")
        tap(R.id.tv_ui_confirm)
        // setContent prefills "Amy", so confirming without typing hands that text on.
        ModifyNickNameDialog.Builder(activity).setContent("Amy").setListener(object : ModifyNickNameDialog.OnListener {
            override fun onConfirm(content: String) { got += content }
            override fun onCancel() { got += "cancel" }
        }).show()
        tap(R.id.tv_ui_confirm)
        BottomInputDialog.Builder(activity).setListener { got += it }.show()
        // Sending with empty input adds nothing; only the later "hello" reaches got.
        tap(R.id.sb_send)
        (view(R.id.et_input) as EditText).setText("hello")
        tap(R.id.sb_send)
        assertEquals(listOf("Trips", "Amy", "hello"), got)
    }

    @Test
    fun otherDialogsReportTheirChoices() {
        BottomDialog.Builder(activity).setListener(object : BottomDialog.OnListener {
            override fun onWechat(dialog: BaseDialog) { got += "wechat" }
            override fun onQq(dialog: BaseDialog) { got += "qq" }
            override fun onPWd(dialog: BaseDialog) { got += "password" }
        }).show()
        tap(R.id.ll_d_wx)
        // 1536 bytes are 1536 / 1024 = 1.5 KB, the size the content text must show.
        DownLoadHintDialog.Builder(activity).title("").setContent(1536).setListener(object : DownLoadHintDialog.OnListener {
            override fun downLoad() { got += "download" }
            // Only "download" is expected from this dialog, so tapping download must not call
            // setIsShow.
            override fun setIsShow(isShow: Boolean?) { got += isShow }
        }).show()
        assertTrue((view(R.id.tv_ui_content) as TextView).text.contains("1.5 KB"))
        tap(R.id.tv_down_load)
        NormalDialog.Builder(activity).setTitle("Done").setListener(object : NormalDialog.OnListener {
            override fun onConfirm(dialog: BaseDialog?) { got += "normal" }
        }).show()
        tap(R.id.tv_button)
        SignDialog.Builder(activity).setMessage("Signed in").setListener(object : SignDialog.OnListener {
            override fun onConfirm(dialog: BaseDialog?) { got += "sign" }
        }).show()
        tap(R.id.tv_ui_confirm)
        // The builder takes its own type as a parameter, so a local subclass supplies it; Reward
        // uses a nullable type, which makes the chained calls return nullable values and explains
        // the !! below.
        class Task(context: Context) : QjTaskDetailDialog.Builder<Task>(context)
        Task(activity).setTitle("Task").setConfirm("领取")
            .setListener(object : QjTaskDetailDialog.OnListener { override fun onConfirm() { got += "task" } }).show()
        tap(R.id.tv_button)
        class Reward(context: Context) : ReceiveQjbDialog.Builder<Reward?>(context)
        Reward(activity).setTitle(5)!!.setListener(object : ReceiveQjbDialog.OnListener { override fun onConfirm() { got += "reward" } })!!.show()
        tap(R.id.tv_button)
        assertEquals(listOf("wechat", "download", "normal", "sign", "task", "reward"), got)
    }

    @Test
    fun wheelDialogsHandThePickedValue() {
        WheelSingleSelectDialog.Builder(activity, "Grade", listOf("G1", "G2", "G3")).setListener(object : WheelSingleSelectDialog.OnListener {
            override fun selectDate(wheelDate: String, index: Int) { got += "$wheelDate $index" }
        }).show()
        val wheel = view(R.id.wl_picker) as WheelView
        wheel.measure(0, 0)
        // Assumes the wheel shows five rows; dragging up by one row height moves the choice from
        // G1 to G2, reported with index 1.
        val rowHeight = wheel.measuredHeight / 5f
        val t = SystemClock.uptimeMillis()
        // All three events share one timestamp and move a single row, ending in a plain up with no
        // fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 200f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10f, 200f - rowHeight, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10f, 200f - rowHeight, 0))
        tap(R.id.btnSubmit)
        // Months count from 0, so 4 is May; submitting without moving the wheel returns this
        // initial day as "2024-05-20".
        val day = Calendar.getInstance().apply { set(2024, 4, 20, 0, 0, 0) }
        WheelSelectDialog.Builder(activity, "Date", day, Calendar.getInstance().apply { set(2020, 0, 1) },
            Calendar.getInstance().apply { set(2030, 11, 31) }, null).setListener(object : WheelSelectDialog.OnListener {
            override fun selectDate(wheelDate: java.util.Date) { got += android.text.format.DateFormat.format("yyyy-MM-dd", wheelDate).toString() }
        }).show()
        tap(R.id.btnSubmit)
        assertEquals(listOf("G2 1", "2024-05-20"), got)
    }

    @Test
    fun listPopupsHandTheTappedRow() {
        val anchor = activity.window.decorView
        val popup = ListPopup.Builder(activity).setList("Newest", "Oldest").setListener(object : ListPopup.OnListener<String> {
            override fun onSelected(popupWindow: com.sx.ui.dilaog.BasePopupWindow?, position: Int, data: String) { got += "$position $data" }
        })
        popup.showAsDropDown(anchor)
        // ListPopup's content view is the list itself, while ListSpinnerPopup wraps it, so that
        // list is found by id.
        val list = popup.popupWindow!!.contentView as RecyclerView
        // The list is laid out by hand so the rows have view holders that can be clicked.
        list.measure(0, 0); list.layout(0, 0, 300, 400)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val spinner = ListSpinnerPopup.Builder(activity).setList("A", "B", "C").setListener(object : ListSpinnerPopup.OnListener<String> {
            override fun onSelected(popupWindow: com.sx.ui.dilaog.BasePopupWindow?, position: Int, data: String) { got += "$position $data" }
        })
        spinner.showAsDropDownList(anchor)
        val rows = spinner.popupWindow!!.contentView.findViewById<RecyclerView>(R.id.rv_sort)
        rows.measure(0, 0); rows.layout(0, 0, 300, 400)
        rows.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Each entry is the zero-based position followed by that row's label.
        assertEquals(listOf("1 Oldest", "2 C"), got)
    }
}
