/*
 * Holds path format strings for config resources; each takes one integer through %d.
 */
package com.zallario.fapi.predictor.api

class ApiPaths {
    companion object {
        internal const val APP_CONFIG = "config/app_config_%d"
        internal const val AD = "config/ads_%d"
        internal const val AD_NAMES = "config/ad_names_%d"
    }
}
