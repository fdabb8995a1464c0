/*
 * Empty class; its annotation pairs ActivityComponent with the
 * PhotoMakeResultActivity_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.home.activity.PhotoMakeResultActivity_GeneratedInjector"
)
public class PhotoMakeResultActivityEntryPoint {
}
