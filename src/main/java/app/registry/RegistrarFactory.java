package app.registry;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

// Creates the Firebase component selected by id.
public final class RegistrarFactory implements ComponentFactory {
  /**
   * Fixed at construction; it alone decides which registrar call create() makes, so one class can
   * serve every component.
   */
  public final int id;

  @Override
  public final Object create(ComponentContainer container) {
    switch (id) {
      // Listed first, but as in any switch this runs only when no case matches, so any id outside
      // 0 to 8 lands here.
      default: return DefaultUserAgentPublisher.a(container);
      case 1: return ExecutorsRegistrar.h(container);
      case 2: return ExecutorsRegistrar.a(container);
      case 3: return ExecutorsRegistrar.f(container);
      case 4: return ExecutorsRegistrar.e(container);
      case 5: return TransportRegistrar.a(container);
      case 6: return FirebaseInstallationsRegistrar.a(container);
      case 7: return FirebaseMessagingRegistrar.a(container);
      case 8: return FirebasePerfRegistrar.a(container);
      case 0: return AbtRegistrar.a(container);
    }
  }

  public RegistrarFactory(int id) {
    this.id = id;
  }
}
