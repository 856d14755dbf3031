/*
 * Wires a BqActivity's topbar, et_title and et_content fields to the views with matching ids in
 * the given root view. The activity is kept in target so that unbind can set all three fields back
 * to null.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qiqiersanyx.hezi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BqActivity_ViewBinding implements Unbinder {
    private BqActivity target;

    @UiThread
    public BqActivity_ViewBinding(BqActivity activity, View target) {
        this.target = activity;
        activity.topbar = c_2.c(target, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.et_title = c_2.c(target, R.id.et_title, "field 'et_title'", EditText.class);
        activity.et_content = c_2.c(target, R.id.et_content, "field 'et_content'", EditText.class);
    }

    @Override
    public void unbind() {
        target.topbar = null;
        target.et_title = null;
        target.et_content = null;
    }
}
