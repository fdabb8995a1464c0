/*
 * Empty class; its annotation pairs ActivityComponent with the
 * ChangeQuaveDexDetailsActivity_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.face.activity.ChangeQuaveDexDetailsActivity_GeneratedInjector"
)
public class ChangeQuaveDexDetailsActivityEntryPoint {
}
