/*
 * Builds the "me" tab: a list whose header shows the user's points, cash and level, followed by
 * rows that open sign-in, red-packet and withdrawal dialogs, open web pages or switch the host's
 * bottom navigation tab. onFragmentViewCreated inflates the header into the recycler view, wires
 * its taps, sets visibility from module flags and starts observing the view model's event flow.
 * Each onResume then calls initData, which asks the view model for the points preview and the user
 * level. The results come back as MePointsEvent or LevelEvent through initEvent, which fills the
 * header and caches the points response that withDrawls later reads.
 */
package com.synera.jibu.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.iwgang.familiarrecyclerview.FamiliarRecyclerView
import com.galmera.clibrary.model.type.UserQualityLevel
import com.galmera.clibrary.data.store.UserStore
import com.galmera.clibrary.net.model.response.PointsPrivewResponse
import com.galmera.clibrary.support.Logger
import com.galmera.clibrary.util.UserTypeChecker
import com.galmera.clibrary.utils.flow.FlowObserver
import com.synera.jibu.R
import com.synera.jibu.StringResolver
import com.synera.jibu.adapter.ProgramAdapter
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.utils.library.bi.EventObjectModel
import com.synera.jibu.ui.event.LevelEvent
import com.synera.jibu.ui.event.MePointsEvent
import com.synera.jibu.databinding.FragmentMeBinding
import com.synera.jibu.databinding.MeHeaderBinding
import com.synera.jibu.model.entity.TempThisVersionEntity
import com.synera.jibu.model.viewmodel.MeFragmentViewModel
import com.synera.jibu.ui.MainActivity
import com.synera.jibu.ui.activity.WebAdsActivity
import com.synera.jibu.ui.activity.setting.AppInfoActivity
import com.synera.jibu.widget.dialog.ReceiveRedPacketDialog
import com.synera.jibu.widget.dialog.SignListDialog
import com.synera.jibu.widget.dialog.WalletDialog
import com.synera.jibu.widget.dialog.WithdrawalsDialog
import com.tellelix.`is`.ModuleId
import com.tellelix.`is`.ModuleManager
import com.renvaren.did.FAdsInterstitial
import com.renvaren.did.FAdsInterstitialListener
import com.renvaren.did.FAdsNative
import com.utils.library.ui.AbstractBaseFragment
import com.utils.library.utils.toastContent

/**
 * Row taps reach onItemClick and are matched by the row's image id. Header taps reach onClick and
 * are matched by view id. Both assume the host activity is a MainActivity whenever they switch
 * tabs.
 */
