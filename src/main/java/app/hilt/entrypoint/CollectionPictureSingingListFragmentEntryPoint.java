/*
 * Empty class; its annotation pairs FragmentComponent with the
 * CollectionPictureSingingListFragment_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.mine.fragment.CollectionPictureSingingListFragment_GeneratedInjector"
)
public class CollectionPictureSingingListFragmentEntryPoint {
}
