/*
 * Supplies the fragment lists for the main screen's pages, with variants that leave out the news
 * page, the video page or both.
 */
package com.synera.jibu.model.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel
import com.synera.jibu.ui.fragment.FadsWebFragment
import com.synera.jibu.ui.fragment.MainFragment
import com.synera.jibu.ui.fragment.MainNewsFragment
import com.synera.jibu.ui.fragment.MainVideoFragment
import com.synera.jibu.ui.fragment.MeFragment

class MainActViewModel :InlandBaseViewModel<Any>() {
    /**
     * The body is empty, so calling it has no effect.
     */
    fun initGuildComponent(activity: AppCompatActivity){
    }

    /** The pages in the order of MainActivity's tab titles: video, find, task, rank, mine. */
    fun initAllViewPager(): List<Fragment> =
        listOf(MainVideoFragment(), MainNewsFragment(), MainFragment(), FadsWebFragment(), MeFragment())

    /**
     * Every call builds new fragment instances, and each variant keeps the relative order of the
     * full list.
     */
    fun initNewsViewPager(): List<Fragment> = listOf(MainNewsFragment(), MainFragment(), FadsWebFragment(), MeFragment())

    fun initVideoViewPager(): List<Fragment> = listOf(MainVideoFragment(), MainFragment(), FadsWebFragment(), MeFragment())

    /**
     * Holds only the three pages that every variant includes.
     */
    fun initNonNewsAndNonVideoViewPager(): List<Fragment> = listOf(MainFragment(), FadsWebFragment(), MeFragment())
}
