/*
 * Empty class; its annotation pairs FragmentComponent with ChangeFaceFragment_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.bralevex.action.face.ChangeFaceFragment_GeneratedInjector"
)
public class ChangeFaceFragmentEntryPoint {
}
