/*
 * Shows the supported locales as a checklist, with the one matching the system language ticked.
 * Each tap is logged to Firebase Analytics, and the dialog closes itself a quarter second later.
 * The tapped item waits in selectedItem until onDismiss forwards it to the activity-scoped
 * MainViewModel and clears it, so the locale is posted only after the dialog is gone.
 * onBeforeViewReady builds the list and drops any leftover selection.
 */
package kg.stark.designertools.ui.locale

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import app.ui.binding.SectionListBinding
import app.ui.decor.DividerItemDecoration
import app.ui.AutoClearedKt
import checklist.ChecklistAdapter
import app.hilt.fragment.HiltFragment
import javax.inject.Inject
import kg.stark.designertools.R
import kg.stark.designertools.ui.main.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import localization.LocaleKtx
import model.ListItem
import model.LocaleEntity

class LocaleDialog : HiltFragment<SectionListBinding>() {
    /**
     * Pending choice, non-null only between a tap and the next dismissal or view setup.
     */
    var selectedItem: ListItem? = null

    @Inject
    lateinit var localeKtx: LocaleKtx

    private val adapter by AutoClearedKt.autoCleared(this) { ChecklistAdapter() }

    private val viewModel: MainViewModel by activityViewModels()

    /**
     * The return value is only the result of adding the divider, or null if the drawable is
     * missing, and onBeforeViewReady ignores it.
     */
    private fun setupList(): Unit? {
        val binding = this.binding
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        val items = buildLocaleItems()
        adapter.items = items
        // Quick repeated taps each log an event and overwrite selectedItem, so the last tap before
        // dismissal is the one posted.
        adapter.listener = { item ->
            selectLocale(item)
            selectedItem = item
            // Close the dialog shortly after a selection
            viewLifecycleOwner.lifecycleScope.launch {
                delay(250)
                dismiss()
            }
        }
        return ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { divider ->
            binding.recyclerView.addItemDecoration(DividerItemDecoration(divider))
        }
    }

    private fun buildLocaleItems(): List<ListItem> {
        var containsSystemLocale = false
        val locales = LocaleEntity.values()
            .asIterable()
            .map {
                // Only the language is compared, so if two entries share the system language, both
                // are ticked.
                val checked = it.locale.language == localeKtx.systemLanguage()
                if (checked && !containsSystemLocale) containsSystemLocale = true
                ListItem(it, checked)
            }
        // Fall back to the default entry when the system language is not supported
        if (!containsSystemLocale) {
            // Sets checked on the ListItem in place. If no entry is DEFAULT, nothing ends up
            // ticked.
            locales.firstOrNull { it.item == LocaleEntity.DEFAULT }?.checked = true
        }
        return locales
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Posts only after a tap. Closing by back or by an outside touch leaves selectedItem null,
        // so nothing is posted.
        selectedItem?.let { viewModel.postLocale(it.item) }
        selectedItem = null
    }

    override fun onBeforeViewReady() {
        setupList()
        selectedItem = null
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SectionListBinding =
        SectionListBinding.inflate(inflater, container, false)

    private fun selectLocale(item: ListItem) {
        val utils = localeKtx
        val systemLocale = utils.systemLocale()
        val itemLocale = item.item.locale
        // Both strings use the same layout, so the system locale and the chosen locale can be
        // compared field by field in the analytics event.
        val systemLocaleLog = "language: ${systemLocale.language.orEmpty()} " +
                "county:${systemLocale.country.orEmpty()} " +
                "tag:${systemLocale.toLanguageTag().orEmpty()}"
        val itemLocaleLog = "language: ${itemLocale.language.orEmpty()} " +
                "county:${itemLocale.country.orEmpty()} " +
                "tag:${itemLocale.toLanguageTag().orEmpty()}"
        val firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent("select_locale") {
            param("system_locale", systemLocaleLog)
            param("item_locale", itemLocaleLog)
        }
    }
}
