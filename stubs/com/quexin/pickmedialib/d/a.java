package com.quexin.pickmedialib.d;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Stand-in for the pickmedialib media helper (outside code that no registry serves under this
 * name): finds a file path's content uri in MediaStore.
 */
public class a {
    /** The content uri of the file at this path, or null when MediaStore has no row for it. */
    public static Uri e(Context context, String path) {
        return find(context, MediaStore.Files.getContentUri("external"), path);
    }

    public static Uri f(Context context, String path) {
        return find(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path);
    }

    public static Uri h(Context context, String path) {
        return find(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path);
    }

    private static Uri find(Context context, Uri table, String path) {
        Cursor cursor = context.getContentResolver().query(table, new String[]{MediaStore.MediaColumns._ID},
                MediaStore.MediaColumns.DATA + "=?", new String[]{path}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? ContentUris.withAppendedId(table, cursor.getLong(0)) : null;
        } finally {
            cursor.close();
        }
    }
}
