package com.utils.library.widget.dialogPop

/**
 * The sealed root type of the red-packet receive state objects in this package.
 */
sealed class ReceiveRedPacketState
