package com.torrolia.bluemountaindocument

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * Robolectric's own TabHost shadows keep tabs in a list of their own and put the tab views into the
 * tab host instead of its tab widget. These (robolectric.properties: shadows) let TabHost's own code
 * run, so the main screen's tab bar is laid out and drawn as on a device.
 */
@Implements(TabHost::class)
class RealTabHostShadow : ShadowViewGroup()

@Implements(TabHost.TabSpec::class)
class RealTabSpecShadow
