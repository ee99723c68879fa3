/*
 * Binds each NoticeEntity to one row of the notice list, filling title, description and creation
 * time and picking the avatar icon and badge visibility from the entity's fields.
 */
package com.sytero.driver.notice.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.notice.entity.NoticeEntity;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeEntity, BaseViewHolder> {
    public NoticeAdapter(List<NoticeEntity> data) {
        super(R.layout.home_notice_activity_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity item) {

        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getDescription())
                .setText(R.id.tv_time, item.getCreate_time());

        // Only type 1 gets the system icon; any other type gets the second one.
        if (item.getType() == 1) {
            helper.setImageResource(R.id.iv_avatar, R.drawable.message_icon_system);
        } else {
            helper.setImageResource(R.id.iv_avatar, R.drawable.message_icon_new_02);
        }
        // Reader status 0 hides the badge; any other value shows it.
        helper.setGone(R.id.tv_message_num, (item.getReader_status() == 0));
    }
}
