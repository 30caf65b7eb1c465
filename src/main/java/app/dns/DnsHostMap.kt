/*
 * Resolves host names with dnsjava through a rotating set of DNS servers, handing names that match
 * IPV4_PATTERN to OkHttp's system lookup. setServers replaces the list and resets the rotation.
 * resolve picks the next server key under the object lock, records which server was chosen for the
 * domain, then queries outside the lock through a new Resolver. The list, factory map, index and
 * domain map are shared state guarded by the object monitor.
 */
package app.dns

import ui.FeatureFlags
import java.net.InetAddress
import okhttp3.Dns
import org.xbill.DNS.AAAARecord
import org.xbill.DNS.ARecord
import org.xbill.DNS.CNAMERecord
import org.xbill.DNS.DClass
import org.xbill.DNS.Message
import org.xbill.DNS.Name
import org.xbill.DNS.Rcode
import org.xbill.DNS.Record
import org.xbill.DNS.Section
import org.xbill.DNS.SimpleResolver
import org.xbill.DNS.Type

object DnsHostMap {

    private var currentServerIndex = 0

    /**
     * Keys are the servers given to setServers, and their insertion order sets the rotation order.
     * Duplicate servers collapse to one key here, while serverList keeps them all.
     */
    private val serverFactories = mutableMapOf<String, (String) -> Resolver>()

    private val serverList = mutableListOf<String>()

    /**
     * Last server key chosen for each non-empty domain; a later lookup of the same domain
     * overwrites it.
     */
    private val domainServerMap = mutableMapOf<String, String>()

    private val IPV4_PATTERN = Regex("^((25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d).){3}(25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)$")

    @Synchronized
    fun getServers(): List<String> {
        return serverList.toList()
    }

    @Synchronized
    fun getServerKeys(): List<String> {
        return serverFactories.keys.toList()
    }

    fun resolve(domain: String?): List<InetAddress> {
        val serverKey: String
        synchronized(this) {
            // With no servers configured, a release build (featureC) returns no addresses. Otherwise this throws.
            if (serverFactories.isEmpty()) {
                return if(FeatureFlags.featureC){
                    emptyList()
                } else{
                    throw IllegalStateException("No DNS servers configured")
                }
            }
            // Round-robin selection: with three servers the index runs 0, 1, 2, 0, so successive
            // calls spread across servers.
            serverKey = getServerKeys().elementAt(currentServerIndex)
            currentServerIndex = (currentServerIndex + 1) % getServerKeys().size

            if (!domain.isNullOrEmpty()) {
                domainServerMap[domain] = serverKey
            }
        }
        // The network query runs after the lock is released, so a slow lookup does not hold up
        // other callers of the synchronized methods.
        return resolveWith(serverKey, domain)
    }

    @Synchronized
    fun getDomainServerMap(): Map<String, String> {
        return domainServerMap.toMap()
    }

    fun resolveWith(dnsServer: String, domain: String?): List<InetAddress>{
        return Resolver(dnsServer).resolve(domain)
    }

    @Synchronized
    fun setServers(dnsServer: List<String>) {
        serverList.clear()
        serverList.addAll(dnsServer)
        serverFactories.clear()
        currentServerIndex = 0
        dnsServer.forEach { server ->
            serverFactories[server] = ::createResolver
        }
    }

    private fun createResolver(dnsServer: String): Resolver {
        return Resolver(dnsServer)
    }

    class Resolver(dnsServer: String) {
        
        val client = SimpleResolver(dnsServer).apply {
            // A query that exceeds this timeout throws from send and ends in the catch below as an
            // empty list.
            setTimeout(5)
        }

        fun resolve(domain: String?): List<InetAddress> {
            return try {
                if (domain.isNullOrEmpty()) return emptyList()
                if (IPV4_PATTERN.matches(domain)) {
                    Dns.SYSTEM.lookup(domain)
                } else {
                    val request = Message.newQuery(
                        Record.newRecord(Name.fromString(domain, Name.root), Type.A, DClass.IN)
                    )
                    val response = client.send(request)
                    // Only NOERROR responses yield addresses. A and AAAA records give addresses
                    // directly, and a CNAME target is resolved again through this same client with
                    // a new A query.
                    if (response.rcode == Rcode.NOERROR) {
                        response.getSectionArray(Section.ANSWER)
                            .flatMap { record ->
                                when (record.type) {
                                    Type.A -> listOfNotNull((record as ARecord).address)
                                    Type.AAAA -> listOfNotNull((record as AAAARecord).address)
                                    Type.CNAME -> {
                                        val addr = (record as CNAMERecord).target.toString()
                                        if (addr.isNotEmpty()) {
                                            resolve(addr)
                                        } else {
                                            emptyList()
                                        }
                                    }
                                    else -> emptyList()
                                    
                                }
                            }
                    } else {
                        emptyList()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        }
    }
}
