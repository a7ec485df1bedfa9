/*
 * Shows a dialog with two buttons. The give-up button only closes it. The reward button posts a
 * result to the parent fragment manager under the key "SixQuestionDialog" with the event
 * "playVideoEvent", then closes. When the view is created, the dialog also loads a native ad of
 * size NATIVE_375x284 into fadsLayout.
 */
package com.renrora.video.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.renvaren.did.FAdsNative
import com.renvaren.did.FAdsNativeListenerImpl
import com.renvaren.did.FAdsNativeSize
import com.renrora.video.databinding.DialogSixQuestionBinding
import com.utils.library.widget.dialogPop.BaseDialogWithViewModelFragment

class SixQuestionDialog : BaseDialogWithViewModelFragment<DialogSixQuestionBinding,ViewModel>() {

    override fun setBindinglayout(inflater: LayoutInflater, viewGroup: ViewGroup?) : DialogSixQuestionBinding {
        return DialogSixQuestionBinding.inflate(inflater)
    }

    override fun createViewed() {
        binding.tvGiveUp.setOnClickListener { dismiss() }
        binding.btnGetReward.setOnClickListener {
            (parentFragmentManager)
                .setFragmentResult("SixQuestionDialog",Bundle().apply {
                    // A listener registered on the parent fragment manager for the
                    // "SixQuestionDialog" key reads this "event" entry.
                    putString("event", "playVideoEvent");
                }.also {
                    dismiss()
                })
        }
        FAdsNative().show(
          requireContext(),"YOUR_NATIVE_PLACEMENT_ID",
          FAdsNativeSize.NATIVE_375x284,binding.fadsLayout,NativeAdListener(),null)
    }

    override val viewModel: Class<ViewModel>
        get() = ViewModel::class.java

   class NativeAdListener : FAdsNativeListenerImpl() {
        override fun onAdReady() {
        }
        override fun onAdClose() {
        }
        override fun onAdLoad() {
        }
        override fun onAdClicked() {
        }
        override fun onAdFailed(s: String) {
        }
    }
}
