/*
 * When ARouter injection runs for OrderConfirmCertification, copies the launching intent's
 * "order_id" string extra into its order_id field; an absent extra leaves order_id null.
 */
package com.sytero.driver.order;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderConfirmCertification$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderConfirmCertification substitute = (OrderConfirmCertification)target;
    substitute.order_id = substitute.getIntent().getStringExtra("order_id");
  }
}
