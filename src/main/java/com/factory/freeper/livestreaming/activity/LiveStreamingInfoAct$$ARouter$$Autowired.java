/*
 * An ARouter injector that casts the target to LiveStreamingInfoAct and copies its intent's
 * "activityListBean" Parcelable extra into the public field, which stays null if the extra is
 * absent.
 */
package com.factory.freeper.livestreaming.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.factory.freeper.livestreaming.bean.ActivityListBean;

public class LiveStreamingInfoAct$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveStreamingInfoAct substitute = (LiveStreamingInfoAct)target;
    substitute.activityListBean = (ActivityListBean) substitute.getIntent().getParcelableExtra("activityListBean");
  }
}
