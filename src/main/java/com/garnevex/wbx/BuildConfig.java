package com.garnevex.wbx;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.garnevex.wbx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "_101";
  public static final int VERSION_CODE = 120;
  public static final String VERSION_NAME = "1.2.0";
}
