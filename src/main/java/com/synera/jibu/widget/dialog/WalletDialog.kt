package com.synera.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import cn.shuzilm.core.Main
import com.galmera.clibrary.base.util.CUtil
import com.galmera.clibrary.bi.net.GeneralBiTractUtils
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.tools.CEventBus
import com.galmera.clibrary.tools.CToast
import com.galmera.clibrary.utils.flow.SingleLivedata
import com.synera.jibu.StringResolver
import com.synera.jibu.adapter.WalletAdapter
import com.synera.jibu.databinding.WalletDialogBinding
import com.mdid.iidentifier.utils.BiDevice
import com.renvaren.did.FAdsInterstitial
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.setOnThrottleItemClick
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog

class WalletDialog(
    val dismissCallback: () -> Unit = {},
) : StrongBottomSheetDialog<WalletDialogBinding>() {

    private val apiRequestService by lazy(ApiServiceProvider)
    private var taskId: Long = 0
    internal var walletAdapter: WalletAdapter? = null
    internal var totalPoints: Int = 0
    internal val progressDialog by lazy {
        requireContext().getShowSimpleCircleDialogProgress()
    }

    private val playVideoDelegate by lazy(PlayVideoDelegateFactory)

    internal val extractListDialog by lazy(ExtractListDialogFactory)

    private var listener: ExtractListDialog.OkClickListener? = null

    private val extractLiveData = SingleLivedata<Boolean>()

    internal fun dissmissByAds() {
        dismiss()
    }


    private fun extractCash(taskId: Long) {
        if (CUtil.isLoggedIn()) {
            progressDialog.show()
            val tempContext =requireContext()
            GeneralBiTractUtils.tractEventJson(
                StringResolver.decode(""),
                mutableMapOf(
                   StringResolver.decode("") to StringResolver.decode("")
                )
            )
            val appId = BiDevice.getMetaValue(tempContext, StringResolver.decode(""))
            Main.getQueryID(
                tempContext, appId, StringResolver.decode(""), 1, ExtractQueryCallback
            )
        } else {
            CToast.show(requireContext(), true)
        }
    }

    internal  fun itemExtractCash(adapter: WalletAdapter,it:Int) {
        taskId = adapter.getItem(it).taskId
        extractCash(taskId)
    }

    private fun registWxLoginResponse() {
        CEventBus.get().with(StringResolver.decode(""), Boolean::class.java).observe(this) {
            if (it) {
                val tempContext =requireContext()
                GeneralBiTractUtils.tractEventJson(
                    StringResolver.decode(""),
                    mutableMapOf(StringResolver.decode("") to StringResolver.decode("")
                        )
                )
                val appId = BiDevice.getMetaValue(tempContext, StringResolver.decode(""))
                Main.getQueryID(
                    tempContext,
                    appId, StringResolver.decode(""), 1, WxLoginQueryCallback
                )
            } else {
                progressDialog.dismiss()
            }
        }
    }

    private fun showAds() {
        FAdsInterstitial.show(
            requireActivity(),
            StringResolver.decode(""),
            InterstitialAdListener()
        )
    }

    internal fun todayRewardedNum() {
        progressDialog.show()
        val delegate = playVideoDelegate
        if (isAdded) {
            ApiRequestService.INSTANCES.rewardedConnector.requestRewardedNum(
                requireContext(),
                RewardedAdListener(delegate, this, this, this, this)
            )
        }
    }

    private fun updateData() {
        progressDialog.show()
        apiRequestService.cashConnector.getCashExtractList(
            requireContext(), success = { result ->
                progressDialog.dismiss()
                if (result.taskList.isNotEmpty()) {

                    walletAdapter?.setNewDatas(result.taskList.toMutableList())
                }

            }, failed = {
                progressDialog.dismiss()
            })
        apiRequestService.goldsConnector.getPointsPreview(requireContext(), { result ->
            totalPoints = result.totalPoints
            binding.txtGold.text = result.totalPoints.toString()//金豆数量
            binding.txtGoldSubcontent.text = StringResolver.decode("") + result.exchange
                .toString() + StringResolver.decode("")

        }, ErrorMessageHandler)
    }

    public override fun createViewed() {
        showAds()
        walletAdapter = WalletAdapter(binding.recyclerviewWallet)
        binding.apply {
            imgClose.setOnClickListener {
                dismiss()
            }
            recyclerviewWallet.apply {
                layoutManager =
                    LinearLayoutManager(root.context)
                adapter = walletAdapter
                setOnThrottleItemClick { _: View?, position: Int, _: Any? ->
                    val currentAdapter = walletAdapter ?: return@setOnThrottleItemClick
                    if (0 == totalPoints) {
                        CToast.show(requireContext(), true)
                    } else {
                        val item = currentAdapter.getItem(position)
                        if (item.money <= totalPoints / item.exchange) {
                            apiRequestService.taskTimeConnector.checkTaskTime(
                                requireContext(), {
                                    itemExtractCash(currentAdapter, position)
                                }, {
                                    CToast.show(requireContext(), true)
                                })
                        } else {
                            CToast.show(requireContext(), true)
                        }
                    }
                }
            }
            btnAction.setOnClickListenerNoMoreClick(throttleTime = 1500L) {
                todayRewardedNum()
            }
            txtExtractList.setOnClickListenerNoMoreClick(throttleTime = 1500L) {
                extractListDialog.show(childFragmentManager)
            }
            txtQuest.setOnClickListener {
                apiRequestService.netModel.getWithdrawalQuestionPage(
                    requireContext(),
                    {
                        CToast.showText(requireContext(), "JSON: " + it.data.toString())
                    },
                    ErrorMessageHandler
                )
            }

        }
        updateData()
        registWxLoginResponse()

    }

    override fun dismiss() {
        dismissCallback()
        progressDialog.dismiss()
        super.dismiss()
    }

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): WalletDialogBinding {
        return WalletDialogBinding.inflate(inflater)
    }
}
