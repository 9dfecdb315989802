/*
 * Binds TeacherNoticeList items into item_teacher_notice rows. Each row shows the title with
 * keyword matches highlighted by a local matcher, the brief reduced from HTML to plain text, and
 * the teacher name followed by the creation time. setKeyWorld and setType store state that convert
 * reads at bind time. The type decides whether the tag image is hidden or shows the ic_get or
 * ic_send icon.
 */
package com.quavifen.home.ui.adapter

import android.graphics.Color
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.quavifen.home.R
import com.quavifen.home.bean.TeacherNoticeList
import java.util.regex.Matcher
import java.util.regex.Pattern

class TeacherNoticeListAdapter : BaseQuickAdapter<TeacherNoticeList, BaseViewHolder>
(R.layout.item_teacher_notice),
LoadMoreModule {
    private var keyWorld=""
    private var type=""

    fun setKeyWorld(keyWorld: String) {
        this.keyWorld=keyWorld
    }
    fun setType(s: String){
        type=s
    }

    override fun convert(holder: BaseViewHolder, item: TeacherNoticeList) {
        val string=matcherSearchText(Color.rgb(242,148,42),item.title,keyWorld)
        holder.setText(R.id.tv_name,string)
        holder.setText(R.id.tv_content, stripHtmlTags(item.brief))
        // Three spaces separate the name from the time, e.g. "Li" and "10:00" give "Li   10:00".
        holder.setText(R.id.tv_time, item.teacher_name+"   "+item.create_time)
        // The status view is hidden when status is "1" and shown for any other value, including
        // null.
        holder.setGone(R.id.view_status, item.status=="1")

        // An empty type hides the tag, "get" shows ic_get, and any other non-empty value shows
        // ic_send.
        if (type==""){
            holder.setGone(R.id.tag,true)
        }else{
            holder.setGone(R.id.tag,false)
            if (type=="get"){
                holder.setImageResource(R.id.tag, R.mipmap.ic_get)
            }else{
                holder.setImageResource(R.id.tag, R.mipmap.ic_send)
            }
        }

    }

    /**
     * Highlights every case-insensitive occurrence of keyword in text, with Pattern.quote making
     * characters such as '.' or '(' match literally. For example, text "Math Notice" with keyword
     * "math" gets one span from 0 to 4. Null or empty text yields an empty SpannableString.
     */
    private fun matcherSearchText(color: Int, text: String?, keyword: String): SpannableString {
        if (text != null && !TextUtils.isEmpty(text)) {
            val spannableString = SpannableString(text)
            val pattern: Pattern = Pattern.compile(Pattern.quote(keyword), Pattern.CASE_INSENSITIVE)
            val matcher: Matcher = pattern.matcher(spannableString)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                val span = ForegroundColorSpan(color)
                spannableString.setSpan(
                    span,
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            return spannableString
        }
        return SpannableString.valueOf("")
    }


    // HTML字符串转化 去除标签以及样式
    private fun stripHtmlTags(htmlString: String?): String {
        if (htmlString == null) {
            return ""
        }
        // 使用Html.fromHtml()来解析HTML字符串，然后提取纯文本
        val plainText =
            Html.fromHtml(htmlString, Html.FROM_HTML_MODE_COMPACT, null) { _, _, _, _ ->
                // 不处理未知标签
            }.toString()
        return plainText
    }
}
