/*
 * Base for fragments that inflate a view binding, share the activity-scoped MainViewModel and log
 * a screen view once created. onViewCreated first applies bottom inset padding, then calls
 * onPreViewCreated, subscribes to boolLive and finally calls onAfterViewCreated. The binding is
 * ready in both hooks. The binding and any bannerAd are released in onDestroyView.
 */
package app.ui2

import kotlinx.coroutines.launch
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withCreated
import app.di.AppResources
import app.ui.FragmentKt.getDimensionPixelOffset
import app.ui.FragmentKt.logScreenView
import kg.stark.designertools.ui.main.MainViewModel
import com.google.android.gms.ads.nativead.NativeAd
import androidx.viewbinding.ViewBinding
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    private var _binding: VB? = null
    /**
     * Throws when read outside the view's lifetime; isBindingAttached can be checked first.
     */
    protected val binding get() = _binding!!

    val mainViewModel: MainViewModel by activityViewModels()

    init {
        // Logs the screen view once the fragment has reached the CREATED state
        lifecycleScope.launch {
            lifecycle.withCreated { logScreenView(this@BaseFragment) }
        }
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        bannerAd?.destroy()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupWindowInsets()
        onPreViewCreated()
        setupMainViewModel()
        onAfterViewCreated()
    }

    private fun setupMainViewModel() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed. The
        // observer is added again for each recreated view.
        mainViewModel.boolLive.observe(viewLifecycleOwner) {
            Log.d("BaseFragment", "setupMainViewModel: adInitialized $it")
            onAdInitialized(it!!)
        }
    }

    open fun onPreViewCreated() {}
    open fun onAdInitialized(adInitialized: Boolean) {}
    open fun onAfterViewCreated() {}

    protected var bannerAd: NativeAd? = null

    protected fun isBindingAttached(): Boolean =
        isAdded && !isRemoving && !isDetached && _binding != null

    /**
     * Computed once on first access and reused for every later insets pass.
     */
    val bottomOffset by lazy { getDimensionPixelOffset(this, AppResources.bottomOffset) }

    fun isFragmentInactive(): Boolean {
        // The fragment counts as inactive if the binding is gone, or it is removing, detached or
        // not visible. It also counts as inactive if the activity is destroyed, changing
        // configuration or finishing. A null activity makes each == false check fail, so it also
        // counts as inactive.
        val inActiveFragment = !(_binding != null && !isRemoving && !isDetached && isVisible)
        val inActiveActivity = !(activity?.isDestroyed == false &&
                activity?.isChangingConfigurations == false &&
                activity?.isFinishing == false)
        return inActiveFragment || inActiveActivity
    }

    open fun setupWindowInsets() = with(binding) {
        ViewCompat.setOnApplyWindowInsetsListener(root) { _, windowInsets ->
            handleWindowInsets(root, windowInsets)
        }
    }

    // Pads the bottom by the system bar inset plus the extra bottom offset
    private fun handleWindowInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(0, 0, 0, insets.bottom + bottomOffset)
        // Returning CONSUMED stops these insets from being passed on to child views.
        return WindowInsetsCompat.CONSUMED
    }

    fun setMainValue(int: Int?) {
        mainViewModel.postCountEvent(int)
    }

}
