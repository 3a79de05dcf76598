/*
 * Points a LoginRepository at a local HttpServer through a Retrofit built with the app's
 * LiveDataCallAdapterFactory, then runs the main looper until the login target leaves INIT. The
 * server answers with whatever status the first path segment names, so one server covers several
 * statuses. A second test connects to a port with nothing listening. stopServer stops the server
 * after each test that started one.
 */
package com.xy.four_u.base;

import static org.junit.Assert.assertEquals;

import com.sun.net.httpserver.HttpServer;
import com.xy.four_u.MainLooper;
import com.xy.four_u.data.net.CommonApi;
import com.xy.four_u.data.net.LiveDataCallAdapterFactory;
import com.xy.four_u.data.net.repository.LoginRepository;
import com.xy.four_u.data.net.repository.RepositoryRespond;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A failed call reaches the repository's target as ERROR with LiveDataCallAdapter's text.
 */
@RunWith(RobolectricTestRunner.class)
public class CallErrorTest {
    /**
     * Assigned only by startServer, so it stays null in the refused-connection test, and
     * stopServer then does nothing.
     */
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * A server that answers every request with the HTTP status named in the path: /500/ -> 500.
     */
    private int startServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress() after
        // start. A backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // For a request under /500/, split("/") yields an empty first element and then "500",
            // so index 1 holds the status to send.
            int status = Integer.parseInt(exchange.getRequestURI().getPath().split("/")[1]);
            // A response length of -1 sends no body, so the client gets only the status line with
            // its reason phrase.
            exchange.sendResponseHeaders(status, -1);
            exchange.close();
        });
        server.start();
        return server.getAddress().getPort();
    }

    private RepositoryRespond<String> login(String baseUrl) {
        CommonApi api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build()
                .create(CommonApi.class);
        // The anonymous subclass's instance initializer runs after LoginRepository's constructor,
        // so its assignment replaces commonApi and the login goes to the local server instead of
        // the app's.
        LoginRepository repository = new LoginRepository() {{
            commonApi = api;
        }};
        // Given an active observer before the call, the same way TestShop does before each
        // repository call.
        repository.apiSupervisor.observeForever(o -> {
        });
        repository.login("a@example.com", "pw", false, "push-id");
        // Right after login() the target still reads INIT, so the reply can only arrive later,
        // posted through the main looper.
        assertEquals(RepositoryRespond.Status.INIT, repository.login.getValue().status);
        MainLooper.idleUntil(() -> repository.login.getValue().status != RepositoryRespond.Status.INIT, 10000);
        return repository.login.getValue();
    }

    @Test
    public void httpErrorsReachTheRepositoryAsError() throws Exception {
        int port = startServer();

        // The test expects a 500 to surface as the same connection-failure text as a refused
        // connection, while a 404 hands on the server's reason phrase.
        RepositoryRespond<String> serverError = login("http://127.0.0.1:" + port + "/500/");
        assertEquals(RepositoryRespond.Status.ERROR, serverError.status);
        assertEquals("无法连接到服务器", serverError.exp);

        // other statuses hand on the reason phrase
        RepositoryRespond<String> notFound = login("http://127.0.0.1:" + port + "/404/");
        assertEquals(RepositoryRespond.Status.ERROR, notFound.status);
        assertEquals("Not Found", notFound.exp);
    }

    @Test
    public void refusedConnectionReachesTheRepositoryAsError() throws Exception {
        int port;
        // Binds port 0 to obtain a free port and closes the socket at once, so nothing is
        // listening there when login connects.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }

        RepositoryRespond<String> respond = login("http://127.0.0.1:" + port + "/");
        assertEquals(RepositoryRespond.Status.ERROR, respond.status);
        assertEquals("无法连接到服务器", respond.exp);
    }
}
