package com.bratetix.lorealbaMabeline;

public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.bratetix.lorealbaMabeline";
  public static final int VERSION_CODE = 24;
  public static final String VERSION_NAME = "3.2";
  public static final boolean DEBUG = false;
}
