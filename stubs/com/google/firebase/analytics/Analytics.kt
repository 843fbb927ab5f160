// Stand-in for the Kotlin extensions of Firebase Analytics (the versions that hold them are not
// served by the registries here). They hand on to the real FirebaseAnalytics.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase
import com.google.firebase.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(app.applicationContext)

class ParametersBuilder {
    val bundle = Bundle()
    fun param(key: String, value: String) = bundle.putString(key, value)
    fun param(key: String, value: Long) = bundle.putLong(key, value)
    fun param(key: String, value: Double) = bundle.putDouble(key, value)
}

fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) =
    logEvent(name, ParametersBuilder().apply(block).bundle)
