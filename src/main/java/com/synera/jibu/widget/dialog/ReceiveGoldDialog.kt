/*
 * Shows the points won from a bubble and offers a rewarded video that doubles them, moving through
 * two states, FirstState and FinishState. createViewed renders FirstState, shows a native ad and
 * logs an event. An accepted tap in FirstState starts continueVideo and reloads the native ad. The
 * first reward submits the take-more request, stores its response and switches to FinishState,
 * which renders the doubled points. A later reward, or a tap in FinishState, closes the dialog,
 * and every dismissal runs the caller's callback and shows a toast.
 */
package com.synera.jibu.widget.dialog

import android.content.DialogInterface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.galmera.clibrary.net.model.response.BubbleResponse
import com.galmera.clibrary.net.model.response.PointsRedTakeMoreResponse
import com.galmera.clibrary.connector.submitPointsRedTakeMoreRequest
import com.galmera.clibrary.net.okcore.ApiRequestService
import com.synera.jibu.R
import com.synera.jibu.StringResolver
import com.synera.jibu.delegate.PlayVideoDelegate
import com.utils.library.bi.EventType
import com.utils.library.bi.TractEventObject
import com.galmera.clibrary.support.Toaster
import com.module.jibumain.databinding.ReceiveGoldDialogBinding
import com.renvaren.did.FAdsNative
import com.renvaren.did.FAdsNativeListenerImpl
import com.renvaren.did.FAdsNativeSize
import com.utils.library.utils.getShowSimpleDialogProgress
import com.utils.library.widget.dialogPop.BaseDialogFragment

/**
 * Both constructor parameters have defaults, so the class can be created with no arguments;
 * onDisMissCallBack runs on every dismissal.
 */
