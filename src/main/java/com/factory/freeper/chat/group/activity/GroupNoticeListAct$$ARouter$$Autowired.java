/*
 * Copies the group id, name and avatar extras and the owner flag into a GroupNoticeListAct when
 * the activity calls ARouter's inject.
 */
package com.factory.freeper.chat.group.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupNoticeListAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupNoticeListAct substitute = (GroupNoticeListAct)target;
    substitute.groupId = substitute.getIntent().getStringExtra("groupId");
    // A missing "isOwner" extra falls back to the field's current value, which is false on a new
    // activity.
    substitute.isOwner = substitute.getIntent().getBooleanExtra("isOwner", substitute.isOwner);
    substitute.groupName = substitute.getIntent().getStringExtra("groupName");
    substitute.groupAvatar = substitute.getIntent().getStringExtra("groupAvatar");
  }
}
