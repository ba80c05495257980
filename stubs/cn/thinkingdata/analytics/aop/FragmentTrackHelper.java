// Plain stand-in for the ThinkingData analytics hooks (not served): it records nothing.
package cn.thinkingdata.analytics.aop;

import android.os.Bundle;
import android.view.View;

/**
 * Every hook here has an empty body, so no fragment event gets recorded.
 */
public final class FragmentTrackHelper {
    private FragmentTrackHelper() {}

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {}

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {}

    public static void trackFragmentResume(Object fragment) {}

    public static void trackFragmentPause(Object fragment) {}

    public static void onFragmentViewCreated(Object fragment, View view, Bundle savedInstanceState) {}
}
