/*
 * Supplies the lazy initializer for FloatingCallShow's binding. invoke inflates the call layout,
 * passing the parent and attaching only when attachToParent is true. FloatingCallShow passes
 * false, so the root stays free for WindowManager.
 */
package com.elvivan.module.common.widget.call

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.elvivan.module.common.databinding.LayoutFloatingCallShowBinding

/** 延迟创建悬浮来电布局的绑定 */
internal class BindingInflater(
    private val viewGroup: ViewGroup,
    private val attachToParent: Boolean
) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return LayoutFloatingCallShowBinding.inflate(
            LayoutInflater.from(viewGroup.context),
            if (attachToParent) viewGroup else null,
            attachToParent
        )
    }
}
