/*
 * Copies the openDappWebView and exit extras from a TransitionWebViewAct's intent into its fields.
 * Each lookup uses the field's current value as its default, so an absent extra leaves the field
 * unchanged.
 */
package com.factory.freeper.user;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TransitionWebViewAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TransitionWebViewAct substitute = (TransitionWebViewAct)target;
    substitute.openDappWebView = substitute.getIntent().getBooleanExtra("openDappWebView", substitute.openDappWebView);
    substitute.exit = substitute.getIntent().getIntExtra("exit", substitute.exit);
  }
}
