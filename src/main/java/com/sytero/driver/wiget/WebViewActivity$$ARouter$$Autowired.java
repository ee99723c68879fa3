/*
 * Copies WebViewActivity's launch extras into its fields. A missing url extra sets url to null,
 * replacing its empty default. showAgreeView keeps its current value when its extra is absent.
 */
package com.sytero.driver.wiget;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.showAgreeView = substitute.getIntent().getBooleanExtra("showAgreeView", substitute.showAgreeView);
  }
}
