/*
 * Empty class; its annotation pairs FragmentComponent with the VideoFaceFragment_GeneratedInjector
 * entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.face.fragment.VideoFaceFragment_GeneratedInjector"
)
public class VideoFaceFragmentEntryPoint {
}
