/*
 * Sets OrderCanceledActivity.order_id from the launching intent's "order_id" string extra each
 * time inject receives that activity; a missing extra yields null, and a target of any other class
 * fails the cast.
 */
package com.sytero.driver.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderCanceledActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderCanceledActivity substitute = (OrderCanceledActivity)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
