/*
 * Reads guide rows from a SQLite file, game.db, kept in the app's databases folder, and copies it
 * there from the assets the first time it is missing. queryGongLueList opens the file, maps one
 * page of rows into GongLueModel objects, and closes both cursor and database before returning.
 */
package tai.mengzhu.circle.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.entity.GongLueModel;

public class GameDbHelper {

    /**
     * 分页查询攻略列表
     */
    public static List<GongLueModel> queryGongLueList(int offset, int count) {
        // A failed copy gives null here, and the caller then gets an empty list rather than an
        // error.
        SQLiteDatabase db = new GameDbHelper().openDatabase(App.getContext());
        if (db == null) {
            return new ArrayList<>();
        }
        // SQLite reads "limit ?,?" as offset then count, so offset 20 with count 10 returns the
        // 21st to 30th rows. There is no order by, so the row order is left to SQLite.
        Cursor c = db.rawQuery("select * from gongluemodel limit ?,?", new String[]{offset + "", count + ""});
        List<GongLueModel> models = new ArrayList<>();
        if (c.moveToFirst()) {
            do {
                GongLueModel model = new GongLueModel();
                model.setTitle(c.getString(c.getColumnIndex("title")));
                model.setImg(c.getString(c.getColumnIndex("img")));
                model.setContent(c.getString(c.getColumnIndex("content")));
                model.setDescribe(c.getString(c.getColumnIndex("describe")));
                models.add(model);
            } while (c.moveToNext());
        }
        c.close();
        db.close();
        return models;
    }

    /**
     * 打开数据库，不存在时先从 assets 复制 game.db
     */
    public SQLiteDatabase openDatabase(Context context) {
        String dirPath = "/data/data/" + context.getPackageName() + "/databases";
        String path = dirPath + "/game.db";
        File file = new File(path);
        if (file.exists()) {
            Log.i("test", "存在数据库");
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        } else {
            File dir = new File(dirPath);
            Log.i("test", "dir=" + dir);
            // mkdir creates only the last folder and returns false when it already exists; the
            // result is only logged.
            boolean created = dir.mkdir();
            Log.i("test", created ? "创建成功" : "创建失败");
            try (InputStream is = context.getAssets().open("game.db");
                 FileOutputStream fos = new FileOutputStream(file)) {
                Log.i("test", is + "");
                byte[] buffer = new byte[1024];
                int count = 0;
                // Copies 1024 bytes at a time until read returns 0 or -1 at the end of the asset.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
                // The partial file is removed so the next call copies again instead of opening a
                // truncated database.
                file.delete();
                return null;
            }
            // After a full copy the file exists, so this second call takes the open branch.
            return openDatabase(context);

        }
    }
}
