/*
 * Factory whose create() gives a fresh DeepLinkRouter each call, with every router sharing the one
 * dependencies object given at construction.
 */
package app.deeplink;

public class DeepLinkHandlerFactoryImpl implements DeepLinkHandlerFactory {

    public final DeepLinkRouter.DeepLinkDependencies dependencies;

    public DeepLinkHandlerFactoryImpl(DeepLinkRouter.DeepLinkDependencies dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public DeepLinkHandler create() {
        return new DeepLinkRouter(dependencies);
    }

}
