/*
 * Adapts DnsHostMap to OkHttp's Dns interface, so every client lookup advances its server
 * rotation.
 */
package app.dns

import java.net.InetAddress
import okhttp3.Dns

object ResolverDns : Dns {

    override fun lookup(hostname: String) : List<InetAddress>{
        return DnsHostMap.resolve(hostname);
    }

}
