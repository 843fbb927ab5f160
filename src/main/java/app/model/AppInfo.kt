package app.model

/** An installed app as the mock-up's app list shows it. */
data class AppInfo(val packageName: String, val label: String)
