/*
 * Builder contract whose one method, build, yields a components.ApplicationComponent.
 */
package di.builders;

public interface ApplicationComponentBuilder {

    components.ApplicationComponent build();
}
