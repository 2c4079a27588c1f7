/*
 * Holds one app id and package, compared by PushPayload.canReceivePushApp.
 */
package com.zallario.fapi.predictor.vo.network

data class PushApps(
    val id: Int,
    val appPackage: String
) {
    override fun toString(): String {
        // Renders as id=package, for example "2=pkg".
        return "$id=$appPackage"
    }
}
