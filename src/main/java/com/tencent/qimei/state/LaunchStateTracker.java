/*
 * Decides, for each storage key, whether state tied to that key should be reset, using two checks.
 * getInstance caches one tracker per key in a shared map. shouldReset compares the package's
 * firstInstallTime with a recorded value, then compares a marker file's last-modified time with a
 * recorded timestamp. The file's path is computed from the class name and the key. Each check
 * caches its result in fields after its first run.
 */
package com.tencent.qimei.state;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.tencent.qimei.l.g;
import com.tencent.qimei.sdk.Qimei;
import com.tencent.qimei.y.d;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LaunchStateTracker {

    public static final String EMPTY = "";

    // 状态文件修改时间的存储项（安装时间存于 EMPTY）
    public static final String FILE_TIME = "file_time";

    // LaunchStateTracker实例map
    public static final Map<String, LaunchStateTracker> instances = new ConcurrentHashMap<>();

    public boolean installChecked; // 是否已经检查过安装情况
    public boolean firstInstall = false; // 本次安装时间是否晚于已记录的安装时间
    public boolean fileChecked;  // 是否已经检查过状态文件
    public boolean forced = false; // 是否强制
    public int fileState = 0; // 状态文件检查结果
    public Qimei qimei;
    public final String storageKey; // timestamp存储的key

    public LaunchStateTracker(String str) {
        storageKey = str;
    }


    /**
     * 获取缓存实例的方法
     *
     * @param str: 存储key
     */
    public static synchronized LaunchStateTracker getInstance(String str) {
        // getInstance is synchronized, so the get-then-put pair cannot create two trackers for one
        // key.
        LaunchStateTracker trackerService = instances.get(str);
        if (trackerService == null) {
            trackerService = new LaunchStateTracker(str);
            instances.put(str, trackerService);
        }
        return trackerService;
    }


    public synchronized boolean shouldReset() {
        // 查询安装信息
        firstInstall = installChecked ? firstInstall : checkInstallState();
        // 查询状态文件
        fileState = checkFileState();
        // A reset needs a trigger (a newer install or forced) and a non-zero file state. Example:
        // an install time of 2000 against a recorded 1000, together with a deleted marker file
        // (state 2), returns true.
        return (firstInstall || forced) && fileState > 0;
    }

    /**
     * 安装信息检查，检查本次安装时间是否晚于已记录的安装时间
     */
    private boolean checkInstallState() {
        boolean firstInstall = false;

        Context context = d.b().c();
        long installTime = 0;
        if (context != null) {
            String packageName = context.getPackageName();
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
                installTime = packageInfo.firstInstallTime;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 存储时间（旧，单位ms）
        long previousInstallTime = g.b(storageKey).c(EMPTY);
        // A recorded value of 0 counts as nothing recorded yet. The current installTime is passed
        // to a(EMPTY, ...), and this call returns false.
        if (previousInstallTime == 0) {
            // 初次运行时存储
            g.b(storageKey).a(EMPTY, installTime);
        } else {
            // Only a strictly later time counts. An equal time, or an installTime left at 0
            // because the context was null or the lookup failed, keeps the result false.
            if (installTime > previousInstallTime) {
                firstInstall = true;
            }
        }

        installChecked = true;
        return firstInstall;
    }

    /**
     * 检测文件状态修改时间
     */
    private int checkFileState() {
        // 状态文件查询逻辑，1-无记录时已存在文件，2-记录后文件被删除，3-文件修改时间减小，4-文件修改时间增大
        long fileLastModified;
        int state = 0;
        if (fileChecked) {
            return fileState;
        }

        String canonicalName = LaunchStateTracker.class.getCanonicalName();
        if (canonicalName == null) {
            canonicalName = EMPTY;
        }
        // 类名 + 本地存储标识
        String m = com.tencent.qimei.m.a_2.b(com.tencent.qimei.a.a_2.a(canonicalName).append(storageKey).toString());
        // 由上面的结果得到状态文件路径
        String qimei36 = com.tencent.qimei.e.a_2.a(com.tencent.qimei.a.a_2.a("").append(m).toString());
        // 获取状态文件
        File file = new File(qimei36);
        if (file.exists()) {
            fileLastModified = file.lastModified();
        } else {
            fileLastModified = 0;
        }


        // 读取存储的旧修改时间戳
        long timestamp = g.b(storageKey).c(FILE_TIME);
        // When no timestamp is recorded, an existing file gives state 1. Otherwise the file is
        // created and its time is passed on, or 0 is passed if createNewFile throws.
        if (timestamp == 0) {
            if (fileLastModified != 0) {
                state = 1;
            } else {
                try {
                    file.createNewFile();
                    fileLastModified = file.lastModified();
                } catch (IOException ignored) {
                }
                g.b(storageKey).a(FILE_TIME, fileLastModified);
            }
        } else {
            // The states are 2 for a missing file, 3 for an older time and 4 for a newer one.
            // Example: recorded 1000 and a file time of 1500 gives state 4.
            if (fileLastModified == 0) {
                state = 2;
            } else if (fileLastModified < timestamp) {
                state = 3;
            } else if (fileLastModified > timestamp) {
                state = 4;
            }
        }

        // Any non-zero state deletes the marker file and calls a(FILE_TIME).
        if (state > 0) {
            if (file.exists()) {
                file.delete();
            }
            g.b(storageKey).a(FILE_TIME);
        }
        fileChecked = true;
        return state;
    }

    public final String getText(boolean flag) {
        return flag ? "" : "";
    }
}
