/*
 * Copies the group id, name and "groupAdavter" extras into a GroupQrCodeDialogAct when the
 * activity calls ARouter's inject.
 */
package com.factory.freeper.chat.group.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupQrCodeDialogAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupQrCodeDialogAct substitute = (GroupQrCodeDialogAct)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    substitute.groupName = substitute.getIntent().getStringExtra("groupName");
    substitute.groupAdavter = substitute.getIntent().getStringExtra("groupAdavter");
  }
}
