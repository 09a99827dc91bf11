/*
 * Dagger factory for KycUiMapper. create returns one shared factory instance, and each get call
 * builds a new mapper, since the constructor needs no dependencies.
 */
package au.com.dorvevik.android.features.kyc.model;

import dagger.internal.Factory;

public final class KycUiMapper_Factory implements Factory<KycUiMapper> {
    @Override
    public final KycUiMapper get() {
        return newInstance();
    }

    public static KycUiMapper_Factory create() {
        return KycUiMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static KycUiMapper newInstance() {
        return new KycUiMapper();
    }

    /**
     * INSTANCE is built when create first touches this holder. Class initialisation runs only
     * once, so every create call returns the same factory.
     */
    static final class InstanceHolder {
        private static final KycUiMapper_Factory INSTANCE = new KycUiMapper_Factory();

        private InstanceHolder() {
        }
    }
}
