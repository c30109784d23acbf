package com.lanvitia.app.unvguard.unvguard_app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.lanvitia.app.unvguard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "domestic";
  public static final int VERSION_CODE = 20134;
  public static final String VERSION_NAME = "1.2611.0.4";
}
