package com.synera.jibu.model.viewmodel

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel

class MainActViewModel :InlandBaseViewModel<Any>() {
    fun initGuildComponent(activity: AppCompatActivity){
    }

    /** The pages in the order of MainActivity's tab titles: video, find, task, rank, mine. */
    fun initAllViewPager(): List<Fragment> = listOf()

    fun initNewsViewPager(): List<Fragment> = listOf()

    fun initVideoViewPager(): List<Fragment> = listOf()

    fun initNonNewsAndNonVideoViewPager(): List<Fragment> = listOf()
}
