/*
 * Reads the launch Intent's extras and copies them into the matching fields of a
 * PicturePreviewActivity. The copy happens when ARouter's inject is called on that activity.
 */
package com.belnolin.base.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PicturePreviewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicturePreviewActivity substitute = (PicturePreviewActivity)target;
    substitute.picStr = (ArrayList<String>)substitute.getIntent().getSerializableExtra("picStr");
    // For the primitive extras (int and boolean), the field's current value is the fallback, so a
    // missing extra leaves the field's initializer in place. The list and title are read without a
    // default, so they become null when the extra is absent.
    substitute.mPosition = substitute.getIntent().getIntExtra("mPosition", substitute.mPosition);
    substitute.actTitle = substitute.getIntent().getStringExtra("actTitle");
    substitute.isLocalImage = substitute.getIntent().getBooleanExtra("isLocalImage", substitute.isLocalImage);
    substitute.isGoneCountView = substitute.getIntent().getBooleanExtra("isGoneCountView", substitute.isGoneCountView);
  }
}
