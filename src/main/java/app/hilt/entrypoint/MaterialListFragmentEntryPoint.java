/*
 * Empty class; its annotation pairs FragmentComponent with the
 * MaterialListFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.template.fragment.MaterialListFragment_GeneratedInjector"
)
public class MaterialListFragmentEntryPoint {
}