class MeFragment : AbstractBaseFragment<FragmentMeBinding, MeFragmentViewModel>(),
    FamiliarRecyclerView.OnItemClickListener {

    /**
     * Assigned in onFragmentViewCreated. initData and the initEvent handler both write to it, so
     * they must only run after the view has been created, which the onResume and
     * onFragmentViewCreated order ensures.
     */
    private lateinit var headerBinding: MeHeaderBinding

    override fun getViewModel() = MeFragmentViewModel::class.java

    /**
     * Counts resumes so that ads appear on even counts only: the first resume (1) shows none, the
     * second (2) shows one, the third (3) shows none.
     */
    private var isShowedUI = 0
    /**
     * Built lazily on first access, which is the adapter assignment in onFragmentViewCreated; it
     * needs binding to exist by then. The list has ten entries. The two built with no arguments
     * sit at positions 0 and 5 and carry none of the icon ids that onItemClick matches.
     */
    private val meAdapter by lazy {
        val adapter = ProgramAdapter(binding.meRecyclerview, false)
        val data = listOf(
            TempThisVersionEntity(),
            TempThisVersionEntity(
                R.mipmap.me_item_sign,
                StringResolver.resolve(""),
                StringResolver.resolve("")
            ),
            TempThisVersionEntity(
                R.mipmap.me_item_envelop,
                StringResolver.resolve(""),
                StringResolver.resolve("")
            ),
            TempThisVersionEntity(
                R.mipmap.me_item_news,
                StringResolver.resolve(""),
                StringResolver.resolve("")
            ),
            TempThisVersionEntity(
                R.mipmap.me_item_video,
                StringResolver.resolve(""),
                StringResolver.resolve("")
            ),
            TempThisVersionEntity(),
            TempThisVersionEntity(
                R.mipmap.me_item_profit,
                StringResolver.resolve(""),
                StringResolver.resolve("")
            ),
            TempThisVersionEntity(
                R.mipmap.me_item_withdrawals,
                StringResolver.resolve(""),
                StringResolver.resolve("")
            ),
            TempThisVersionEntity(
                R.mipmap.me_item_scan,
                StringResolver.resolve(""),
                StringResolver.resolve("")
            ),
            TempThisVersionEntity(
                R.mipmap.me_item_suprisbox,
                StringResolver.resolve(""),
                StringResolver.resolve("")
            ),
        )
        // Data is loaded before the adapter is returned, so the list already has its rows when it
        // is attached.
        adapter.setNewDatas(data)
        adapter
    }

    /**
     * Stays null until the first MePointsEvent arrives. Until then, withDrawls does nothing at
     * all, not even a toast.
     */
    private var pointsPrivewResponse: PointsPrivewResponse? = null

    @SuppressLint("RepeatOnLifecycleWrongUsage")
    private fun initData() {
        // Both requests only start work; their results arrive later as events handled in
        // initEvent, not as return values.
        mViewmodel.getGoldsPrivew(requireContext())
        mViewmodel.getUserLevel(requireContext())
        // Cash is shown if the stored user type equals the GRADE_A name, or if the checker enables
        // cash for that type.
        val isShowCash =
            UserStore.getUserType() == UserQualityLevel.GRADE_A.name || UserTypeChecker.isCashEnabled(UserStore.getUserType())
        headerBinding.layoutCash.visibility = if (isShowCash) View.VISIBLE else View.GONE
        // Tied to layoutCash, so exactly one of the cash block and the tab shortcut is visible.
        headerBinding.layoutTab.visibility = if (headerBinding.layoutCash.visibility != View.VISIBLE) View.VISIBLE else View.GONE
    }

    @SuppressLint("")
    private fun initEvent() {
        // Observation is bound to this fragment. Event types other than the two checked below are
        // ignored.
        FlowObserver.observe(
            mViewmodel.viewEvent,
            this
        ) { it ->
            if (it is MePointsEvent) {
                headerBinding.txtGoldsTotal.text = it.response.totalPoints.toString()
                headerBinding.txtCashTotal.text = "${it.response.totalCash}"
                // Cached so that the withdrawal threshold check can use the latest totals without
                // a new request.
                this@MeFragment.pointsPrivewResponse = it.response
            } else if (it is LevelEvent) {
                // The prefix depends on whether the level is below 10. Level 9 and level 10 get
                // different resolved prefixes, and the number is then appended after the prefix.
                headerBinding.txtLevel.text =
                    "${StringResolver.resolve(if (it.level < 10) "" else "")}${it.level}"
            }
        }
    }

    private fun showAds() {
        // On failure, only the message is logged; nothing is retried. Closing the ad needs no
        // follow-up.
        FAdsInterstitial.show(requireActivity(), StringResolver.resolve(""), object : FAdsInterstitialListener {
            override fun onInterstitialAdClosed() {
            }

            override fun onInterstitialAdShowFailed(message: String?) {
                Logger.logError("$message")
            }
        })
    }

    private fun showFAdsInterstitial() {
        FAdsInterstitial.show(requireActivity(), StringResolver.resolve(""), object : FAdsInterstitialListener {
            override fun onInterstitialAdClosed() {
            }

            override fun onInterstitialAdShowFailed(message: String?) {
            }
        })
    }

    private fun showSupriseEnvelop() {
        // The callback ignores both the success flag and the balance and simply reruns initData,
        // so the header totals are fetched again after the dialog reports back.
        val dialog = ReceiveRedPacketDialog(false, null, true) { isSuccess, envelopBalance ->
            initData()
        }
        dialog.show(parentFragmentManager, StringResolver.resolve(""))
    }

    private fun withDrawls() {
        // The threshold compares totalCash against 0.3. For example, 0.25 shows a toast, while 0.3
        // or more opens the withdrawal dialog with the cached response.
        pointsPrivewResponse?.let {
            if (it.totalCash >= 0.3) {
                val dialog = WithdrawalsDialog(pointsPrivewResponse ?: PointsPrivewResponse())
                dialog.show(parentFragmentManager, StringResolver.resolve(""))
            } else {
                toastContent(StringResolver.resolve(""))
            }
        }
    }

    @SuppressLint("")
    override fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The header is inflated with the list as parent but not attached to it, so that
        // addHeaderView can add it. It must exist before the adapter is set and before any header
        // view is used below.
        binding.meRecyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())
            headerBinding = MeHeaderBinding.inflate(
                LayoutInflater.from(requireContext()),
                binding.meRecyclerview, false
            )
            addHeaderView(headerBinding.root)
            adapter = meAdapter
            setOnItemClickListener(this@MeFragment)
        }
        // Taps on these header views are routed to onClick.
        setViewClickListener(
            headerBinding.txtSetting,
            headerBinding.imgSign,
            headerBinding.btnExtractCash,
            headerBinding.btnExtractGold,
            headerBinding.btnExtractCash,
            headerBinding.layoutEnvelopItem,
            headerBinding.layoutVideoItem,
            headerBinding.layoutWebItem,
            headerBinding.layoutGoldItem,
            headerBinding.layoutTab
        )
        // Each shortcut is hidden when its module is disabled, which keeps the header in line with
        // the branches in onClick that need those modules.
        headerBinding.layoutVideoItem.visibility =
            if (ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)) View.VISIBLE else View.GONE
        headerBinding.layoutGoldItem.visibility =
            if (!ModuleManager.isModuleEnable(ModuleId.NEWS)) View.GONE else View.VISIBLE
        // Called after headerBinding is assigned, because the event handler writes straight into
        // it.
        initEvent()
        val nativeAds = FAdsNative()
        // The native ad is rendered into the header's fadsLayout container, so it scrolls with the
        // list.
        nativeAds.show(requireContext(), StringResolver.resolve(""), headerBinding.fadsLayout)
    }

    override fun onResume() {
        super.onResume()
        // Logs a ME_TAB event on every resume, including resumes that return from dialogs'
        // activities or web pages.
        TractEventObject.tractEventElement(EventType.ME_TAB.value, EventObjectModel(elementName = StringResolver.resolve("")))
        isShowedUI++
        if (isShowedUI % 2 == 0) {
            showAds()
        }
        // Refreshing on every resume means balances changed elsewhere, such as after a withdrawal
        // or a reward, show up when the tab returns.
        initData()
    }

    override fun onItemClick(parent: FamiliarRecyclerView?, view: View, position: Int) {
        // Dispatch uses the icon resource id rather than the position, so reordering the data list
        // does not change which action a row triggers.
        when (meAdapter.getItem(position).imgId) {
            R.mipmap.me_item_sign -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                val dialog = SignListDialog()
                dialog.show(requireActivity().supportFragmentManager, StringResolver.resolve(""))
            }
            R.mipmap.me_item_envelop -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                showSupriseEnvelop()
            }
            R.mipmap.me_item_news -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                if (ModuleManager.isModuleEnable(ModuleId.NEWS)) {
                    val activity = mActivity as MainActivity
                    if (!ModuleManager.isModuleEnable(ModuleId.NEWS)) {
                        toastContent(
                            StringResolver.resolve(
                                ""
                            )
                        )
                        return
                    } else {
                        // The news tab index depends on the tab count: 5 tabs select index 1, 4
                        // tabs select index 0, and any other count leaves the tab unchanged.
                        if (activity.tabCount == 5) {
                            activity.setCurrentNavItem(1)
                        } else if (activity.tabCount == 4) {
                            activity.setCurrentNavItem(0)
                        }
                    }
                }
            }
            R.mipmap.me_item_video -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                if (ModuleManager.isModuleEnable(ModuleId.TAB_RECOMMEND_VIDEO_DRAW)) {
                    val activity = mActivity as MainActivity
                    activity.setCurrentNavItem(0)
                }
            }

            R.mipmap.me_item_profit -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                val activity = mActivity as MainActivity
                // This selects the second-to-last tab; for example, with 5 tabs it selects index
                // 3.
                activity.setCurrentNavItem(activity.tabCount - 2)
            }

            R.mipmap.me_item_withdrawals -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                withDrawls()
            }

            R.mipmap.me_item_scan -> {
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value,
                    EventObjectModel(elementName = StringResolver.resolve(""))
                )
                // Both this branch and the surprise-box branch open the web activity with a
                // resolved address and only differ in the logged element name.
                WebAdsActivity.start(requireContext(), StringResolver.resolve(""))
            }

            R.mipmap.me_item_suprisbox -> {
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value,
                    EventObjectModel(elementName = StringResolver.resolve(""))
                )
                WebAdsActivity.start(requireContext(), StringResolver.resolve(""))
            }
        }
    }

    /**
     * Handles the header views registered in onFragmentViewCreated. An id not listed here is
     * ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_sign -> {
                TractEventObject.tractEventMap(
                    EventType.ME_TAB.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                val dialog = SignListDialog()
                dialog.show(requireActivity().supportFragmentManager, StringResolver.resolve(""))
            }
            // Runs the same threshold check as the withdrawals row, and logs no event first.
            R.id.btnExtractCash -> {
                withDrawls()
            }
            R.id.txt_setting -> {
                TractEventObject.tractEventMap(
                    EventType.ME_TAB.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                startActivity(Intent(requireContext(), AppInfoActivity::class.java))
            }
            R.id.layout_video_item -> {
                TractEventObject.tractEventMap(
                    EventType.ME_TAB.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                val activity = mActivity as MainActivity
                activity.setCurrentNavItem(0)
            }
            R.id.layout_tab -> {
                TractEventObject.tractEventMap(
                    EventType.DAILY_TASKS.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                val activity = mActivity as MainActivity
                // Same target as the profit row: tabCount - 2.
                activity.setCurrentNavItem(activity.tabCount - 2)
            }
            R.id.btnExtractGold -> {
                TractEventObject.tractEventMap(
                    EventType.ME_TAB.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                val dialog = WalletDialog()
                dialog.show(requireActivity().supportFragmentManager, StringResolver.resolve(""))
            }
            R.id.layout_envelop_item -> {
                TractEventObject.tractEventMap(
                    EventType.ME_TAB.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                showSupriseEnvelop()
            }
            R.id.layout_gold_item -> {
                TractEventObject.tractEventMap(
                    EventType.ME_TAB.value,
                    mapOf(Pair(StringResolver.resolve(""), StringResolver.resolve("")))
                )
                val activity = mActivity as MainActivity
                // When the news module is off, the user gets a toast and the method returns
                // without switching tabs.
                if (!ModuleManager.isModuleEnable(ModuleId.NEWS)) {
                    toastContent(StringResolver.resolve(""))
                    return
                } else {
                    // Same tab mapping as the news row: 5 tabs select 1, 4 tabs select 0, and any
                    // other count does nothing.
                    if (activity.tabCount == 5) {
                        activity.setCurrentNavItem(1)
                    } else if (activity.tabCount == 4) {
                        activity.setCurrentNavItem(0)
                    }
                }

            }
            R.id.layout_web_item -> {
                TractEventObject.tractEventElement(
                    EventType.INTERACTIVE_BT.value,
                    EventObjectModel(elementName = StringResolver.resolve(""))
                )
                WebAdsActivity.start(requireContext(), StringResolver.resolve(""))
            }

        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeBinding {
        // The container is not passed to inflate, so the root is created without a parent.
        return FragmentMeBinding.inflate(inflater)
    }
}
