/*
 * Empty class; its annotation pairs ViewModelComponent with the
 * HiltWrapper_HiltViewModelFactory_ViewModelModule module.
 */
package app.hilt.entrypoint;

@dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps(
        components = "dagger.hilt.android.components.ViewModelComponent",
        modules = "dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule"
)
public class HiltViewModelFactoryModule {
}
