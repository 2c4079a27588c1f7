/*
 * Adds logThat, which sends the receiver string to Timber's debug log.
 */
package com.zallario.fapi.predictor.util

import timber.log.Timber

class Utils {
}

fun String.logThat(){
    Timber.d(this)
}
