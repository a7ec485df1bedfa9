package com.utils.library.widget.dialogPop

/**
 * A single value with no data, for another withdrawal state.
 */
object WithdrawalStart : WithdrawalState()
