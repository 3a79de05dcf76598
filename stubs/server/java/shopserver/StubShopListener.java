package shopserver;

import org.junit.runner.Description;
import org.junit.runner.Result;
import org.junit.runner.notification.RunListener;

import java.nio.file.Path;

/**
 * Part of the stub shop server (stands in for the shop's HTTP API): starts it once per test JVM,
 * outside Robolectric's sandbox, on the port in system property stub.port (the pom reserves one
 * and registers this listener with surefire). Without stub.port it takes a free port and sets
 * stub.port and four_u.base_url itself. Its state is shared by every test of the run.
 */
public class StubShopListener extends RunListener {

    private static ShopServer server;

    @Override
    public void testRunStarted(Description description) throws Exception {
        start();
    }

    @Override
    public void testRunFinished(Result result) {
        synchronized (StubShopListener.class) {
            if (server != null) {
                server.stop();
                server = null;
            }
        }
    }

    /** Starts the server unless it runs already; returns its port. */
    public static synchronized int start() throws Exception {
        String configured = System.getProperty("stub.port");
        if (server == null) {
            server = new ShopServer(Path.of(System.getProperty("stub.dir", "stubs/server")));
            int port = server.start(configured == null || configured.isEmpty() ? 0 : Integer.parseInt(configured));
            System.setProperty("stub.port", String.valueOf(port));
            if (System.getProperty("four_u.base_url") == null) {
                System.setProperty("four_u.base_url", "http://127.0.0.1:" + port + "/api/");
            }
        }
        return Integer.parseInt(System.getProperty("stub.port"));
    }
}
