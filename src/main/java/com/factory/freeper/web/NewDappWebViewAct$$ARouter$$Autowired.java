/*
 * Copies launch-intent extras into the activity's public fields when ARouter injection runs for
 * it. Each boolean or int extra defaults to the field's current value when it is absent, but url
 * becomes null when its extra is missing. A SerializationService is looked up first and kept in a
 * field.
 */
package com.factory.freeper.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewDappWebViewAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewDappWebViewAct substitute = (NewDappWebViewAct)target;
    substitute.collect = substitute.getIntent().getBooleanExtra("collect", substitute.collect);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.hideTitleView = substitute.getIntent().getBooleanExtra("hideTitleView", substitute.hideTitleView);
    substitute.isHideTitleView = substitute.getIntent().getBooleanExtra("isHideTitleView", substitute.isHideTitleView);
  }
}
