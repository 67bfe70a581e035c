/*
 * Copies two intent extras into a GroupNoticeInfoAct when the activity calls ARouter's inject: the
 * string under "noticeJson" and the parcelable GroupNoticeListBean under "data". Either field
 * stays null when its extra is absent.
 */
package com.factory.freeper.chat.group.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.factory.freeper.chat.group.bean.GroupNoticeListBean;

public class GroupNoticeInfoAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupNoticeInfoAct substitute = (GroupNoticeInfoAct)target;
    substitute.noticeJson = substitute.getIntent().getStringExtra("noticeJson");
    substitute.data = (GroupNoticeListBean) substitute.getIntent().getParcelableExtra("data");
  }
}
