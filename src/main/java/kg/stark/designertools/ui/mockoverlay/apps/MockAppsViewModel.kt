/*
 * Keeps the app list shown to the user in step with a search query, with the list and the query as
 * the two inputs. Both feed one MediatorLiveData, and a change to either calls filterAsync, which
 * builds the visible list on ioScope and posts it to apps. A query set before any list arrives is
 * only stored, and it is applied once postApps supplies a list. Selection state is read from and
 * written to the repository, not held here.
 */
package kg.stark.designertools.ui.mockoverlay.apps

import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.MockTuneRepository
import app.model.AppInfo
import app.ui.ScopesKt.ioScope
import app.ui.StringExtensionsKt.removeWhitespace
import app.ui2.ScopedViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class MockAppsViewModel(
    private val repository: MockTuneRepository
) : ScopedViewModel(repository) {
    private val searchQuery = MutableLiveData<String?>()
    private val appsList = MutableLiveData<List<AppInfo>>()
    private val mergedApps = MediatorLiveData<List<AppInfo>>()
    val apps: LiveData<List<AppInfo>> = mergedApps
    val selectedApps = repository.selectedAppsLiveData
    private var filterJob: Job? = null

    init {
        mergedApps.addSource(searchQuery) { query: String? ->
            this.applyQuery(query)
        }
        mergedApps.addSource(appsList) { list: List<AppInfo> ->
            this.applyAppList(list)
        }
    }

    private fun applyQuery(query: String?) {
        // With no list posted yet there is nothing to filter, so the query waits in searchQuery
        // until applyAppList reads it.
        val list = appsList.value ?: return
        filterAsync(query, list)
    }

    private fun applyAppList(list: List<AppInfo>) {
        filterAsync(searchQuery.value, list)
    }

    fun setAppSelected(info: AppInfo, selected: Boolean) {
        repository.setAppSelected(info, selected)
    }

    fun setSearchQuery(query: Editable?) {
        // A null Editable gives a null query, which filterAsync treats like a blank one and shows
        // every app sorted.
        searchQuery.value = query?.toString()
    }

    fun postApps(newList: List<AppInfo>) {
        // setValue, so this must run on the main thread, and the mediator reacts at once.
        appsList.value = newList
    }

    // Filters by label (case-insensitive) when a query is set, then sorts, off the main thread.
    // A new filter cancels the one before, so an older result never replaces a newer one.
    fun filterAsync(query: String?, apps: List<AppInfo>): Job {
        // Cancelling is cooperative, so the old job stops only at a check such as ensureActive.
        filterJob?.cancel()
        return viewModelScope.launch(ioScope) {
            val result = if (query.isNullOrBlank()) {
                apps.sortedWith(AppNameComparator)
            } else {
                // Both the label and the query pass through removeWhitespace, and the `true` flag
                // makes contains ignore case.
                apps.filter { info ->
                    removeWhitespace(info.label).contains(removeWhitespace(query), true)
                }.sortedWith(NormalizedNameComparator)
            }
            // Throws if a newer call cancelled this job while it was sorting, so the stale result
            // is dropped.
            ensureActive()
            // postValue because this runs off the main thread.
            mergedApps.postValue(result)
        }.also { filterJob = it }
    }

    private object AppNameComparator : Comparator<AppInfo> {
        override fun compare(first: AppInfo, second: AppInfo): Int {
            // Orders unfiltered results by the raw label.
            return compareValues(first.label, second.label)
        }
    }

    private object NormalizedNameComparator : Comparator<AppInfo> {
        override fun compare(first: AppInfo, second: AppInfo): Int {
            // Filtered results are ordered by labels after removeWhitespace, so their order can
            // differ from the unfiltered one.
            return compareValues(removeWhitespace(first.label), removeWhitespace(second.label))
        }
    }
}
