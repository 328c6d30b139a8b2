package com.ellafen.vanguardia;

/**
 * Automatically generated file. Do not modify!
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.lordetia.mundodeportivo";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prodHuawei";

  public static final int VERSION_CODE = 552;

  public static final String VERSION_NAME = "5.1.0";

  public static final boolean ADD_TEST_DEVICES = false;

  public static final boolean DEBUG = false;

  public static final boolean ENABLE_DMP = true;

  public static final boolean GOOGLE_PLAY_SERVICES_ENABLE = false;

  public static final boolean SKIP_LOGIN = false;

  public static final String FLAVOR_environment = "prod";

  public static final String FLAVOR_store = "huawei";
}
