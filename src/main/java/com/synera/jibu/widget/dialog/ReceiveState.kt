/*
 * Every state is a singleton object compared by identity, so a dialog holds one reference and
 * checks it with `is` or ==. FirstState and FinishState sit at top level, outside the nested
 * group.
 */
package com.synera.jibu.widget.dialog

/**
 * The states of the reward dialogs: the withdrawal dialog's nested ones, the gold dialog's first and finish.
 */
abstract class ReceiveState {
    object StartState : ReceiveState()
    object LoadingState : ReceiveState()
    object SuccessState : ReceiveState()
    object RedPacketState : ReceiveState()
}

/** The gold dialog as it opens: the points taken, and the offer of three times as many for a video. */
object FirstState : ReceiveState()

/** The gold dialog after the video: the extra points. */
object FinishState : ReceiveState()
