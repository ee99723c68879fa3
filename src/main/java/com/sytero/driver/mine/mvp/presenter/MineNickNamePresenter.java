/*
 * Sends a nickname change through MineModel. When the server accepts it, the submitted name is
 * passed back to the view rather than any value from the response.
 */
package com.sytero.driver.mine.mvp.presenter;

import com.lm.component_base.base.mvp.BasePresenter;
import com.sytero.driver.mine.mvp.contract.MineNickNameContract;
import com.sytero.driver.mine.mvp.model.MineModel;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

public class MineNickNamePresenter extends BasePresenter<MineNickNameContract.View> implements MineNickNameContract.presenter {


    @Override
    public void submit(final String name) {

        MineModel.getInstance().changeNickName(name, new SimpleCallBack<Object>() {
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(Object response) {

                // The response body is ignored; name is declared final so this callback can
                // capture it.
                mView.submitSuccess(name);
            }
        });
    }
}
