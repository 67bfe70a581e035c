/*
 * Copies the launching intent's extras into the public fields of an AgentWebActivity when
 * ARouter's inject is called on it, as AgentWebActivity.onCreate does. Each field reads the extra
 * named after it. Primitive fields keep their current value when the extra is absent, while string
 * fields become null.
 */
package com.belnolin.base.base;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AgentWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AgentWebActivity substitute = (AgentWebActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    // Passing the field itself as the default keeps its pre-inject value, Java's false or 0, when
    // the extra is missing.
    substitute.fitsSystemWindows = substitute.getIntent().getBooleanExtra("fitsSystemWindows", substitute.fitsSystemWindows);
    substitute.actType = substitute.getIntent().getIntExtra("actType", substitute.actType);
    substitute.actTitle = substitute.getIntent().getStringExtra("actTitle");
    substitute.useCache = substitute.getIntent().getBooleanExtra("useCache", substitute.useCache);
    substitute.backgroundColor = substitute.getIntent().getStringExtra("backgroundColor");
    substitute.tuiChatType = substitute.getIntent().getIntExtra("tuiChatType", substitute.tuiChatType);
    substitute.imId = substitute.getIntent().getStringExtra("imId");
  }
}
