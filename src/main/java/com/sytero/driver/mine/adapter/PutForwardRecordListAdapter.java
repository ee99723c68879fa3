/*
 * Binds each withdrawal record to a row that shows its serial number, creation time and amount.
 */
package com.sytero.driver.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.mine.entity.PutForwardRecordListEntity;

import java.util.List;

public class PutForwardRecordListAdapter extends BaseQuickAdapter<PutForwardRecordListEntity,BaseViewHolder> {

    public PutForwardRecordListAdapter(List<PutForwardRecordListEntity> datas) {
        super(R.layout.item_put_forward_record, datas);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutForwardRecordListEntity item) {

        // A fixed label is put in front of the serial number; the time and amount strings are
        // shown as stored, with no formatting.
        helper.setText(R.id.tv_title,"流水号"+item.getSerial_nums())
                .setText(R.id.tv_content,item.getCreate_time())
                .setText(R.id.tv_money,item.getMoney());
    }
}
