package apiserver;

import org.junit.rules.ExternalResource;

/**
 * Starts the API server stand-in for a test class and stops it after:
 * {@code @ClassRule public static final ApiServerRule server = new ApiServerRule();}
 * Waits while another build's tests hold the port. {@link #store()} resets, seeds and logs users in.
 */
public class ApiServerRule extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Throwable {
        server = new ApiServer().start(180_000);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public Store store() {
        return server.store;
    }
}
