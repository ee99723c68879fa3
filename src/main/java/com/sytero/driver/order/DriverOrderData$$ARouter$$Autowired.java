/*
 * Copies the "order_id" string extra from the launching intent into DriverOrderData.order_id when
 * inject is called with that activity; if the extra is absent the field becomes null.
 */
package com.sytero.driver.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DriverOrderData$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DriverOrderData substitute = (DriverOrderData)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
