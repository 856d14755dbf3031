/*
 * Checks under Robolectric that App runs at startup and that the diary list and clean screens
 * build and show their titles.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.BjActivity;
import tai.mengzhu.circle.activty.CleanActivity;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void appStartsAndLauncherScreensOpenWithTheirTitles() {
        // App.onCreate must have stored the same Application object that Robolectric created.
        assertSame(RuntimeEnvironment.getApplication(), App.getContext());
        // setup() drives create, start and resume, so the title is searched in a fully built
        // window.
        assertNotNull(TestViews.find(Robolectric.buildActivity(BjActivity.class).setup().get()
                .getWindow().getDecorView(), "日记"));
        assertNotNull(TestViews.find(Robolectric.buildActivity(CleanActivity.class).setup().get()
                .getWindow().getDecorView(), "垃圾清理"));
    }
}
