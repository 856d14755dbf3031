/*
 * Edits one note. When it is started with a BianQianModel under "item", it fills both fields from
 * that note and saving updates that row's title and content; with no extra, saving inserts a new
 * row. Saving needs a non-empty title and content, and only a successful save finishes the screen,
 * which returns BjActivity to its onResume reload.
 */
package tai.mengzhu.circle.activty;

import android.content.ContentValues;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.qiqiersanyx.hezi.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.litepal.LitePal;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.BianQianModel;

public class BqActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.et_title)
    EditText et_title;
    @BindView(R.id.et_content)
    EditText et_content;
    /**
     * Null means create mode; otherwise it is the note passed in, and its id picks the row to
     * update.
     */
    private BianQianModel note;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bq;
    }

    @Override
    protected void initViews() {
        topbar.k().setOnClickListener((view) -> {
            onBackClick(view);
        });
        topbar.o("保存", R.id.topbar_right_btn).setOnClickListener((view) -> {
            onSaveClick(view);
        });
        note = (BianQianModel) getIntent().getSerializableExtra("item");
        if (note != null) {
            topbar.r("修改日记");
            et_title.setText(note.getTitle());
            et_content.setText(note.getContent());
        } else {
            topbar.r("添加日记");
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        saveNote();
    }

    private void saveNote() {
        String title = et_title.getText().toString();
        String content = et_content.getText().toString();
        // The title is checked first, so with both fields empty only the title prompt shows and
        // nothing is written.
        if (TextUtils.isEmpty(title)) {
            Toast.makeText(activity, "请输入标题", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(activity, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        if (note != null) {
            ContentValues values = new ContentValues();
            values.put("title", title);
            values.put("content", content);
            // Only the two columns put into values are updated for this id; any other stored
            // fields keep their values.
            LitePal.update(BianQianModel.class, values, note.getId());
            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
        } else {
            BianQianModel newNote = new BianQianModel();
            newNote.setTitle(title);
            newNote.setContent(content);
            newNote.save();
            Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        }
        finish();
    }
}
