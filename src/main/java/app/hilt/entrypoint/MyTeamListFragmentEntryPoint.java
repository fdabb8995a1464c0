/*
 * Empty class; its annotation pairs FragmentComponent with the
 * MyTeamListFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.mine.fragment.MyTeamListFragment_GeneratedInjector"
)
public class MyTeamListFragmentEntryPoint {
}
