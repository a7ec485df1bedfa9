package com.synera.jibu.widget.dialog

/**
 * What a rewarded video reports to the dialogs that show one.
 */
typealias RewardCallback = com.galmera.clibrary.connector.RewardedAdCallback
