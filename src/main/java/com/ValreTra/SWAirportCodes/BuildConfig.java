package com.ValreTra.SWAirportCodes;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.ValreTra.SWAirportCodes";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 162;
  public static final String VERSION_NAME = "1.62";
}
