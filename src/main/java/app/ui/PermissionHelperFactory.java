/*
 * Stateless Dagger factory whose one shared instance is created lazily by the holder class. Each
 * get() still returns a new PermissionHelper.
 */
package app.ui;

import dagger.internal.Factory;

public final class PermissionHelperFactory implements Factory {

    static final class InstanceHolder {
        private static final PermissionHelperFactory INSTANCE = new PermissionHelperFactory();
    }

    public static PermissionHelperFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new PermissionHelper();
    }
}
