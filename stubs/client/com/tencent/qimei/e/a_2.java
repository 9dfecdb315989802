// Stand-in for Qimei's internal file helper (named as LaunchStateTracker calls it): the path of a state file in the
// application's files folder.
package com.tencent.qimei.e;

import java.io.File;

import com.tencent.qimei.y.d;

public class a_2 {
    public static String a(String name) {
        return new File(d.b().c().getFilesDir(), name).getPath();
    }
}
