/*
 * Dagger provider that builds a fresh, unshared CloseableSet on each get call.
 */
package app.di;

public final class CloseableSetProvider implements dagger.internal.Provider<app.hilt.viewmodel.CloseableSet> {
    @Override
    public final app.hilt.viewmodel.CloseableSet get() {
        return new app.hilt.viewmodel.CloseableSet();
    }
}
