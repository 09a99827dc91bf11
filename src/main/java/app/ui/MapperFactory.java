/*
 * Dagger factory for InstalmentMapper, itself held as a lazily created singleton; get still
 * returns a new mapper on every call.
 */
package app.ui;

import dagger.internal.Factory;

public final class MapperFactory implements Factory<InstalmentMapper> {

    static final class Holder {

        private static final MapperFactory INSTANCE = new MapperFactory();
    }

    public static MapperFactory getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public InstalmentMapper get() {

        return new InstalmentMapper();
    }

}
