/*
 * Shows saved notes in a two-column grid, highest id first, and opens BqActivity either to add a
 * note (no extra) or to edit the tapped note (sent under the "item" key). A long press asks for
 * confirmation, deletes that row through LitePal by its id and reloads the list. The list is
 * reread from the database in initList and again in every onResume, so a note saved in BqActivity
 * appears once that screen finishes and this one resumes.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qiqiersanyx.hezi.R;
import com.qmuiteam.qmui.g.e_2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.b_2;

import java.util.List;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.BjAdapter;
import tai.mengzhu.circle.decoration.GridSpaceItemDecoration;
import tai.mengzhu.circle.entity.BianQianModel;

public class BjActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private BjAdapter adapter;
    /**
     * Holds the last tapped note; it is only written in the click handler, so it stays null until
     * the first tap.
     */
    private BianQianModel selectedNote;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bj;
    }

    @Override
    protected void initViews() {
        topbar.r("日记");
        topbar.k().setOnClickListener(view -> {
            onBackClick(view);
        });
        topbar.o("添加", R.id.topbar_right_btn).setOnClickListener(view -> {
            onAddClick(view);
        });
        initList();
    }

    /**
     * Starts the editor with no extra, which BqActivity treats as creating a new note.
     */
    private void openEditor() {
        startActivity(new Intent(context, BqActivity.class));
    }

    private void initList() {
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        rv.addItemDecoration(new GridSpaceItemDecoration(2, e_2.a(context, 15), e_2.a(context, 13)));
        adapter = new BjAdapter();
        rv.setAdapter(adapter);
        adapter.U(R.layout.empty_ui);
        loadNotes();
        // The tapped note goes under "item", the key BqActivity reads with getSerializableExtra,
        // so BianQianModel must stay Serializable and both sides must keep the same key.
        adapter.c0((quickAdapter, view, position) -> {
            selectedNote = adapter.getItem(position);
            Intent intent = new Intent(context, BqActivity.class);
            intent.putExtra("item", selectedNote);
            startActivity(intent);
        });
        // 长按弹窗确认删除
        adapter.e0((quickAdapter, view, position) -> {
            new QMUIDialog.d_2(activity)
                    .u("提示")
                    .B("确定要删除吗？")
                    .c("取消", new b_2.b_3() {
                        @Override
                        public void a(QMUIDialog dialog, int index) {
                            dialog.dismiss();
                        }
                    })
                    .b(0, "删除", 2, new b_2.b_3() {
                        @Override
                        public void a(QMUIDialog dialog, int index) {
                            // The note is looked up again by position when the delete button is
                            // pressed, and loadNotes then rereads every row so the grid matches
                            // the table.
                            LitePal.delete(BianQianModel.class, adapter.getItem(position).getId());
                            loadNotes();
                            Toast.makeText(activity,"删除成功",Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                        }
                    })
                    .v();
            return true;
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAddClick(View view) {
        openEditor();
    }

    private void loadNotes() {
        // With no where clause, each call loads every saved note, highest id first.
        List<BianQianModel> notes = LitePal.order("id desc").find(BianQianModel.class);
        adapter.X(notes);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadNotes();
    }
}
