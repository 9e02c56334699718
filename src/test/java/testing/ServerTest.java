package testing;

import org.junit.After;
import org.junit.Before;

import server.StandInServer;

/** A test on the server stand-in: an empty one, with the app pointed at it, before each test; stopped after it. */
public abstract class ServerTest {
    protected StandInServer server;

    @Before
    public void startServer() throws Exception {
        server = TestApp.server();
    }

    @After
    public void stopServer() {
        TestApp.settle();
        server.stop();
    }
}
