/*
 * TabLayoutMediator calls onConfigureTab once per page position, and both lists are read at that
 * position. Each list therefore needs at least as many entries as the pager has pages, or the
 * lookup throws.
 */
package com.selrabex.fotoaikeyboard.diy

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Gives each DIY screen tab its icon (a selector that switches with the tab's selected state) and
 * its title, by position.
 */
class DiyTabConfigurator(
    private val icons: List<Int>,
    private val titles: List<String>,
) : TabLayoutMediator.TabConfigurationStrategy {

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setIcon(icons[position])
        tab.text = titles[position]
    }
}
