// Stand-in for the device's media store (authority "media"), which the host lacks.
package com.android.providers.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Each query scans the files under external storage, puts every picture, video and PDF into a table with the
 * MediaStore.Files columns (size, date, MIME type, media type, picture size, video duration), and
 * runs the caller's selection, arguments and order on that table.
 */
public class MediaProvider extends ContentProvider {

    private static final String[] COLUMNS = {
            MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.MIME_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.WIDTH, MediaStore.Files.FileColumns.HEIGHT,
            MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.DURATION};

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The uri is ignored: every query, whether on the images, video or files collection, sees the
     * same table of pictures, videos and PDFs, unlike the device's media store, which answers each
     * collection with its own kind of media only.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT,"
                    + " date_modified INTEGER, mime_type TEXT, media_type INTEGER, width INTEGER,"
                    + " height INTEGER, _size INTEGER, duration INTEGER)");
            // the public folders (DCIM, Pictures, Download...) live in external storage; a host may put them apart
            File storage = Environment.getExternalStorageDirectory();
            File publicRoot = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getParentFile();
            scan(storage, db);
            if (publicRoot != null && !publicRoot.equals(storage)) {
                scan(publicRoot, db);
            }
            try (Cursor rows = db.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
                MatrixCursor result = new MatrixCursor(rows.getColumnNames(), rows.getCount());
                while (rows.moveToNext()) {
                    Object[] row = new Object[rows.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        switch (rows.getType(i)) {
                            case Cursor.FIELD_TYPE_INTEGER: row[i] = rows.getLong(i); break;
                            case Cursor.FIELD_TYPE_NULL: row[i] = null; break;
                            default: row[i] = rows.getString(i);
                        }
                    }
                    result.addRow(row);
                }
                return result;
            }
        } finally {
            db.close();
        }
    }

    private void scan(File dir, SQLiteDatabase db) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, db);
                continue;
            }
            String name = file.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            String mime;
            int mediaType;
            switch (ext) {
                case "jpg": case "jpeg": mime = "image/jpeg"; mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                case "png": case "gif": case "webp": case "bmp": mime = "image/" + ext; mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE; break;
                case "mp4": case "3gp": case "webm": mime = "video/" + (ext.equals("3gp") ? "3gpp" : ext); mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO; break;
                case "pdf": mime = "application/pdf"; mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT; break;
                default: continue;
            }
            ContentValues values = new ContentValues();
            values.put(COLUMNS[1], file.getAbsolutePath());
            values.put(COLUMNS[2], name);
            values.put(COLUMNS[3], file.lastModified() / 1000);
            values.put(COLUMNS[4], mime);
            values.put(COLUMNS[5], mediaType);
            values.put(COLUMNS[8], file.length());
            if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                try (FileInputStream in = new FileInputStream(file)) {
                    BitmapFactory.decodeStream(in, null, options);
                } catch (IOException e) {
                    continue;
                }
                values.put(COLUMNS[6], options.outWidth);
                values.put(COLUMNS[7], options.outHeight);
            } else if (mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO) {
                values.put(COLUMNS[9], videoDuration(file));
            }
            db.insert("files", null, values);
        }
    }

    private static long videoDuration(File file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // released already
            }
        }
    }

    /**
     * Gives null for every uri, where the device's media store names the MIME type of its
     * collections and items.
     */
    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Stores nothing and gives null, where the device's media store adds a row and returns its
     * uri; delete and update below likewise change nothing and report 0 rows.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
