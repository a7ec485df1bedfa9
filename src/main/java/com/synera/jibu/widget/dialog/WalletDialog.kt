/*
 * A bottom-sheet dialog that shows a points balance and a list of withdrawal tasks. createViewed
 * shows an interstitial, wires the adapter and the buttons, then starts the list and balance
 * requests and subscribes to a login event. Tapping an item runs a chain of checks: a nonzero
 * balance, enough points for the item, then a task-time check, and finally extractCash. The
 * progressDialog is shared by every request path and is also closed in dismiss.
 */
package com.synera.jibu.widget.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cn.shuzilm.core.Main
import com.galmera.clibrary.bi.core.cache.wxLogined
import com.utils.library.bi.TractEventObject
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.galmera.clibrary.support.LiveDataBus
import com.galmera.clibrary.support.Toaster
import com.galmera.clibrary.utils.flow.SingleLivedata
import com.synera.jibu.StringResolver
import com.synera.jibu.adapter.WalletAdapter
import com.module.jibumain.databinding.WalletDialogBinding
import com.mdid.iidentifier.utils.BiDevice
import com.renvaren.did.FAdsInterstitial
import com.utils.library.utils.getShowSimpleCircleDialogProgress
import com.utils.library.utils.setOnThrottleItemClick
import com.utils.library.utils.setOnClickListenerNoMoreClick
import com.utils.library.widget.dialogPop.StrongBottomSheetDialog
import kotlinx.coroutines.launch

/**
 * dismissCallback runs on every dismissal, including dissmissByAds, before the progress dialog
 * closes.
 */
