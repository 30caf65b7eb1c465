/*
 * Exercises the DnsHostMap singleton directly, without Robolectric. setServers installs the server
 * list and resolve returns addresses. getDomainServerMap records which server each looked-up host
 * was given.
 */
package app.dns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** The HTTP client's DNS: lookups take the configured servers in turn, literal addresses skip the query. */
public class DnsHostMapTest {

    @Test
    public void serversAreUsedInTurnAndLiteralAddressesComeBackAsGiven() throws Exception {
        // Each test sets the list first because INSTANCE is one object shared by both tests.
        DnsHostMap.INSTANCE.setServers(Arrays.asList("127.0.0.1", "127.0.0.2"));

        // A literal IP comes back as the single InetAddress it names.
        assertEquals(Collections.singletonList(InetAddress.getByName("10.0.0.1")),
                DnsHostMap.INSTANCE.resolve("10.0.0.1"));
        DnsHostMap.INSTANCE.resolve("10.0.0.2");
        DnsHostMap.INSTANCE.resolve("10.0.0.3");

        Map<String, String> expected = new HashMap<>();
        expected.put("10.0.0.1", "127.0.0.1");
        expected.put("10.0.0.2", "127.0.0.2");
        expected.put("10.0.0.3", "127.0.0.1");
        assertEquals(expected, DnsHostMap.INSTANCE.getDomainServerMap());
    }

    @Test
    public void withoutServersTheReleaseBuildFindsNoAddresses() {
        DnsHostMap.INSTANCE.setServers(Collections.<String>emptyList());
        // With an empty server list, a name lookup returns an empty list and throws nothing.
        assertTrue(DnsHostMap.INSTANCE.resolve("example.test").isEmpty());
    }
}
