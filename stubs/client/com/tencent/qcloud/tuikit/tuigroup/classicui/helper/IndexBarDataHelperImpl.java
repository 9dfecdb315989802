// Stand-in for the IM kit's index bar data helper (Tencent TUIKit index list): pinyin (pinyin4j), tags and order of
// the rows of an indexed list.
package com.tencent.qcloud.tuikit.tuigroup.classicui.helper;

import com.tencent.qcloud.tuikit.tuigroup.classicui.view.BaseIndexPinyinBean;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

import java.util.Collections;
import java.util.List;

public class IndexBarDataHelperImpl implements IIndexBarDataHelper {
    public static final String OTHER = "#";

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin()) continue;
            StringBuilder pinyin = new StringBuilder();
            for (char c : bean.getTarget().toCharArray()) {
                String[] readings = null;
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (Exception ignored) {
                }
                pinyin.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(Character.toUpperCase(c)));
            }
            bean.setBaseIndexPinyin(pinyin.toString());
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas) {
        for (BaseIndexPinyinBean bean : datas) {
            if (!bean.isNeedToPinyin()) continue;
            String pinyin = bean.getBaseIndexPinyin();
            char first = pinyin == null || pinyin.isEmpty() ? ' ' : pinyin.charAt(0);
            bean.setBaseIndexTag(first >= 'A' && first <= 'Z' ? String.valueOf(first) : OTHER);
        }
        return this;
    }

    /** Rows that keep their place first, then by tag (A..Z, then #), then by pinyin. */
    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        convert(datas);
        fillInexTag(datas);
        Collections.sort(datas, (a, b) -> {
            if (!a.isNeedToPinyin() || !b.isNeedToPinyin()) {
                return Boolean.compare(a.isNeedToPinyin(), b.isNeedToPinyin());
            }
            boolean aOther = OTHER.equals(a.getBaseIndexTag());
            boolean bOther = OTHER.equals(b.getBaseIndexTag());
            if (aOther != bOther) return aOther ? 1 : -1;
            return a.getBaseIndexPinyin().compareTo(b.getBaseIndexPinyin());
        });
        return this;
    }

    /** The tags of the rows, in order, each once. */
    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas, List<String> tags) {
        for (BaseIndexPinyinBean bean : datas) {
            String tag = bean.getBaseIndexTag();
            if (tag != null && !tags.contains(tag)) tags.add(tag);
        }
        return this;
    }
}
