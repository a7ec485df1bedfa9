/*
 * Feeds ViewPager2 a fixed list of fragment instances: the item count is the list size, and each
 * position returns the prebuilt fragment at that index.
 */
package com.synera.jibu.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The home screen's pages, one per tab.
 */
class MainPagerAdapter(activity: FragmentActivity, private val pages: List<Fragment>) : FragmentStateAdapter(activity) {
    override fun getItemCount() = pages.size

    override fun createFragment(position: Int) = pages[position]
}
