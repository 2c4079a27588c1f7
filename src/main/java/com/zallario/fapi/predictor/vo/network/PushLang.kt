package com.zallario.fapi.predictor.vo.network

data class PushLang(
    /**
     * locale
     */
    val l: String,

    /**
     * text for the locale
     */
    val m: String
) {
    /**
     * Renders as "locale=text", for example "en=Goal!".
     */
    override fun toString(): String {
        return "$l=$m"
    }
}
