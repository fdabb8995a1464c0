/*
 * Empty class; its annotation pairs FragmentComponent with the
 * PictureSingingFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.face.fragment.PictureSingingFragment_GeneratedInjector"
)
public class PictureSingingFragmentEntryPoint {
}
