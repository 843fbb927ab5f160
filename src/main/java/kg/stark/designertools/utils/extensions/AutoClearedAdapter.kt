package kg.stark.designertools.utils.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KProperty

/**
 * A property delegate whose value gets cleared when the fragment is destroyed.
 *
 * Accessing this variable in a destroyed fragment will throw IllegalStateException.
 */
class AutoClearedAdapter<T : Any>(fragment: Fragment, initializer: () -> T) {
    private var _value: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                // Dropping the reference lets the value be collected once the fragment is
                // destroyed.
                _value = null
            }
        })
        // The initializer runs once, at construction; after onDestroy the value is never rebuilt,
        // so getValue throws.
        _value = initializer()
    }

    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value ?: throw IllegalStateException(
            "should never call auto-cleared-value get when it might not be available"
        )
    }
}
