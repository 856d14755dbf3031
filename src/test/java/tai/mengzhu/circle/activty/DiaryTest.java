/*
 * Exercises the diary list (BjActivity) and the editor (BqActivity) against LitePal's database.
 * Notes are seeded directly, and results are read back from the views and from the database in id
 * order.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.TestViews.clickInDialog;
import static tai.mengzhu.circle.TestViews.find;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.qiqiersanyx.hezi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import tai.mengzhu.circle.entity.BianQianModel;

@RunWith(RobolectricTestRunner.class)
public class DiaryTest {
    /**
     * Content is the title plus "!", so a test can tell which field a row shows: note a has
     * content a!.
     */
    private static void saveNote(String title) {
        BianQianModel note = new BianQianModel();
        note.setTitle(title);
        note.setContent(title + "!");
        note.save();
    }

    /**
     * Ordered by id, so the oldest saved note comes first, whatever order the list screen uses.
     */
    private static List<BianQianModel> notes() {
        return LitePal.order("id").find(BianQianModel.class);
    }

    private static View item(BjActivity activity, int position) {
        // Idling first lets RecyclerView lay out pending changes; without it, the holder for the
        // position may not exist yet.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void save(BqActivity activity, String title, String content) {
        activity.et_title.setText(title);
        activity.et_content.setText(content);
        activity.findViewById(R.id.topbar_right_btn).performClick();
    }

    @Test
    public void listShowsEmptyUiThenNotesNewestFirstOnReturn() {
        ActivityController<BjActivity> controller = Robolectric.buildActivity(BjActivity.class).setup();
        BjActivity activity = controller.get();
        // With no notes, the adapter shows a single empty row at position 0.
        assertNotNull(find(item(activity, 0), "暂无日记"));
        activity.findViewById(R.id.topbar_right_btn).performClick();
        // The add button opens the editor without an item extra, which is how a new note is
        // started.
        Intent add = shadowOf(activity).getNextStartedActivity();
        assertEquals(BqActivity.class.getName(), add.getComponent().getClassName());
        assertFalse(add.hasExtra("item"));

        saveNote("a");
        saveNote("b");
        // Pausing and resuming reloads the list, newest first: b, saved last, is at 0 and a is at
        // 1.
        controller.pause().resume();
        assertNotNull(find(item(activity, 0), "b!"));
        assertNotNull(find(item(activity, 1), "a"));
        find(activity.topbar, "返回").performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savingNeedsTitleAndContentThenAddsOrEditsTheTappedNote() {
        BqActivity activity = Robolectric.buildActivity(BqActivity.class).setup().get();
        assertNotNull(find(activity.topbar, "添加日记"));
        // Title is checked before content: an empty title gives the title toast even when content
        // is present. Neither failure saves a note or closes the screen.
        save(activity, "", "c");
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        save(activity, "t", "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertTrue(notes().isEmpty());
        assertFalse(activity.isFinishing());

        save(activity, "a", "c");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // Tapping the newest note, b, passes it in the started intent; building the editor with
        // that intent puts it in edit mode.
        saveNote("b");
        BjActivity list = Robolectric.buildActivity(BjActivity.class).setup().get();
        item(list, 0).performClick();
        activity = Robolectric.buildActivity(BqActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertNotNull(find(activity.topbar, "修改日记"));
        assertEquals("b!", activity.et_content.getText().toString());
        save(activity, "t", "d");
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // There are still two notes in id order: a keeps content c, and b's row was updated in
        // place to t and d rather than a new note being added.
        List<BianQianModel> notes = notes();
        assertEquals(2, notes.size());
        assertEquals("c", notes.get(0).getContent());
        assertEquals("t", notes.get(1).getTitle());
        assertEquals("d", notes.get(1).getContent());
    }

    @Test
    public void longPressDeletesOnlyAfterConfirming() {
        saveNote("a");
        saveNote("b");
        BjActivity activity = Robolectric.buildActivity(BjActivity.class).setup().get();
        // Position 0 holds b, the newest note; cancelling keeps both notes.
        item(activity, 0).performLongClick();
        clickInDialog("确定要删除吗？", "取消");
        assertEquals(2, notes().size());

        item(activity, 0).performLongClick();
        clickInDialog("确定要删除吗？", "删除");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Only b is gone, and the list refreshed so that a now sits at position 0.
        assertEquals("a", notes().get(0).getTitle());
        assertNotNull(find(item(activity, 0), "a"));
    }
}
