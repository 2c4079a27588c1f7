package com.zallario.fapi.predictor.vo.network

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.zallario.fapi.predictor.Config
import com.zallario.fapi.predictor.R
import com.zallario.fapi.predictor.util.Functions

data class PushPayload(
    /**
     * list of titles with specific locale
     */
    val t: List<PushLang>,

    /**
     * list of messages with specific locale
     */
    private val m: List<PushLang>,

    /**
     * list of applications. Only the installed application with lowest id can receive push
     */
    private val apps: List<PushApps>,

    /**
     * list of locale which can receive this push
     */
    private val allowedLanguages: List<String?>,

    /**
     * match id
     */
    val mId: Int,

    /**
     * week
     */
    val mW: Int,

    /**
     * tab id
     */
    val tId: Int,

    /**
     * icon "ball", "icon" or URL where image is stored
     */
    val img: String?,

    /**
     * url of the push
     */
    val url: String?
) {

    /**
     * True when this app has the lowest id among the installed apps in the list, or when none of
     * them is installed. If this package is not listed, currentAppId stays -1 and the result is
     * always true. Example: ids 1 and 2 both installed, current app is 2, so it returns false.
     */
    fun canReceivePushApp(context: Context): Boolean {
        var minInstalledAppId = -1
        var currentAppId = -1
        for (app in apps) {
            // Asks the package manager only when the id could lower the minimum.
            if (minInstalledAppId == -1 || minInstalledAppId > app.id) {
                if (Functions.isAppInstalled(context.packageManager, app.appPackage)) {
                    minInstalledAppId = app.id
                }
            }
            if (app.appPackage == context.packageName) {
                currentAppId = app.id
            }
        }
        return minInstalledAppId == -1 || minInstalledAppId >= currentAppId
    }

    /**
     * An empty list lets every locale receive the push.
     */
    fun canReceivePushLanguage(): Boolean {
        if (allowedLanguages.isNotEmpty()) {
            val locale = Config.getCurrentLocale()
            var canReceive = false
            for (lang in allowedLanguages) {
                if (lang == locale) {
                    canReceive = true
                }
            }
            return canReceive
        } else {
            return true
        }
    }

    fun getTitle(context: Context): String {
        return getTranslatedValue(context, t)
    }

    fun getMessage(context: Context): String {
        return getTranslatedValue(context, m)
    }

    fun isImageURL(): Boolean {
        return img != null && img.isNotEmpty() && (img.contains("http://") || img.contains("https://"))
    }

    fun getBitmapIcon(context: Context): Bitmap? {
        // Only the "icon" and "ball" keywords map to bundled images. URLs and other values give
        // null.
        if (!isImageURL() && img != null && img.isNotEmpty() && (img == "icon" || img == "ball")) {
            var bitmap: Bitmap? = null
            when (img) {
                "icon" -> bitmap = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_app_icon)
                "ball" -> bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.push_ball)
            }
            if (bitmap != null) {
                // Scales by the device factor, for example a 48px width with factor 1.5 gives
                // 72px.
                val imageFactor = Functions.getImageFactor(context.resources)
                return Bitmap.createScaledBitmap(
                    bitmap,
                    (bitmap.width * imageFactor).toInt(),
                    (bitmap.height * imageFactor).toInt(), false
                )
            }
        }
        return null
    }

    /**
     * An exact locale match wins and stops the search. Otherwise the last "en" entry is used, and
     * "" if there is neither.
     */
    private fun getTranslatedValue(context: Context, from: List<PushLang>): String {
        val locale = Config.getCurrentLocale()
        var value = ""
        for (lang in from) {
            if (locale == lang.l) {
                value = lang.m
                break
            } else if (Config.default_lang == lang.l) { // if there is no current locale, we will take value with locale EN
                value = lang.m
            }
        }
        // "APP_NAME" is a placeholder replaced by the app's own name.
        when (value) {
            "APP_NAME" -> value = context.resources.getString(R.string.APP_NAME)
        }
        return value
    }
}
