/*
 * Wires a BjActivity's topbar and rv fields to the views with those ids inside the given root
 * view. The activity is kept in target so that unbind can set both fields back to null.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qiqiersanyx.hezi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class BjActivity_ViewBinding implements Unbinder {
    private BjActivity target;

    @UiThread
    public BjActivity_ViewBinding(BjActivity activity, View target) {
        this.target = activity;
        activity.topbar = c_2.c(target, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        activity.rv = c_2.c(target, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.topbar = null;
        target.rv = null;
    }
}
