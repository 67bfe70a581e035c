/*
 * Integer ids for data-binding variables, with _all at zero and the rest numbered from one.
 */
package com.chad.library;

public class BR
 {
  public static final int _all = 0;
  public static final int fontSizeBean = 1;
  public static final int model = 2;
  public static final int statusModel = 3;
  public static final int uiHandler = 4;
  public static final int viewHolder = 5;
}
