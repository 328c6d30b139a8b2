/*
 * Holds the process-wide WebView text zoom percentage, saves it in the default SharedPreferences
 * under one key and broadcasts it through a BehaviorSubject. init(context) must run before
 * setTextSize, because setTextSize writes to the lateinit preferences. Subscribers receive the
 * latest value as soon as they subscribe, then every later change.
 */
package com.ellafen.vanguardia.feature.articles.presentation.detail

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject

object WebViewTextSizeHolder {


    private const val MIN_WEBVIEW_TEXTSIZE = 80
    private const val DEFAULT_WEBVIEW_TEXTSIZE = 100
    private const val KEY = "zoomSize"

    // Subject + latest value holder
    private val textSizeSubject: BehaviorSubject<Int> = BehaviorSubject.create()
    /**
     * This is the raw value, which stays 0 until init reads preferences; getTextSize turns it into
     * a usable zoom.
     */
    internal var textSize = 0

    private lateinit var sharedPrefs: SharedPreferences

    init {
        // Seeds the subject with 0, so a subscriber attached before init(context) first receives
        // 0.
        textSizeSubject.onNext(textSize)
    }

    /*
        Configure SharedPrefernces reference to get stored data
     */
    fun init(context: Context) {
        sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context)
        sharedPrefs.getInt(KEY, DEFAULT_WEBVIEW_TEXTSIZE)
        // With nothing stored yet this yields 100.
        textSize = sharedPrefs.getInt(KEY, DEFAULT_WEBVIEW_TEXTSIZE)
        textSizeSubject.onNext(textSize)
    }


    /*
        Subscribe to broadcasting text size changes notifications
     */
    fun subscribeToTextSizeChanges(consumer: Consumer<Int?>): Disposable {
        return textSizeSubject.subscribe(consumer)
    }

    /*
        Modify TextSize and broadcast changes
     */
    fun setTextSize(size: Int) {
        // The value is broadcast and saved without clamping; apply writes it to disk
        // asynchronously.
        textSize = size
        textSizeSubject.onNext(size)

        // save zoom value
        val editor = sharedPrefs.edit()
        editor.putInt(KEY, textSize)
        editor.apply()
    }

    /*
        Read Textsize with check of minimum data
     */
    fun getTextSize(): Int {
        // 0 maps to 100 and anything under 80 maps to 80, so 50 gives 80; values of 80 or more
        // pass through unchanged.
        return if (textSize == 0) {
            DEFAULT_WEBVIEW_TEXTSIZE
        } else if (textSize < MIN_WEBVIEW_TEXTSIZE) {
            MIN_WEBVIEW_TEXTSIZE
        } else {
            textSize
        }
    }

}
