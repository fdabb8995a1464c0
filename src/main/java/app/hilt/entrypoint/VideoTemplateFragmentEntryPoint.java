/*
 * Empty class; its annotation pairs FragmentComponent with the
 * VideoTemplateFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.template.fragment.VideoTemplateFragment_GeneratedInjector"
)
public class VideoTemplateFragmentEntryPoint {
}
