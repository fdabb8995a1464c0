/*
 * Empty class; its annotation pairs ActivityComponent with the
 * UnlockAllCallShowPayActivity_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.home.activity.UnlockAllCallShowPayActivity_GeneratedInjector"
)
public class UnlockAllCallShowPayActivityEntryPoint {
}
