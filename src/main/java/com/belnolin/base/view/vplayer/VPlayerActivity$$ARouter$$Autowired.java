/*
 * Fills a VPlayerActivity's fields from the extras of the intent that started it: the video url, a
 * start position and a landscape flag, read under the same names as the fields.
 */
package com.belnolin.base.view.vplayer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VPlayerActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a VPlayerActivity; any other object makes this cast throw
    // ClassCastException.
    VPlayerActivity substitute = (VPlayerActivity)target;
    // A missing extra leaves the field as it was.
    substitute.vUrl = substitute.getIntent().getStringExtra("vUrl");
    substitute.currentPos = substitute.getIntent().getIntExtra("currentPos", substitute.currentPos);
    substitute.isNeedScreenH = substitute.getIntent().getBooleanExtra("isNeedScreenH", substitute.isNeedScreenH);
  }
}
