/*
 * Leaves each tab untouched, so callers can install their own tab views.
 */
package com.calnotra.jibuplanb.ui

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

internal class NoOpTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {}
}
