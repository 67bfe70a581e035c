/*
 * Contract for passing an activity's request code, result code and result data to a listener.
 */
package com.factory.framework.base;

import android.app.Activity;
import android.content.Intent;

public interface ActivityResultListener {
  void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);
}
