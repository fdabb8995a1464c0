/*
 * Empty class; its annotation pairs FragmentComponent with the
 * ImageTemplateFragment_GeneratedInjector entry point.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.FragmentComponent",
        entryPoints = "com.elvivan.module.common.template.fragment.ImageTemplateFragment_GeneratedInjector"
)
public class ImageTemplateFragmentEntryPoint {
}
