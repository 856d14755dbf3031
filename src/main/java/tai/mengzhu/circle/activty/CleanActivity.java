/*
 * Runs a timed cleanup screen. It shows a random space figure, and a tap on the star hides the
 * button, sets cleanState to 0 and posts a delayed Runnable on the shared handler. The first run
 * waits 3 seconds, halves the figure and asks whether to continue. A later run, or confirming that
 * dialog, waits 2 seconds and sets the figure to 0. Each dialog path that closes the sequence
 * shows the star again, and onDestroy drops every pending post so no Runnable touches the views
 * after the screen is gone.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qiqiersanyx.hezi.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b_2;

import java.util.Random;

import tai.mengzhu.circle.base.BaseActivity;

public class CleanActivity extends BaseActivity {
    @BindView(R.id.star)
    QMUIAlphaImageButton star;
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_occupy)
    TextView tv_occupy;
    @BindView(R.id.clearing_icon)
    ImageView clearing_icon;
    private int occupySize;
    /**
     * The handler is created with the activity on the main thread, so both Runnables run there and
     * may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Starts at -1, so scheduleClean does nothing until the first star tap sets it to 0.
     */
    private int cleanState = -1;
    /**
     * Cleared after the first scheduled run, so every later tap takes the 2-second path.
     */
    private boolean firstClean = true;

    @Override
    protected int getLayoutId() {
        return R.layout.cleanui;
    }

    @Override
    protected void initViews() {
        topBar.r("垃圾清理").setTextColor(Color.WHITE);
        topBar.k().setOnClickListener((view) -> {
            onBackClick(view);
        });
        randomizeOccupy();
        Glide.with(activity)
                .load(R.mipmap.clearing_icon)
                .into(clearing_icon);
        star.setOnClickListener((view) -> {
            onStarClick(view);
        });
    }

    private void scheduleClean() {
        if (cleanState == 0) {
            if (firstClean) {
                //第一次清理
                clearing_icon.setVisibility(View.VISIBLE);
                handler.postDelayed(cleanRunnable, 3000);
            } else {
                //不是第一次清理
                clearing_icon.setVisibility(View.VISIBLE);
                handler.postDelayed(healthyRunnable, 2000);
            }
            firstClean = false;
        }
    }

    /**
     * 随机占用容量
     */
    private void randomizeOccupy() {
        // nextInt(5) gives 0 to 4, so the label reads 0GB to 4GB.
        occupySize = new Random().nextInt(5);
        tv_occupy.setText(occupySize + "GB");
    }

    /**
     * 首次清理完成，询问是否继续优化
     */
    private Runnable cleanRunnable = new Runnable() {
        @Override
        public void run() {
            clearing_icon.setVisibility(View.GONE);
            // Integer halving rounds down: 3 becomes 1, and 1 becomes 0.
            occupySize = occupySize / 2;
            tv_occupy.setText(occupySize + "GB");
            new QMUIDialog.d_2(activity).u("提示信息：")
                    .B("手机垃圾已清理，需要继续优化吗？")
                    .c("取消", new b_2.b_3() {
                        @Override
                        public void a(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            star.setVisibility(View.VISIBLE);
                        }
                    })
                    .c("确定", new b_2.b_3() {
                        @Override
                        public void a(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                            clearing_icon.setVisibility(View.VISIBLE);
                            handler.postDelayed(healthyRunnable, 2000);
                            // The star stays hidden while the follow-up runs; healthyRunnable's
                            // dialog shows it again.
                            star.setVisibility(View.GONE);
                        }
                    })
                    .v();
        }
    };

    private Runnable healthyRunnable = new Runnable() {
        @Override
        public void run() {
            clearing_icon.setVisibility(View.GONE);
            occupySize = 0;
            tv_occupy.setText(occupySize + "GB");
            new QMUIDialog.d_2(activity).u("提示信息：")
                    .B("手机很健康，无需再清理")
                    .c("确定", new b_2.b_3() {
                        @Override
                        public void a(QMUIDialog dialog, int index) {
                            star.setVisibility(View.VISIBLE);
                            dialog.dismiss();
                        }
                    })
                    .v();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onStarClick(View view) {
        star.setVisibility(View.GONE);
        cleanState = 0;
        scheduleClean();
    }
}
