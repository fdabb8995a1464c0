/*
 * Empty class; its annotation pairs ViewModelComponent with the
 * HiltWrapper_HiltViewModelFactory_ViewModelModule module.
 */
package app.hilt.entrypoint;

@vh.a(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"
)
public class HiltViewModelFactoryModule {
}
