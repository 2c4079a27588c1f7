/*
 * Opens the system share chooser with the text from the shareMessage extra, after logging a
 * push_share analytics event that carries that text and the match_id extra, then finishes at once.
 */
package com.zallario.fapi.predictor.ui

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.zallario.fapi.predictor.R
import com.google.firebase.analytics.FirebaseAnalytics

class ShareActivity :AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extras bundle or shareMessage key gives an empty string, so the !! on message
        // further down does not throw.
        val message = if(intent.extras?.getString("shareMessage")==null) "" else intent.extras?.getString("shareMessage")
        // Bundle.getInt returns 0 for a missing key, so the null branch covers only a missing
        // extras bundle.
        val matchId =if(intent.extras?.getInt("match_id") == null) 0 else intent.extras?.getInt("match_id")!!

        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putString("msg",message)
        bundle.putInt("match_id",matchId)
        mFirebaseAnalytics.logEvent("push_share", bundle)

        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, message!!)
        shareIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP

        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.SHARE)))
        finish()
    }

}
