/*
 * Empty class; its annotation pairs FragmentComponent with ChangeFaceFragment_GeneratedInjector.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.bralevex.action.face.ChangeFaceFragment_GeneratedInjector"
)
public class ChangeFaceFragmentEntryPoint {
}
