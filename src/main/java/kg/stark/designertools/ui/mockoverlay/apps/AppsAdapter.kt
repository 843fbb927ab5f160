/*
 * Shows apps as checkable rows and reports taps to one listener. AppDiff matches items by package
 * name, so a new list moves or rebinds only the rows whose item changed. A tap flips the row's
 * checkbox and hands the app and its new checked state to the listener.
 */
package kg.stark.designertools.ui.mockoverlay.apps

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.model.AppInfo
import app.ui.binding.ItemRowBinding

/** The apps list: each app's icon and name, checked when the mock-up is shown over it. */
class AppsAdapter : ListAdapter<AppInfo, AppsAdapter.AppHolder>(AppDiff) {
    /**
     * Read at tap time, so a listener set after rows are bound still hears taps; while it is null,
     * a tap only flips the box.
     */
    private var onAppSelectChangeListener: ((AppInfo, Boolean) -> Unit)? = null

    fun setOnAppSelectChangeListener(listener: (AppInfo, Boolean) -> Unit) {
        onAppSelectChangeListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AppHolder(ItemRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AppHolder, position: Int) = holder.bind(getItem(position))

    inner class AppHolder(private val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(app: AppInfo) {
            val packageManager = binding.root.context.packageManager
            // getApplicationIcon throws for a package that is not installed; runCatching turns
            // that into a null drawable, so the row is left without an icon.
            binding.icon.setImageDrawable(runCatching { packageManager.getApplicationIcon(app.packageName) }.getOrNull())
            binding.title.text = app.label
            binding.checkBox.isChecked = app.selected
            binding.root.setOnClickListener {
                binding.checkBox.toggle()
                onAppSelectChangeListener?.invoke(app, binding.checkBox.isChecked)
            }
        }
    }

    private object AppDiff : DiffUtil.ItemCallback<AppInfo>() {
        override fun areItemsTheSame(oldItem: AppInfo, newItem: AppInfo) = oldItem.packageName == newItem.packageName
        override fun areContentsTheSame(oldItem: AppInfo, newItem: AppInfo) = oldItem == newItem
    }
}
