package renrarex;

import app.lifecycle.LifecycleOwnerProvider;

/**
 * Presenter contract bound to a {@link DeviceIdProvider} view.
 */
public interface ApiProvider extends LifecycleOwnerProvider<DeviceIdProvider> {}
