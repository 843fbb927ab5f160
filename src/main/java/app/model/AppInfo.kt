package app.model

/** An installed app as the mock-up's app list shows it, and whether the mock-up is shown over it. */
data class AppInfo(val packageName: String, val label: String, var selected: Boolean = false)
