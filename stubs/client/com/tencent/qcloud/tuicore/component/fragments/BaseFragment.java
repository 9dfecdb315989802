// Stand-in for the IM kit's BaseFragment (Tencent TUIKit tuicore): the kit pages' base fragment.
package com.tencent.qcloud.tuicore.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
