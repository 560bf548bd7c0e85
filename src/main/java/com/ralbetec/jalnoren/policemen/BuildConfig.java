package com.ralbetec.jalnoren.policemen;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ralbetec.jalnoren.policemen";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "productA004";
  public static final int VERSION_CODE = 9100000;
  public static final String VERSION_NAME = "9.10.00.00";
}
