package com.factory.freeper;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.factory.freeperai";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "freeperProd";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "0.0.2";
  public static final String URL = "https://api.vendor-one.example";
  public static final String file_upload_url = "https://file.vendor-one.example/";
  public static final String FMW_IMAGE_PATH = "https://file.vendor-one.example/fmw/";
  public static final String REPLECE_RESOURCE_FILE_URL = "https://file.vendor-one.example/";
  public static final String WEB_VIEW_WALLET_URL = "https://wallet.vendor-one.example/#/";
  public static final String WEB_VIEW_MARKET_URL = "https://market.vendor-one.example/#/";
  public static final boolean IS_DEBUG = false;
  public static final int CHAIN_ID = 79;
  public static final int SDKAPPID = 0;
}
