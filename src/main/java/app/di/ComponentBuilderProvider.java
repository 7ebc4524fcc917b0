package app.di;

public final class ComponentBuilderProvider implements provider.InstanceProvider {
    @Override
    public final Object get() {
        return new app.hilt.viewmodel.CloseableSet();
    }
}
