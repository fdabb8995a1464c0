/*
 * Empty class; its annotation pairs FragmentComponent with the
 * VideoFaceListFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.face.fragment.VideoFaceListFragment_GeneratedInjector"
)
public class VideoFaceListFragmentEntryPoint {
}
