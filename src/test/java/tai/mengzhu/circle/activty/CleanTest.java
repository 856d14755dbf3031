/*
 * Runs CleanActivity's cleaning flow and moves the main looper's simulated clock with idleFor, to
 * pin down when the shown size changes and which dialog follows. JUnit builds a new instance for
 * each test, so each test gets a fresh activity.
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static tai.mengzhu.circle.TestViews.clickInDialog;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CleanTest {
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private final ActivityController<CleanActivity> controller = Robolectric.buildActivity(CleanActivity.class).setup();
    private final CleanActivity activity = controller.get();

    /**
     * Starting a clean hides the start button and shows the clearing icon at once.
     */
    private void tapStar() {
        activity.star.performClick();
        assertEquals(View.GONE, activity.star.getVisibility());
        assertEquals(View.VISIBLE, activity.clearing_icon.getVisibility());
    }

    @Test
    public void firstCleanHalvesThenEndsHealthyAndLaterTapsGoStraightThere() throws Exception {
        String occupy = activity.tv_occupy.getText().toString();
        // The starting size is a single digit from 0 to 4, which the halving check relies on.
        assertTrue(occupy, occupy.matches("[0-4]GB"));
        tapStar();
        // Polls in real time, up to 100 rounds of 20 ms, idling the looper each round, until the
        // icon has a drawable.
        for (int i = 0; i < 100 && activity.clearing_icon.getDrawable() == null; i++) {
            looper.idle();
            Thread.sleep(20);
        }
        assertNotNull(activity.clearing_icon.getDrawable());
        // Nothing changes at 2.9 s. At 3 s the size is halved with integer division, so 3GB
        // becomes 1GB and 4GB becomes 2GB.
        looper.idleFor(Duration.ofMillis(2900));
        assertEquals(occupy, activity.tv_occupy.getText().toString());
        looper.idleFor(Duration.ofMillis(100));
        assertEquals((occupy.charAt(0) - '0') / 2 + "GB", activity.tv_occupy.getText().toString());
        assertEquals(View.GONE, activity.clearing_icon.getVisibility());
        clickInDialog("手机垃圾已清理，需要继续优化吗？", "确定");
        assertEquals(View.VISIBLE, activity.clearing_icon.getVisibility());

        // The second pass ends at 2 s with 0GB and the healthy message. After that, a new tap goes
        // straight to that message after 2 s.
        looper.idleFor(Duration.ofSeconds(2));
        assertEquals("0GB", activity.tv_occupy.getText().toString());
        clickInDialog("手机很健康，无需再清理", "确定");
        assertEquals(View.VISIBLE, activity.star.getVisibility());
        tapStar();
        looper.idleFor(Duration.ofSeconds(2));
        clickInDialog("手机很健康，无需再清理", "确定");
    }

    @Test
    public void cancellingTheFirstDialogBringsTheStartButtonBack() {
        tapStar();
        looper.idleFor(Duration.ofSeconds(3));
        clickInDialog("手机垃圾已清理，需要继续优化吗？", "取消");
        assertEquals(View.VISIBLE, activity.star.getVisibility());
    }

    @Test
    public void leavingBeforeTheCleanEndsShowsNoDialog() {
        tapStar();
        // The test expects that destroying the activity before the 3 s mark leaves no dialog
        // created at all.
        controller.destroy();
        looper.idleFor(Duration.ofSeconds(3));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
