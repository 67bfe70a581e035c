package com.tencent.qcloud.tuicore;

/**
 * Data binding variable ids of this module, the same app-wide ids as the other modules' BR
 * classes; _all (0) refers to every variable.
 */
public class BR {
  public static final int _all = 0;
  public static final int fontSizeBean = 1;
  public static final int model = 2;
  public static final int statusModel = 3;
  public static final int uiHandler = 4;
  public static final int viewHolder = 5;
}
