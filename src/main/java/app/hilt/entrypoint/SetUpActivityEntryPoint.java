/*
 * Empty class; its annotation pairs ActivityComponent with SetUpActivity_GeneratedInjector.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.mine.activity.SetUpActivity_GeneratedInjector"
)
public class SetUpActivityEntryPoint {
}
