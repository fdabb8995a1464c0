/*
 * Injection entry point installed in the fragment component, exposing injectMembers so a
 * HomeFragment's dependencies get filled in.
 */
package app.home.inject;

import com.bralevex.action.home.HomeFragment;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@OriginatingElement(topLevelClass = HomeFragment.class)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface HomeFragmentInjector {
    void injectMembers(HomeFragment instance);
}
