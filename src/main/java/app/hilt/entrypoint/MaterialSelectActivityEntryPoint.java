/*
 * Empty class; its annotation pairs ActivityComponent with the
 * MaterialSelectActivity_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.template.activity.MaterialSelectActivity_GeneratedInjector"
)
public class MaterialSelectActivityEntryPoint {
}
