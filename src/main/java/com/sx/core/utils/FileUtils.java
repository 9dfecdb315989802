package com.sx.core.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

public class FileUtils {

    public static boolean copy(String src, String dst) {
        File out = new File(dst);
        if (out.getParentFile() != null) out.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                os.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            LogUtils.e("FileUtils", "copy " + src + " failed: " + e);
            return false;
        }
    }

    /** e.g. 0B, 512B, 1.50KB, 2.00MB, 1.00GB */
    public static String formatFileSize(long size) {
        if (size < 1024) return size + "B";
        if (size < 1024L * 1024) return String.format(Locale.US, "%.2fKB", size / 1024.0);
        if (size < 1024L * 1024 * 1024) return String.format(Locale.US, "%.2fMB", size / 1048576.0);
        return String.format(Locale.US, "%.2fGB", size / 1073741824.0);
    }

    /** The file's size, formatted; 0B when it does not exist. */
    public static String getFileSize(String path) {
        return formatFileSize(path == null ? 0 : new File(path).length());
    }

    /** The name after the last '/', extension included. */
    public static String getFileFullNameByPath(String path) {
        if (path == null) return "";
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** The name in a URL: after the last '/', without the query. */
    public static String getLiName(String url) {
        return getFileFullNameByPath(stripQuery(url));
    }

    /** The extension of a file name, lower case, e.g. "docx"; "" when it has none. */
    public static String getFileType(String name) {
        if (name == null) return "";
        String file = getFileFullNameByPath(name);
        int dot = file.lastIndexOf('.');
        return dot < 0 ? "" : file.substring(dot + 1).toLowerCase(Locale.US);
    }

    public static String getFileTypeByPath(String path) {
        return getFileType(path);
    }

    public static String getFileTypeByUrl(String url) {
        return getFileType(stripQuery(url));
    }

    /** The picker's media type (0 image, 1 video, 3 file) as the file lists name it. */
    public static String getFileTypeByType(int type) {
        switch (type) {
            case 0:
                return "photo";
            case 1:
                return "video";
            case 3:
                return "file";
            default:
                return "";
        }
    }

    private static String stripQuery(String url) {
        if (url == null) return "";
        int q = url.indexOf('?');
        return q < 0 ? url : url.substring(0, q);
    }
}
