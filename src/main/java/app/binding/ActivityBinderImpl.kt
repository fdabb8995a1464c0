/*
 * Holds a lateinit binding that bindToActivity inflates from the generic type argument and
 * installs as the activity's content view, so calling getBinding before bindToActivity throws.
 */
package app.binding

import android.app.Activity
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.inflateBindingWithGeneric

/**
 * Class：ViewBinding委托实现
 */
class ActivityBinderImpl<VB :ViewBinding>: ActivityBinder<VB> {

    private lateinit var _binding: VB

    override fun getBinding(): VB {
        return _binding
    }

    override fun Activity.bindToActivity() {
        // Inflates the binding type given as the generic argument
        _binding = inflateBindingWithGeneric(this, layoutInflater)
        setContentView(getBinding().root)
    }
}
