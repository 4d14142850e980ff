/*
 * Builds each tone-category endpoint by appending a fixed script name to one base address. The
 * static finals are computed once, when the class initializes, so the base is only read then;
 * later changes to the property have no effect. The getters return those same constants.
 */
package com.tormenex.sorardi.Activity;

public class UrlManager {
    // The system property sorardi.web.url, where set, points the app at another tone server.
    public static final String WEB_URL = System.getProperty("sorardi.web.url", "https://www.ringback.example/");
    public static final String LOTTERY_URL = WEB_URL + "crbt_on_lottery_jsondata.php";
    public static final String MODERN_URL = WEB_URL + "crbt_on_modern_jsondata.php";
    public static final String TRADITIONAL_URL = WEB_URL + "crbt_on_traditional_jsondata.php";
    public static final String ORTHODOX_URL = WEB_URL + "crbt_on_orthodox_jsondata.php";
    public static final String PROTESTANT_URL = WEB_URL + "crbt_on_protestant_jsondata.php";
    public static final String MANZUMA_URL = WEB_URL + "crbt_on_manzuma_jsondata.php";

    public static String getWebUrl() {
        return WEB_URL;
    }

    public static String getLotteryUrl() {
        return LOTTERY_URL;
    }

    public static String getModernUrl() {
        return MODERN_URL;
    }

    public static String getTraditionalUrl() {
        return TRADITIONAL_URL;
    }

    public static String getOrthodoxUrl() {
        return ORTHODOX_URL;
    }

    public static String getProtestantUrl() {
        return PROTESTANT_URL;
    }

    public static String getManzumaUrl() {
        return MANZUMA_URL;
    }
}
