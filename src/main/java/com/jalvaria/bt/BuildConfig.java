package com.jalvaria.bt;

    public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String API_URL = "https://api.example/app/android/app-prod.php";
    public static final boolean IS_BETA = Boolean.parseBoolean("false");
    public static final String APPLICATION_ID = "com.jalvaria.bt";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "prod";
    public static final int VERSION_CODE = 24;
    public static final String VERSION_NAME = "1.0";
}
