/*
 * Empty class; its annotation pairs ActivityComponent with the
 * ChangeFaceExperienceActivity_GeneratedInjector entry point name.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.face.activity.ChangeFaceExperienceActivity_GeneratedInjector"
)
public class ChangeFaceExperienceActivityEntryPoint {
}
