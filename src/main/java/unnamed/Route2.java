/*
 * Immutable value for one connection route: target address, proxy and resolved socket address,
 * with equality and hashing over all three.
 */
package unnamed;

import java.net.InetSocketAddress;
import okhttp3.Address;
import java.net.Proxy;

public final class Route2 {
    public final Address address;
    public final Proxy proxy;
    public final InetSocketAddress socketAddress;

    public Route2(Address address, Proxy proxy, InetSocketAddress socketAddress) {
        // Forces a NullPointerException for a null socket address, which hashCode relies on.
        socketAddress.getClass();
        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Route2) {
            Route2 other = (Route2) obj;
            if (other.address.equals(this.address) && other.proxy.equals(this.proxy) && FieldWriter.equalsNullable(other.socketAddress, this.socketAddress)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 17/31 hash: 527 is 17 times 31, so this equals ((17*31 + a)*31 + p)*31 + s.
        return ((((this.address.hashCode() + 527) * 31) + this.proxy.hashCode()) * 31) + this.socketAddress.hashCode();
    }

    @Override
    public final String toString() {
        // Only the socket address appears in the text form.
        return "Route{" + this.socketAddress + "}";
    }
}
