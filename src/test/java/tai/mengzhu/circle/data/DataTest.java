/*
 * Tests the data helpers: GameDbHelper's paged strategy query over the database it copies in, the
 * LevelLayouts table and ShareUtil's share intents. Sharing is checked by reading the chooser
 * intent that ShareUtil starts and unwrapping the send intent inside it.
 */
package tai.mengzhu.circle.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.entity.GongLueModel;

@RunWith(RobolectricTestRunner.class)
public class DataTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Creates an empty file in the app's files folder if it is absent and returns its path, so
     * ShareUtil sees a file that exists.
     */
    private String existingFile(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        file.createNewFile();
        return file.getPath();
    }

    /**
     * ShareUtil wraps its intent in a chooser; this asserts that and returns the inner intent from
     * EXTRA_INTENT.
     */
    private static Intent shared(ContextWrapper context) {
        Intent chooser = shadowOf(context).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void strategiesComeAPageAtATimeFromTheBundledDatabase() {
        // Deletes the copied database and its folders so the test starts from nothing; deleting a
        // folder that still holds files just returns false.
        File db = new File("/data/data/com.qiqiersanyx.hezi/databases/game.db");
        db.delete();
        db.getParentFile().delete();
        db.getParentFile().getParentFile().delete();
        // Without the device's own folder, which the host lacks, the copy fails: no strategies.
        assertTrue(GameDbHelper.queryGongLueList(1, 2).isEmpty());
        // Recreating the package folder lets the next query copy the database in and read from it.
        db.getParentFile().getParentFile().mkdirs();

        // Page 1 with size 2 holds the first two entries, whose images are guide_2.png and
        // guide_3.png.
        List<GongLueModel> page = GameDbHelper.queryGongLueList(1, 2);
        assertEquals(2, page.size());
        GongLueModel first = page.get(0);
        assertEquals("第一关攻略 guide_2.png 关卡", first.getTitle() + " " + first.getImg() + " " + first.getDescribe());
        assertTrue(first.getContent().startsWith("从右下角"));
        assertEquals("guide_3.png", page.get(1).getImg());
        // A page with no rows gives an empty list.
        assertTrue(GameDbHelper.queryGongLueList(5, 2).isEmpty());
    }

    @Test
    public void levelsAreTwelveInANewListEachCall() {
        List<Integer[]> levels = LevelLayouts.Companion.getLevels();
        assertEquals(12, levels.size());
        assertArrayEquals(new Integer[]{5, 7, 8}, levels.get(0));
        // Clearing the returned list leaves the next call's list full, so each call builds a new
        // list.
        levels.clear();
        assertEquals(12, LevelLayouts.Companion.getLevels().size());
    }

    @Test
    public void sharingSendsFileProviderUrisOfTheFilesThatExist() throws Exception {
        ShareUtil.shareImage(app, existingFile("a.png"));
        Intent send = shared(app);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The uri uses the app's FileProvider authority, and the intent grants read permission so
        // the receiving app can open the file.
        assertEquals("content://com.qiqiersanyx.hezi.fileprovider/files/a.png", send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // A missing image only shows a toast and starts nothing.
        ShareUtil.shareImage(app, app.getFilesDir() + "/missing.png");
        assertEquals("分享图片不存在", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        Activity activity = Robolectric.setupActivity(Activity.class);
        ShareUtil.shareFiles(activity, Arrays.asList(existingFile("b.txt"), existingFile("c.txt")), "分享文件");
        send = shared(activity);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(2, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
        // A single file goes out with ACTION_SEND, and two or more with ACTION_SEND_MULTIPLE.
        ShareUtil.shareFiles(activity, Arrays.asList(existingFile("d.txt")), "分享文件");
        assertEquals(Intent.ACTION_SEND, shared(activity).getAction());
        // Not in MediaStore, so the image goes through FileProvider, and the missing path is dropped.
        ShareUtil.shareMultipleFiles(activity, Arrays.asList(existingFile("e.png"), "/nowhere.png"), "image/*", "分享图片");
        List<Uri> uris = shared(activity).getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals("[content://com.qiqiersanyx.hezi.fileprovider/files/e.png]", uris.toString());
        // An empty list counts as nothing to share and only shows a toast.
        ShareUtil.shareFiles(activity, Arrays.asList(), "分享文件");
        assertEquals("分享文件不存在", ShadowToast.getTextOfLatestToast());
    }
}
