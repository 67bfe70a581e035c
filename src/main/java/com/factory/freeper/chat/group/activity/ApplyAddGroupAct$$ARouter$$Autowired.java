/*
 * Copies the launching Intent's "groupId" string extra into an ApplyAddGroupAct's groupId field
 * when ARouter injects into it, which ApplyAddGroupAct.onCreate triggers by calling
 * ARouter.getInstance().inject(this).
 */
package com.factory.freeper.chat.group.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ApplyAddGroupAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ApplyAddGroupAct substitute = (ApplyAddGroupAct)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
  }
}
