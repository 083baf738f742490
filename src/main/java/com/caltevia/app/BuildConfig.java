package com.caltevia.app;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String STRIPE_API_KEY = "STRIPE_PUBLISHABLE_KEY_PLACEHOLDER";
  public static final String APPLICATION_ID = "com.caltevia.app";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "7.0.13";
  public static final int VERSION_CODE = 24162;
}
