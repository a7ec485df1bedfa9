package com.galmera.clibrary.log

import com.galmera.clibrary.support.Logger

/**
 * A debug line in the app's log (shown when the core SDK's log switch is on).
 */
fun printLog(message: String) = Logger.debug(message)
