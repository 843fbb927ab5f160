/*
 * Builder contract: attachService takes a Service and returns the builder, and build yields
 * components.ServiceComponent.
 */
package di.builders;

import android.app.Service;

public interface ServiceComponentBuilder {

    components.ServiceComponent build();

    di.builders.ServiceComponentBuilder attachService(Service service);
}
