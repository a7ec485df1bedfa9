/*
 * A view model with no members of its own, built on InlandBaseViewModel with Any as its type
 * argument.
 */
package com.renrora.mine.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel

class MineFragmentViewModel : InlandBaseViewModel<Any>() {
}
