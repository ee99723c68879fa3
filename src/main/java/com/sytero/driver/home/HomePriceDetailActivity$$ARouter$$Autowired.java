/*
 * When inject is called, fetches the SerializationService from ARouter, then copies the launching
 * intent's "order_id" string extra into the HomePriceDetailActivity's order_id field; a target of
 * any other class fails the cast.
 */
package com.sytero.driver.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePriceDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePriceDetailActivity substitute = (HomePriceDetailActivity)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
