/*
 * Empty class; its annotation pairs FragmentComponent with the VideoFaceFragment_GeneratedInjector
 * entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.face.fragment.VideoFaceFragment_GeneratedInjector"
)
public class VideoFaceFragmentEntryPoint {
}
