package com.zallario.fapi.predictor.vo.model.ui

/**
 * Target screen for a push: tab, week and match ids.
 */
data class FromPush(
    /**
     * id of tab
     */
    var tab_id: Int,

    /**
     * week id
     */
    var week: Int,

    /**
     * match id
     */
    var match_id: Int
)
