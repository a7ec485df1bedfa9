package com.synera.jibu.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel

/**
 * The step red packet page's view model: the page keeps its countdowns in its views.
 */
class StepRedPacketActViewModel : InlandBaseViewModel<Any>()