class WalletDialog(
    val dismissCallback: () -> Unit = {},
) : StrongBottomSheetDialog<WalletDialogBinding>() {

    private val apiRequestService by lazy(ApiServiceProvider)
    // Overwritten with the tapped item's taskId before each extraction.
    private var taskId: Long = 0
    // Stays null until createViewed, and the item-click handler returns early while it is null.
    internal var walletAdapter: WalletAdapter? = null
    // Stays 0 until fetchPointsPreview succeeds, and the click handler treats 0 as having no
    // balance.
    internal var totalPoints: Int = 0
    // Needs an attached context the first time it is read. dismiss() also reads it, so it gets
    // created there if nothing read it earlier.
    internal val progressDialog by lazy {
        requireContext().getShowSimpleCircleDialogProgress()
    }

    private val playVideoDelegate by lazy(PlayVideoDelegateFactory)

    // A single instance is reused for every tap on txtExtractList.
    internal val extractListDialog by lazy(ExtractListDialogFactory)

    private var listener: ExtractListDialog.OkClickListener? = null

    private val extractLiveData = SingleLivedata<Boolean>()

    // Goes through dismiss() so that the callback and progress cleanup still run.
    internal fun dissmissByAds() {
        dismiss()
    }


    // When logged in, it shows progress, logs an event and starts a query that answers through
    // ExtractQueryCallback. Otherwise it only shows a toast. This method never closes the progress
    // dialog it opens.
    private fun extractCash(taskId: Long) {
        if (wxLogined()) {
            progressDialog.show()
            val tempContext =requireContext()
            TractEventObject.tractEventJson(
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
            Toaster.show(requireContext(), StringResolver.decode(""))
        }
    }

    // position must be a valid index in adapter, and taskId is stored before the extraction
    // starts.
    internal  fun itemExtractCash(adapter: WalletAdapter,it:Int) {
        taskId = adapter.getItem(it).taskId
        extractCash(taskId)
    }

    // The observer is bound to this dialog's lifecycle. true repeats the query through
    // WxLoginQueryCallback, and false only hides progress. It is called once, from createViewed,
    // and each call adds another observer.
    private fun registWxLoginResponse() {
        LiveDataBus.get().with(StringResolver.decode(""), Boolean::class.java).observe(this) {
            if (it) {
                val tempContext =requireContext()
                TractEventObject.tractEventJson(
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

    // Needs an attached activity, which is why createViewed calls it while the view is being set
    // up.
    private fun showAds() {
        FAdsInterstitial.show(
            requireActivity(),
            StringResolver.decode(""),
            InterstitialAdListener()
        )
    }

    // Calls ApiRequestService.INSTANCES directly, the same object ApiServiceProvider returns. The
    // request is sent only while the fragment is added, and it passes this dialog to
    // RewardedAdListener.
    internal fun todayRewardedNum() {
        progressDialog.show()
        val delegate = playVideoDelegate
        if (isAdded) {
            ApiRequestService.INSTANCES.rewardedConnector.requestRewardedNum(
                requireContext(),
                RewardedAdListener(this)
            )
        }
    }

    // Starts two independent coroutines that are cancelled with lifecycleScope. Only the list
    // request closes the progress dialog, on either success or error. An empty list leaves the
    // adapter's data unchanged.
    private fun updateData() {
        progressDialog.show()
        lifecycleScope.launch { apiRequestService.cashConnector.fetchExtractList(
            onSuccess = { result ->
                progressDialog.dismiss()
                if (result.taskList.isNotEmpty()) {

                    walletAdapter?.setNewDatas(result.taskList.toMutableList())
                }

            }, onError = {
                progressDialog.dismiss()
            }) }
        // A failure goes to ErrorMessageHandler, so totalPoints and both labels keep their earlier
        // values.
        lifecycleScope.launch { apiRequestService.goldsConnector.fetchPointsPreview({ result ->
            totalPoints = result.totalPoints
            binding.txtGold.text = result.totalPoints.toString()//金豆数量
            binding.txtGoldSubcontent.text = StringResolver.decode("") + result.exchange
                .toString() + StringResolver.decode("")

        }, ErrorMessageHandler) }
    }

    // The adapter is created before the RecyclerView binds it, and updateData runs after wiring so
    // that results find a non-null adapter.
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
                        Toaster.show(requireContext(), StringResolver.decode(""))
                    } else {
                        val item = currentAdapter.getItem(position)
                        // If item.exchange is an Int, this is integer division: 2500 points at
                        // exchange 1000 gives 2, so money 2 passes and money 3 does not.
                        if (item.money <= totalPoints / item.exchange) {
                            // Extraction happens only if checkTaskTime calls its first callback;
                            // the second one shows a toast.
                            lifecycleScope.launch { apiRequestService.taskTimeConnector.checkTaskTime(
                                requireContext(), {
                                    itemExtractCash(currentAdapter, position)
                                }, {
                                    Toaster.show(requireContext(), StringResolver.decode(""))
                                }) }
                        } else {
                            Toaster.show(requireContext(), StringResolver.decode(""))
                        }
                    }
                }
            }
            btnAction.setOnClickListenerNoMoreClick(throttleTime = 1500L) {
                todayRewardedNum()
            }
            txtExtractList.setOnClickListenerNoMoreClick(throttleTime = 1500L) {
                // Shown with childFragmentManager, so it is attached as a child of this dialog.
                extractListDialog.show(childFragmentManager)
            }
            txtQuest.setOnClickListener {
                lifecycleScope.launch { apiRequestService.netModel.getWithdrawalQuestionPage(
                    requireContext(),
                    {
                        // On success it shows the response data as raw text in a toast.
                        Toaster.show(requireContext(), "JSON: " + it.data.toString())
                    },
                    ErrorMessageHandler
                ) }
            }

        }
        updateData()
        registWxLoginResponse()

    }

    // The order is: caller callback, then progress cleanup, then the actual dismissal.
    override fun dismiss() {
        dismissCallback()
        progressDialog.dismiss()
        super.dismiss()
    }

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?): WalletDialogBinding {
        // viewGroup is ignored, so the binding inflates with no parent.
        return WalletDialogBinding.inflate(inflater)
    }
}
