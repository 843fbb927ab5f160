/*
 * Lists the apps that have a launcher activity, marks the ones MockupStorage has saved as picked,
 * and writes each pick or un-pick back to storage. The live data starts its work on the IO
 * dispatcher when it is first observed.
 */
package app.data

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.grid.MockupStorage
import app.model.AppInfo
import app.model.AppsState
import app.model.ImagePending
import app.ui2.ScopedRepository
import kotlinx.coroutines.Dispatchers

/** The apps the mock-up can be shown over (the launcher's apps), and the ones picked. */
class MockTuneRepository(
    private val context: Context,
    private val storage: MockupStorage
) : ScopedRepository() {
    /** Loading, then the launcher's apps with the picked ones marked. */
    val selectedAppsLiveData: LiveData<AppsState<List<AppInfo>>> = liveData(Dispatchers.IO) {
        emit(ImagePending())
        emit(AppsState.success(loadApps()))
    }

    private fun loadApps(): List<AppInfo> {
        val packageManager = context.packageManager
        val picked = storage.selectedApps
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // Each launcher activity gives a package and a label. This app's own package is dropped,
        // and a package with several launcher activities is kept once, with its first label.
        return packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.packageName to it.loadLabel(packageManager).toString() }
            .filter { (packageName, _) -> packageName != context.packageName }
            .distinctBy { it.first }
            .map { (packageName, label) -> AppInfo(packageName, label, packageName in picked) }
    }

    fun setAppSelected(info: AppInfo, selected: Boolean) {
        // The flag is set on the given object itself, so a list already showing it reflects the
        // change before storage is written.
        info.selected = selected
        if (selected) storage.addSelectedApp(info) else storage.removeSelectedApp(info)
    }
}
