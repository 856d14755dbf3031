/*
 * Test helpers that find a TextView by its exact text and drive the newest Robolectric dialog;
 * clickInDialog uses find both to check the message and to locate the button.
 */
package tai.mengzhu.circle;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

public class TestViews {
    /**
     * Searches depth-first, parent before children, and returns the first TextView whose text
     * equals text, or null when none does. Buttons match too, since they are TextViews.
     */
    public static TextView find(View root, String text) {
        // contentEquals compares characters, so styled CharSequence text still matches a plain
        // String.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the button of the latest dialog, which must be showing this message. */
    public static void clickInDialog(String message, String button) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        if (!ShadowDialog.getLatestDialog().isShowing() || find(root, message) == null) {
            throw new AssertionError("no dialog shows " + message);
        }
        find(root, button).performClick();
        // Idling the main looper runs the work that the click posted, so its effects are visible
        // when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
