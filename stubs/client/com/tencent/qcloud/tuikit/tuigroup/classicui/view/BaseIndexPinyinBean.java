// Stand-in for the IM kit's BaseIndexPinyinBean (Tencent TUIKit index list, in the package this project uses): a row of
// an indexed list; its index tag is the first letter of its target's pinyin.
package com.tencent.qcloud.tuikit.tuigroup.classicui.view;

public abstract class BaseIndexPinyinBean {
    private String baseIndexTag;
    private String baseIndexPinyin;

    /** The text the index is made from, e.g. a name. */
    public abstract String getTarget();

    /** False keeps the row where it is, above the indexed rows, with no tag of its own. */
    public boolean isNeedToPinyin() {
        return true;
    }

    /** Whether a header with the tag is drawn above the first row of its tag. */
    public boolean isShowSuspension() {
        return true;
    }

    public String getBaseIndexTag() {
        return baseIndexTag;
    }

    public void setBaseIndexTag(String baseIndexTag) {
        this.baseIndexTag = baseIndexTag;
    }

    public String getBaseIndexPinyin() {
        return baseIndexPinyin;
    }

    public void setBaseIndexPinyin(String baseIndexPinyin) {
        this.baseIndexPinyin = baseIndexPinyin;
    }
}
