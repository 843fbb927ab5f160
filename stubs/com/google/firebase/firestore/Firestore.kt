// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served by the
// registries here). The app only sets its settings before any other use; the stand-in keeps them.
// Only the members the app calls.
package com.google.firebase.firestore

import com.google.firebase.Firebase

class FirebaseFirestoreSettings private constructor(val isPersistenceEnabled: Boolean) {
    class Builder {
        private var persistence = true
        fun setPersistenceEnabled(value: Boolean) = apply { persistence = value }
        fun build() = FirebaseFirestoreSettings(persistence)
    }
}

class FirebaseFirestore private constructor() {
    /**
     * Can be replaced at any time here; the library throws IllegalStateException once the instance
     * has started.
     */
    var firestoreSettings: FirebaseFirestoreSettings = FirebaseFirestoreSettings.Builder().build()

    companion object {
        private val sharedInstance by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = sharedInstance
    }
}

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit): FirebaseFirestoreSettings =
    FirebaseFirestoreSettings.Builder().apply(init).build()
