/*
 * Stores the entered text, unparsed, in the default MMKV instance first, then copies the same text
 * into the fragment's weight label.
 */
package com.calnotra.jibuplanb.ui.fragment

import com.tencent.mmkv.MMKV

/**
 * The weight dialog's OK: keeps the weight under the step page's key and shows it there.
 */
internal class WeightOkListener(private val fragment: StepPlanbFragment) : (String) -> Unit {
    override fun invoke(weight: String) {
        MMKV.defaultMMKV().encode(StepPlanbFragment.getWeightKey(), weight)
        fragment.binding.txtWeight.text = weight
    }
}
