/*
 * Empty class; its annotation pairs FragmentComponent with MineFragment_GeneratedInjector.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.bralevex.action.mine.MineFragment_GeneratedInjector"
)
public class MineFragmentEntryPoint {
}
