/*
 * Empty class; its annotation pairs FragmentComponent with the
 * PictureSingingListFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.face.fragment.PictureSingingListFragment_GeneratedInjector"
)
public class PictureSingingListFragmentEntryPoint {
}
