/*
 * Builds slot names from two letters: winner 'B' with third place 'C' gives "1B", "3C" and
 * positionName "3ADEF". Winners other than B, C, E or F give "" for positionName.
 */
package com.zallario.fapi.predictor.viewmodels.calculation

data class KnockPredict(
    val winner:Char,
    val thirdPlace:Char
){
    val winnerPositionName: String  get() =  "1$winner"
    val thirdPlacePositionName: String get() = "3$thirdPlace"

    val positionName: String get() =
        when(winner){
            'B' -> ("3ADEF")
            'C' -> ("3DEF")
            'F' -> ("3ABC")
            'E' -> ("3ABCD")
            else -> ""
        }
}
