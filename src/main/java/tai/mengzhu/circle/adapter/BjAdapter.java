/*
 * Binds each BianQianModel note into an item_bj row, putting its title and its content into two
 * text views; BaseQuickAdapter supplies the list data and the click handling.
 */
package tai.mengzhu.circle.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qiqiersanyx.hezi.R;

import tai.mengzhu.circle.entity.BianQianModel;

public class BjAdapter extends BaseQuickAdapter<BianQianModel> {
    public BjAdapter() {
        super(R.layout.item_bj);
    }

    @Override
    protected void convert(BaseViewHolder holder, BianQianModel item) {
        holder.setText(R.id.tv_title, item.getTitle()).setText(R.id.tv_content, item.getContent());
    }
}
