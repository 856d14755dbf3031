/*
 * Wires a CleanActivity's topBar, tv_occupy, clearing_icon and star fields to the views with
 * matching ids in the given root view. The activity is kept in target so that unbind can set all
 * four fields back to null. The assignments reach the fields directly, so their names must match
 * the ones declared in CleanActivity.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.qiqiersanyx.hezi.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class CleanActivity_ViewBinding implements Unbinder {
    private CleanActivity target;

    @UiThread
    public CleanActivity_ViewBinding(CleanActivity activity, View target) {
        this.target = activity;
        activity.topBar = c_2.c(target, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        activity.tv_occupy = c_2.c(target, R.id.tv_occupy, "field 'tv_occupy'", TextView.class);
        activity.clearing_icon = c_2.c(target, R.id.clearing_icon, "field 'clearing_icon'", ImageView.class);
        activity.star = c_2.c(target, R.id.star, "field 'star'", QMUIAlphaImageButton.class);
    }

    @Override
    public void unbind() {
        target.topBar = null;
        target.tv_occupy = null;
        target.clearing_icon = null;
        target.star = null;
    }
}
