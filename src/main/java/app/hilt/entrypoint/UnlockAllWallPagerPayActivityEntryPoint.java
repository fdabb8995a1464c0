/*
 * Empty class; its annotation pairs ActivityComponent with the
 * UnlockAllWallPagerPayActivity_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.home.activity.UnlockAllWallPagerPayActivity_GeneratedInjector"
)
public class UnlockAllWallPagerPayActivityEntryPoint {
}
