/*
 * Base for bottom-sheet dialog fragments that hold a view binding only between onCreateView and
 * onDestroyView. After the view is created it turns off the sheet's shape animations, then calls
 * onBeforeViewReady and onViewReady in that order for subclasses to fill in.
 */
package app.ui2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding

abstract class BaseBottomSheet<VB : ViewBinding> : BottomSheetDialogFragment() {
    private var _binding: VB? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    protected val binding get() = _binding!!

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        disableShapeAnimation()
        onBeforeViewReady()
        onViewReady()
    }

    protected fun disableShapeAnimation() {
        // The cast fails if the dialog is null or not a BottomSheetDialog. That failure is only
        // logged.
        try {
            (dialog as BottomSheetDialog).behavior.disableShapeAnimations()
        } catch (e: Exception) {
            Log.e("BaseBottomSheet", "disableShapeAnimation Exception:", e)
        }
    }

    open fun onBeforeViewReady() {}
    open fun onViewReady() {}
}
