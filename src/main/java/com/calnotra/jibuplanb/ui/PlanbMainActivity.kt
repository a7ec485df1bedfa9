/*
 * Hosts four fragments in a swipe-disabled ViewPager2 and changes pages from a bottom TabLayout
 * whose tabs use custom icon-and-text views. initViewPager builds the adapter, lets
 * TabLayoutMediator create one blank tab per page, and then installs the custom views with tab 0
 * drawn as selected. initTabLayoutListener afterwards swaps icons and text colors as the selection
 * moves. The title and icon arrays are indexed by the same position as the adapter's fragment
 * list, so their order and length must match it.
 */
package com.calnotra.jibuplanb.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbMainActivityBinding
import com.calnotra.jibuplanb.ui.fragment.MeFragment
import com.calnotra.jibuplanb.ui.fragment.MemoFragment
import com.calnotra.jibuplanb.ui.fragment.RecordFragment
import com.calnotra.jibuplanb.ui.fragment.StepPlanbFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.synera.jibu.adapter.MainPagerAdapter
import com.utils.library.ui.AbstractBaseActivity
import com.utils.library.ui.AbstractBaseFragment

/**
 * Main功能
 */
class PlanbMainActivity :
    AbstractBaseActivity<PlanbMainActivityBinding, ViewModel>() {
    override fun setBindinglayout(): PlanbMainActivityBinding =
        PlanbMainActivityBinding.inflate(layoutInflater)

    override fun getViewModel() = ViewModel::class.java

    /**
     * 底部Tab资源数组
     */
    private val tabTitle by lazy(TabTitles)

    /**
     * lazy accepts the object directly because it is a () -> IntArray, and the array is built on
     * first access.
     */
    private val tabIcon by lazy(TabUnselectedIcons)

    private val tabIconSelect by lazy(TabSelectedIcons)

    /**
     * ViewPager 适配器
     */
    private val mainAdapter: MainPagerAdapter by lazy {
        // All three extras must be present, because !! throws when any is missing. This happens on
        // the first access of mainAdapter inside initViewPager.
        val privacy = intent.getStringExtra("privacy")!!
        val right = intent.getStringExtra("right")!!
        val user = intent.getStringExtra("user")!!
        // List order fixes pager positions 0 to 3 and must match the tab arrays.
        MainPagerAdapter(
            this, listOf<AbstractBaseFragment<*, *>>(
                StepPlanbFragment(), RecordFragment(), MemoFragment(),
                MeFragment(privacy, right, user)
            ).toMutableList()
        )
    }

    /**
     * 自定义TabLayout的View
     *
     * @param position   Tab位置
     * @param isSelect   是否选中
     * @param showNumber 是否显示数字
     * @return TabLayout View
     */
    private fun getTabView(position: Int, isSelect: Boolean, showNumber: Boolean): View {
        val view = LayoutInflater.from(this).inflate(R.layout.planb_view_tabbar_item, null)
        val imageView = view.findViewById<ImageView>(R.id.tabIcon)
        val textView = view.findViewById<TextView>(R.id.tabText)
        // isSelect picks the selected icon with dark text; otherwise the tab gets the unselected
        // icon with gray text.
        imageView.setImageResource(if (isSelect) tabIconSelect[position] else tabIcon[position])
        textView.text = getString(tabTitle[position])
        textView.setTextColor(
            if (isSelect) ContextCompat.getColor(
                this,
                R.color.black_222222
            ) else ContextCompat.getColor(this, R.color.font_gray)
        )
        return view
    }

    /**
     * 初始化TabLayout事件
     */
    private fun initTabLayoutListener() {
        val tabLayout = binding.tabLayout
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                //切换Fragment的选中和未选中状态
                val position = tab.position
                // false switches pages without the scroll animation, and this is the only way
                // pages change because swiping is off.
                binding.mainViewPager.setCurrentItem(position, false)
                // customView is non-null only because initViewPager set it before this listener
                // was added.
                val imageView = tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                imageView.setImageResource(tabIconSelect[position])
                val textView = tab.customView!!.findViewById<TextView>(R.id.tabText)
                textView.setTextColor(ContextCompat.getColor(this@PlanbMainActivity, R.color.black_222222))
                // The text is hidden when the title string resolves to empty.
                textView.visibility =
                    if (getString(tabTitle[position]).isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //切换Fragment的选中和未选中状态
                val position = tab.position
                val imageView = tab.customView!!.findViewById<ImageView>(R.id.tabIcon)
                imageView.setImageResource(tabIcon[position])
                val textView = tab.customView!!.findViewById<TextView>(R.id.tabText)
                textView.setTextColor(resources.getColor(R.color.font_gray))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        val mainViewPager = binding.mainViewPager
        mainViewPager.adapter = mainAdapter
        // With swiping turned off, the pager follows only the tabs.
        mainViewPager.isUserInputEnabled = false
        TabLayoutMediator(
            binding.tabLayout, binding.mainViewPager,
            //这里不对ViewPager的item设置文本
            NoOpTabConfigurator()
        ).attach()
        val tabLayout = binding.tabLayout
        // attach created one tab per page, so with four pages, positions 0 to 3 get custom views
        // and only position 0 is drawn selected.
        for (i in 0 until tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)!!
            //显示自定义View
            tab.customView = getTabView(i, i == 0, false)
        }

        //预加载全部的fragment
        mainViewPager.offscreenPageLimit = mainAdapter.itemCount
        //设置第一个Tab处于选中状态
        binding.mainViewPager.setCurrentItem(0, false)
    }

    override fun onCreated(savedInstanceState: Bundle?) {
        // initViewPager must run first, because the listener reads each tab's customView, which
        // initViewPager sets.
        initViewPager()
        initTabLayoutListener()
    }
}
