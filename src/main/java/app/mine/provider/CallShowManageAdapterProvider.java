/*
 * Hands out CallShowManageAdapter objects through h_2. get() calls the static create(), so each
 * call builds a new adapter. The provider itself is shared as one instance.
 */
package app.mine.provider;

import com.elvivan.module.common.mine.adapter.CallShowManageAdapter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CallShowManageAdapterProvider implements Factory<CallShowManageAdapter> {
    
    /**
     * Java builds INSTANCE when this nested class is first initialised, which happens on the first
     * call to getInstance.
     */
    public static final class SingletonHolder {
        public static final CallShowManageAdapterProvider INSTANCE = new CallShowManageAdapterProvider();

        public static CallShowManageAdapterProvider getInstance() {
            return INSTANCE;
        }
    }
    
    public static CallShowManageAdapterProvider getInstance() {
        return SingletonHolder.getInstance();
    }
    
    public static CallShowManageAdapter create() {
        return new CallShowManageAdapter();
    }
    
    @Override
    public CallShowManageAdapter get() {
        return create();
    }
}
