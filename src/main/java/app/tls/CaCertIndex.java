/*
 * Indexes CA certificates by subject name for OkHttp. The constructor groups them into
 * insertion-ordered sets keyed by subject principal. findByIssuerAndSignature uses a certificate's
 * issuer name to pick candidates and returns the first one whose public key verifies the
 * certificate's signature, or null.
 */
package app.tls;

import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

import okhttp3.internal.tls.TrustRootIndex;

import kotlin.jvm.internal.Intrinsics;

public final class CaCertIndex implements TrustRootIndex {
    public final LinkedHashMap<X500Principal, Set<X509Certificate>> certsBySubject;

    public CaCertIndex(X509Certificate... caCerts) {
        Intrinsics.checkNotNullParameter(caCerts, "caCerts");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Certificates sharing a subject land in one set, and a certificate equal to one already
        // added is kept once; an empty array gives an index where every lookup returns null.
        for (X509Certificate caCert : caCerts) {
            X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
            Intrinsics.checkNotNullExpressionValue(subjectX500Principal, "caCert.subjectX500Principal");
            Collection collection = (Set) linkedHashMap.get(subjectX500Principal);
            if (collection == null) {
                collection = new LinkedHashSet();
                linkedHashMap.put(subjectX500Principal, collection);
            }
            ((Set) collection).add(caCert);
        }
        this.certsBySubject = linkedHashMap;
    }

    @Override
    public final X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        Object issuer = null;
        Iterable iterable = (Set) this.certsBySubject.get(cert.getIssuerX500Principal());
        if (iterable == null) {
            return null;
        }
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // verify throws when the signature does not match this key; any exception counts as a
            // miss, and candidates are tried in insertion order.
            try {
                cert.verify(((X509Certificate) next).getPublicKey());
                issuer = next;
            } catch (Exception ignored) {
                // Not signed by this candidate; try the next one.
            }
            if (issuer != null) {
                return (X509Certificate) issuer;
            }
        }
        // Reached only when no candidate verified, so this returns null.
        return (X509Certificate) issuer;
    }

    /**
     * Two indexes are equal when both maps hold equal certificate sets for each subject; map
     * equality ignores insertion order.
     */
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof CaCertIndex) && Intrinsics.areEqual(((CaCertIndex) obj).certsBySubject, this.certsBySubject));
    }

    public final int hashCode() {
        return this.certsBySubject.hashCode();
    }
}
