/*
 * Empty class; its annotation pairs ActivityComponent with the VIPCenterActivity_GeneratedInjector
 * entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.ActivityComponent",
        entryPoints = "com.elvivan.module.common.mine.activity.VIPCenterActivity_GeneratedInjector"
)
public class VIPCenterActivityEntryPoint {
}
