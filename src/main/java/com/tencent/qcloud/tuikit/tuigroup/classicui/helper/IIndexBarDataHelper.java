/*
 * Declares the steps for preparing BaseIndexPinyinBean lists for an index bar: converting, filling
 * index tags, sorting, and collecting tags into a given list. Each step returns an
 * IIndexBarDataHelper, so the calls can be chained.
 */
package com.tencent.qcloud.tuikit.tuigroup.classicui.helper;

import com.tencent.qcloud.tuikit.tuigroup.classicui.view.BaseIndexPinyinBean;

import java.util.List;

public interface IIndexBarDataHelper {
    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas);

    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> datas);

    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas);

    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> datas, List<String> tags);
}
