// Stand-in for the IM kit's contacts page (Tencent TUIKit tuicontact, routed at /conversation/converList in this
// project): the teacher's contacts tab, the same two pages as the parent's (contacts, groups) with the search box.
package com.tencent.qcloud.tuikit.tuicontact.classicui.pages;

public class TUIContactFragment extends TUIPartentFragment {
}
