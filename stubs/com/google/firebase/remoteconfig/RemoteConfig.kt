// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served by the
// registries here). It keeps its settings and in-app defaults and answers from them; there is no
// server, so a fetch finds no newer values: it completes at once, activates nothing new and
// returns false. Only the members the app calls.
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.Firebase

class FirebaseRemoteConfigSettings private constructor(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        private var interval = 12 * 60 * 60L
        fun setMinimumFetchIntervalInSeconds(duration: Long) = apply {
            require(duration >= 0) { "Minimum interval between fetches has to be a non-negative number." }
            interval = duration
        }
        fun build() = FirebaseRemoteConfigSettings(interval)
    }
}

class FirebaseRemoteConfig private constructor() {
    private val defaults = mutableMapOf<String, String>()
    /**
     * Nothing ever writes this map, so getString answers from the defaults or the empty string; in
     * the library it holds the values of the last activated fetch.
     */
    private val activated = mutableMapOf<String, String>()
    var configSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> {
        configSettings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(defaultsMap: Map<String, Any>): Task<Void?> {
        defaults.clear()
        defaultsMap.forEach { (key, value) -> defaults[key] = value.toString() }
        return Tasks.forResult(null)
    }

    /** No server answers, so nothing new is fetched or activated. */
    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    fun getString(key: String): String = activated[key] ?: defaults[key] ?: DEFAULT_VALUE_FOR_STRING

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        private val sharedInstance by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = sharedInstance
    }
}

val Firebase.remoteConfig: FirebaseRemoteConfig
    get() = FirebaseRemoteConfig.getInstance()

fun remoteConfigSettings(init: FirebaseRemoteConfigSettings.Builder.() -> Unit): FirebaseRemoteConfigSettings =
    FirebaseRemoteConfigSettings.Builder().apply(init).build()
