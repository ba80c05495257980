// Plain stand-in for the ThinkingData analytics hooks (not served): it records nothing.
package cn.thinkingdata.analytics.aop;

import android.view.View;

public final class ThinkingDataAutoTrackHelper {
    private ThinkingDataAutoTrackHelper() {}

    public static void trackViewOnClick(View view) {}

    public static void trackViewOnClick(View view, String tag) {}

    public static void trackTabHost(String tabName) {}
}
