package com.utils.library.widget.dialogPop

/**
 * The sealed root type of the withdrawal state objects in this package.
 */
sealed class WithdrawalState
