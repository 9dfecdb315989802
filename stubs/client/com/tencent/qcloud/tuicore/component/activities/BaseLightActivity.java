// Stand-in for the IM kit's BaseLightActivity (Tencent TUIKit tuicore): the kit pages' base activity.
package com.tencent.qcloud.tuicore.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
