/*
 * Lists bank cards in a pop-up and marks one as chosen. A chosen row's state view is enabled
 * through is_def, which is what isChecked reads.
 */
package com.sytero.driver.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sytero.driver.R;
import com.sytero.driver.mine.entity.BankCardInfo;

import java.util.List;

public class PopChooseCardAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {


        /**
         * Adapter position of the chosen row; -1 means none has been picked yet, and then the
         * items keep their own is_def.
         */
        private int pos = -1;

        public PopChooseCardAdapter(List<BankCardInfo> data) {
            super(R.layout.item_pop_bank_card,data);
        }

        @Override
        protected void convert(BaseViewHolder helper, BankCardInfo item) {

            helper.setText(R.id.tv_name,item.getBank_name());

            // The row at pos is set to is_def 1. Once a pick exists, any other row that was
            // checked is reset to 0, which leaves one checked row among those bound.
            if (pos == helper.getAdapterPosition()){
                item.setIs_def(1);
            }else if (pos != helper.getAdapterPosition() && item.isChecked() && pos != -1){
                item.setIs_def(0);
            }

            helper.getView(R.id.iv_state).setEnabled(item.isChecked());

        }

        /**
         * Stores the pick and rebinds, so convert runs again and the marks move to the new row.
         */
        public void changeState(int pos){
            this.pos = pos;
            notifyDataSetChanged();
        }


}
