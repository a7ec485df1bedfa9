package com.synera.jibu.model.viewmodel

import com.galmera.clibrary.model.viewmodel.InlandBaseViewModel

/**
 * The dividend cash-out page's view model: the page keeps its state itself.
 */
class BonusExtractActViewModel : InlandBaseViewModel<Any>()
