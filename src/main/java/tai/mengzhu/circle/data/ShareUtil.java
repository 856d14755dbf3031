/*
 * Starts the system share chooser for local files given by path. Each file becomes a content Uri
 * from the app's FileProvider on API 24 and later, or a file Uri before that. shareFile sends one
 * file with ACTION_SEND, shareMultipleFiles sends a list with ACTION_SEND_MULTIPLE, and shareFiles
 * picks between them by the number of paths. A missing file, or a list where no path yields a Uri,
 * shows a toast built from the title and nothing is started.
 */
package tai.mengzhu.circle.data;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShareUtil {

    /**
     * Returns null when the file does not exist, on every API level, so callers must skip null
     * results.
     */
    private static Uri toShareUri(Context context, String path) {
        File file = new File(path);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (file.exists()) {
                // The authority string must match the FileProvider declared for the app, or
                // getUriForFile throws.
                return FileProvider.getUriForFile(context, "com.qiqiersanyx.hezi.fileprovider", file);
            }
        } else {
            if (file.exists()) {
                return Uri.fromFile(file);
            }
        }
        return null;
    }

    private static ArrayList<Uri> buildShareUris(Context context, List<String> paths, String type) {
        ArrayList<Uri> uris = new ArrayList<>();
        if (type.contains("application")) {
            for (String path : paths) {
                Uri uri = toShareUri(context, path);
                if (uri != null) {
                    uris.add(uri);
                }
            }
        } else {
            for (String path : paths) {
                Uri uri;
                if (type.contains("image")) {
                    uri = com.quexin.pickmedialib.d.a.f(context, path);
                } else if (type.contains("video")) {
                    uri = com.quexin.pickmedialib.d.a.h(context, path);
                } else {
                    uri = com.quexin.pickmedialib.d.a.e(context, path);
                }
                if (uri != null) {
                    uris.add(uri);
                    continue;
                }
                uri = toShareUri(context, path);
                if (uri != null) {
                    uris.add(uri);
                }
            }
        }
        return uris;
    }

    public static void shareFile(Context context, String path, String type, String title) {
        File file = new File(path);
        if (file.exists()) {
            Intent share_intent = new Intent(Intent.ACTION_SEND);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(context, "com.qiqiersanyx.hezi.fileprovider", file);
                share_intent.putExtra(Intent.EXTRA_STREAM, uri);
                share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                Uri uri = Uri.fromFile(file);
                share_intent.putExtra(Intent.EXTRA_STREAM, uri);
            }
            share_intent.setType(type);
            // setFlags replaces every flag set so far, including the read grant added above for
            // API 24 and later. The next line restores it. NEW_TASK on the chooser lets a
            // non-Activity context start it.
            share_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share_intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            context.startActivity(Intent.createChooser(share_intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            Toast.makeText(context, title + "不存在", Toast.LENGTH_SHORT).show();
        }

    }

    public static void shareMultipleFiles(Context context, List<String> paths, String type, String title) {
        ArrayList<Uri> uris = buildShareUris(context, paths, type);
        // Paths that yield no Uri are dropped without notice; only an empty result shows the
        // toast.
        if (uris.isEmpty()) {
            Toast.makeText(context, title + "不存在", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent();
            intent.setType(type);
            intent.setAction(Intent.ACTION_SEND_MULTIPLE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
            context.startActivity(Intent.createChooser(intent, title));
        }
    }

    public static void shareFiles(Context context, List<String> paths, String title) {
        // Exactly one path goes to shareFile. Zero paths also go to shareMultipleFiles, which
        // finds no Uri and shows the toast.
        if (paths.size() == 1) {
            shareFile(context, paths.get(0), "application/*", title);
        } else {
            shareMultipleFiles(context, paths, "application/*", title);
        }
    }

    public static void shareImage(Context context, String path) {
        // The title serves as both the chooser caption and the start of the not-found toast.
        shareFile(context, path, "image/*", "分享图片");
    }
}
