/*
 * Builds the main screen as a bottom tab bar over a non-swipeable ViewPager2, with the tab set
 * chosen by whether the news and video modules are enabled. The two module flags pick one of four
 * layouts, and the title, icon, selected-icon and page lists are each chosen from the same pair of
 * flags, so list position i always describes the same tab. onCreated sets up the pager and custom
 * tab views, then attaches the selection listener, then jumps to the task tab. The listener swaps
 * icons and colours as the pager changes page.
 */
package com.synera.jibu.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.galmera.clibrary.util.BackPressHandler
import com.synera.jibu.R
import com.synera.jibu.StringResolver
import com.synera.jibu.adapter.MainPagerAdapter
import com.utils.library.bi.EventObjectModel
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.synera.jibu.databinding.ActivityMainBinding
import com.synera.jibu.model.viewmodel.MainActViewModel
import com.mdid.iidentifier.ui.Bi
import com.tellelix.`is`.ModuleId
import com.tellelix.`is`.ModuleManager
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.utils.isEmptyOrNull
import com.utils.library.utils.ktxGetColor

class MainActivity : AbstractBaseActivity<ActivityMainBinding, MainActViewModel>() {
    /**
     * Read once per activity instance, so a module switched on or off later does not change the
     * tabs until the activity is recreated.
     */
    private val scenesNews by lazy {
        ModuleManager.isModuleEnable(ModuleId.NEWS)
    }
    private val scenesVideo by lazy {
        ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)
    }

    /**
     * Order must match the pages returned by the same branch of mainAdapter, since tab position
     * indexes both.
     */
    private val tabTitle by lazy {
        when {
            scenesNews && scenesVideo -> intArrayOf(
                R.string.main_title,
                R.string.find_title,
                R.string.task_title,
                R.string.rank_title,
                R.string.mine_title
            )
            scenesNews && !scenesVideo -> intArrayOf(
                R.string.find_title,
                R.string.task_title,
                R.string.rank_title,
                R.string.mine_title
            )
            !scenesNews && scenesVideo  -> intArrayOf(
                R.string.main_title,
                R.string.task_title,
                R.string.rank_title,
                R.string.mine_title
            )

            else -> intArrayOf(
                R.string.task_title,
                R.string.rank_title,
                R.string.mine_title
            )
        }
    }

    /**
     * Unselected icons, indexed in step with tabTitle; all four branches keep the same positions
     * as the title lists.
     */
    private val tabIcon by lazy {
        when {
            scenesNews && scenesVideo -> intArrayOf(
                R.drawable.ic_subjects,
                R.drawable.ubject_selector,
                R.drawable.ask_task_selector,
                R.drawable.ic_rank_n,
                R.drawable.user_selector
            )

            scenesNews && !scenesVideo ->intArrayOf(
                R.drawable.ubject_selector,
                R.drawable.ask_task_selector,
                R.drawable.ic_rank_n,
                R.drawable.user_selector
            )

            !scenesNews && scenesVideo  ->intArrayOf(
                R.drawable.ic_subjects,
                R.drawable.ask_task_selector,
                R.drawable.ic_rank_n,
                R.drawable.user_selector
            )
            else -> intArrayOf(
                R.drawable.ask_task_selector,
                R.drawable.ic_rank_n,
                R.drawable.user_selector
            )
        }
    }

    /**
     * Selected-state icons, swapped in by onTabSelected and by getTabView when select is true.
     */
    private val tabIconSelect by lazy {
        when {
            scenesNews && scenesVideo -> intArrayOf(
                R.drawable.ic_subject_s,
                R.drawable.ic_find_s,
                R.drawable.ic_task_s,
                R.drawable.ic_rank_s,
                R.drawable.ic_user_s
            )

            scenesNews && !scenesVideo ->intArrayOf(
                R.drawable.ic_find_s,
                R.drawable.ic_task_s,
                R.drawable.ic_rank_s,
                R.drawable.ic_user_s
            )

            !scenesNews && scenesVideo  ->intArrayOf(
                R.drawable.ic_subject_s,
                R.drawable.ic_task_s,
                R.drawable.ic_rank_s,
                R.drawable.ic_user_s
            )

            else -> intArrayOf(
                R.drawable.ic_task_s,
                R.drawable.ic_rank_s,
                R.drawable.ic_user_s
            )
        }
    }

    /**
     * First touched in initViewPager during onCreated, so mViewmodel must already be available by
     * then.
     */
    private val mainAdapter by lazy {
        MainPagerAdapter(
            this, when {
                scenesNews && scenesVideo -> mViewmodel.initAllViewPager()
                scenesNews && !scenesVideo -> mViewmodel.initNewsViewPager()
                !scenesNews && scenesVideo  -> mViewmodel.initVideoViewPager()
                else -> mViewmodel.initNonNewsAndNonVideoViewPager()
            }
        )
    }

    override fun getViewModel() = MainActViewModel::class.java

    override fun setBindinglayout() = ActivityMainBinding.inflate(layoutInflater)



    override fun onCreated(savedInstanceState: Bundle?) {
        // Reports a home page view event before any UI is built.
        TractEventObject.tractEventElement(EventType.HOME_PAGE.value, EventObjectModel(
         stage = StringResolver.a("")
        ))
        Bi.keyEventReportNotLimit(this, 4)
        binding.mainContent.apply {
            initViewPager()
            initTabLayoutListener()
            setViewPagerItem()
        }
        mViewmodel.initGuildComponent(this)
    }

    private fun getTabView(position: Int, select: Boolean, hasPoint: Boolean): View {
        // Builds one tab's custom view from the icon and title at position, so position must be
        // below the size of the current tab lists.
        val view: View = LayoutInflater.from(this).inflate(R.layout.main_bottom_tab_item, null)
        val tabIv = view.findViewById<ImageView>(R.id.tab_iv)
        val tabTv = view.findViewById<TextView>(R.id.tab_tv)
        tabIv.setImageResource(if (select) tabIconSelect.get(position) else tabIcon.get(position))
        tabTv.text = getString(tabTitle.get(position))
        tabTv.setTextColor(ktxGetColor(if (select) R.color.main_color else R.color.main_maintab_no_sel))
        return view
    }


    /**
     * Tab count of the current layout, from three to five depending on the enabled modules.
     */
    val tabCount get() = mainAdapter.itemCount

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        binding.mainContent.apply {
            this.mainViewPager.adapter = mainAdapter
            // Swiping is turned off, so pages change only through tab taps or setCurrentItem
            // calls.
            this.mainViewPager.isUserInputEnabled = false
            // The empty configure callback leaves the generated tabs blank; their look comes
            // entirely from the custom views set below, which can only be set after attach has
            // created the tabs.
            TabLayoutMediator(tabLayout, mainViewPager) { _, _ -> }
                .attach()
            for (i in 0 until tabLayout.tabCount) {
                val tab: TabLayout.Tab = binding.mainContent.tabLayout.getTabAt(i)!!
                // Only tab 0 starts in the selected style, matching the page set two lines below.
                tab.customView = getTabView(i, i == 0, false)
            }
            // Keeps every page alive offscreen, so switching tabs does not rebuild them.
            mainViewPager.offscreenPageLimit = mainAdapter.itemCount
            mainViewPager.setCurrentItem(0, false)
        }
    }


    /**
     * 设置当前ViewPage的Item
     */
    private fun setViewPagerItem() {
        // Opens on the task tab, whose index shifts with the layout: with both modules it is at 2
        // after the main and find tabs, with one module at 1, with neither at 0.
        when {
            scenesNews && scenesVideo ->  binding.mainContent.mainViewPager.setCurrentItem(2, false)
            // Runs after initTabLayoutListener, so the mediator's tab selection reaches the
            // listener and restyles both the old tab 0 and the task tab.
            scenesNews && !scenesVideo || !scenesNews && scenesVideo -> binding.mainContent.mainViewPager.setCurrentItem(1, false)
            else -> binding.mainContent.mainViewPager.setCurrentItem(0, false)
        }
    }

    /**
     * 控制tabLayout
     */
    private fun initTabLayoutListener() {
        binding.mainContent.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Fires both for taps and for pager moves relayed by the mediator, so programmatic
            // page changes also restyle the tabs.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val currentPosition = tab.position
                binding.mainContent.mainViewPager.setCurrentItem(currentPosition, false)
                tab.customView!!.findViewById<ImageView>(R.id.tab_iv)
                    .setImageResource(tabIconSelect.get(currentPosition))
                tab.customView!!.findViewById<TextView>(R.id.tab_tv)
                    .setTextColor(ktxGetColor(R.color.main_color))
                // Hides the title when its resource string is empty, leaving only the icon.
                tab.customView!!.findViewById<TextView>(R.id.tab_tv).visibility =
                    if (getString(tabTitle.get(currentPosition)).isEmptyOrNull()) View.GONE else View.VISIBLE
            }

            // Restores the unselected icon and colour for the tab being left.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                val unSelectPosition = tab.position
                tab.customView!!.findViewById<ImageView>(R.id.tab_iv)
                    .setImageResource(tabIcon.get(unSelectPosition))
                tab.customView!!.findViewById<TextView>(R.id.tab_tv)
                    .setTextColor(resources.getColor(R.color.main_maintab_no_sel))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }


    /**
     * 跳转到指定页
     */
    fun setCurrentNavItem(index: Int) {
        // The index should be valid for the current tab set; for example the rank tab is 3 with
        // both modules but 1 with neither. The tab styling follows through the mediator and
        // listener.
        binding.mainContent.mainViewPager.setCurrentItem(index, false)
    }



    override fun onBackPressed() {
        // Back handling is handed to the shared handler rather than finishing the activity
        // directly.
        BackPressHandler.handleBackPressed(this)
    }

    override fun onClick(v: View) {
        when (v.id) {

        }
    }
}