class ReceiveGoldDialog(
    private val bubbleResponse: BubbleResponse = BubbleResponse(),
    val onDisMissCallBack: () -> Unit = {}
) :
    BaseDialogFragment<ReceiveGoldDialogBinding>() {
    // Stays null until the first reward; onReward uses null to mean the request has not been made
    // yet.
    private var pointsRedTakeMoreResponse: PointsRedTakeMoreResponse? = null
    // Stays null until createViewed calls changeState, and the button's click handler does nothing
    // while it is null.
    private var currentState: ReceiveState? = null

    private val apiRequestService by lazy { ApiRequestService.INSTANCES }

    private val playVideoDelegate by lazy { PlayVideoDelegate.RewardStateFactory.playVideo() }
    // Created once on first use and shared by every showNative call.
    val native by lazy { FAdsNative() }

    private val progressDialog by lazy { requireContext().getShowSimpleDialogProgress() }

    // The state is stored before rendering, so the click and close handlers read the state that is
    // currently on screen.
    private fun changeState(state: ReceiveState) {
        currentState = state
        when (state) {
            FirstState -> {
                resolveStateFirst()
            }
            FinishState -> {
                resolveStateFinish()
            }
        }
    }


    private fun resolveStateFinish() {
        binding.animationView.visibility = View.GONE
        binding.btnGetGold.text = StringResolver.resolve("")
        // With doublePointsModel.points = 50 the text is "+50", and the span over index 0 to 1
        // enlarges only the "+" to 30dp; a missing response or model renders "+0".
        val ssb = SpannableStringBuilder("+${pointsRedTakeMoreResponse?.doublePointsModel?.points ?: 0}")
        ssb.setSpan(
            AbsoluteSizeSpan(30, true),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvNum.text = ssb
    }

    private fun resolveStateFirst() {
        // For a bubble worth 20 points the label reads "+20", and the button text below includes
        // 60, that is 20 * 3.
        val ssb = SpannableStringBuilder("+${bubbleResponse.pointsBubble.points}")
        ssb.setSpan(
            AbsoluteSizeSpan(30, true),
            0,
            1,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        binding.tvNum.text = ssb
        binding.animationView.apply {
            setImageAssetsFolder(StringResolver.resolve(""))
            setAnimation(StringResolver.resolve(""))
        }
        binding.btnGetGold.text =
            StringResolver.resolve("") + (bubbleResponse.pointsBubble.points * 3) + StringResolver.resolve("")
        binding.tvTotalGold.text =
            StringResolver.resolve("") + "${bubbleResponse.previewModel.totalPoints}" + StringResolver.resolve(
                ""
            ) + bubbleResponse.previewModel.exchange + ""

    }

    // If the ad fails or is closed, it is destroyed and its container is hidden, so no empty space
    // remains in the layout.
    private fun showNative() {
        native.show(
            requireActivity(),
            StringResolver.resolve(""),
            FAdsNativeSize.NATIVE_375x255,
            binding.fadsLayout,
            object : FAdsNativeListenerImpl() {
                override fun onAdLoad() {}
                override fun onAdReady() {}

                override fun onAdFailed(error: String) {
                    native.onDestroy()
                    binding.fadsLayout.visibility = View.GONE
                }

                override fun onAdClose() {
                    native.onDestroy()
                    binding.fadsLayout.visibility = View.GONE
                }

                override fun onAdClicked() {
                }
            },
            null
        )
    }

    // The progress dialog is shown first and dismissed by the ad callbacks; the ad is requested
    // only while the fragment is attached, because requireContext throws otherwise.
    private suspend fun continueVideo() {
        progressDialog.show()
        val delegate = playVideoDelegate
        if (isAdded) {
            val rewardedConnector =
                ApiRequestService.INSTANCES.rewardedConnector
            rewardedConnector.showRewardedAd(requireContext(), object : RewardCallback {
                override fun onAdLoad() {
                }

                // A failed load hides the progress and shows the error text in a toast.
                override fun onAdFail(error: String?) {
                    progressDialog.dismiss()
                    Toaster.show(requireContext(), error)
                }

                // After an event is logged, another ad is shown if one is available and the dialog
                // is still attached; otherwise the progress and the dialog are both closed.
                override fun onAdClose() {
                    TractEventObject.tractEventMap(
                        EventType.GOLD_RESULT.name,
                        mapOf(
                            StringResolver.resolve("") to StringResolver.resolve(
                                ""
                            ),
                        )
                    )
                    if (rewardedConnector.isAdAvailable() && isAdded) {
                        lifecycleScope.launchWhenCreated {
                            rewardedConnector.showAd()
                        }
                    } else {
                        progressDialog.dismiss()
                        dismiss()
                    }
                }

                // The null check means the take-more request is sent only on the first reward that
                // finds no stored response; any later reward closes the dialog instead.
                override fun onReward() {
                    lifecycleScope.launchWhenCreated {
                        progressDialog.show()
                        if (null === pointsRedTakeMoreResponse) {
                            pointsRedTakeMoreResponse =
                                apiRequestService.submitPointsRedTakeMoreRequest()

                            changeState(FinishState)
                        } else {
                            dismiss()
                        }
                        progressDialog.dismiss()

                    }
                }
            })
        }
    }

    override fun createViewed() {
        binding.imgClose.setOnClickListener {
            // The close event is logged only while the first state is showing.
            if (currentState == FirstState) {
                TractEventObject.tractEventMap(
                    EventType.GOLD_RESULT.name, mapOf(
                        StringResolver.resolve("") to StringResolver.resolve(""),
                    )
                )
            }
            dismiss()
        }
        // The state is set before the button listener is attached, so taps never see a null state
        // after setup.
        changeState(FirstState)
        binding.btnGetGold.setOnClickListener(object : View.OnClickListener {
            // This field lives in the listener object. Example: a tap at 1000 ms is accepted, one
            // at 2000 ms is ignored because the gap is only 1000, and one at 2600 ms is accepted
            // because 2600 - 1000 = 1600 is at least 1500.
            var lastClickTime: Long = 0
            override fun onClick(v: View) {
                currentState?.let { state ->
                    when (state) {
                        FirstState -> {
                            // Ignore repeated taps within 1.5 seconds
                            var curClickTime = System.currentTimeMillis()
                            if ((curClickTime - lastClickTime) >= 1500L) {
                                lastClickTime = curClickTime
                                lifecycleScope.launchWhenCreated {
                                    continueVideo()
                                }
                                showNative()
                            }
                        }
                        else -> {
                            // In FinishState the button only closes the dialog.
                            dismiss()
                        }
                    }
                }
            }
        })

        showNative()
        TractEventObject.tractEventMap(
            EventType.GOLD_RESULT.name, mapOf(
                StringResolver.resolve("") to StringResolver.resolve(""),
            )
        )
    }

    // The parent's dismissal runs first, then the caller's callback, then the toast.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDisMissCallBack()
        Toaster.show(requireContext(), getString(R.string.audio_text))
    }


    override fun setBindinglayout(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): ReceiveGoldDialogBinding {
        return ReceiveGoldDialogBinding.inflate(layoutInflater)
    }
}
