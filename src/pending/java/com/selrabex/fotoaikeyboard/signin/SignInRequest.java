/*
 * Holds the options of a sign-in request and validates them on construction. The constructor
 * builds two bundles from all seven options through RequestFactory.createBundle. It passes them to
 * RequestBase together with requestIdToken, RequestType.DEFAULT and 500, and only then stores the
 * fields and checks them. As a result, the superclass constructor has already run by the time a
 * check throws.
 */
package com.selrabex.fotoaikeyboard.signin;

import com.selrabex.fotoaikeyboard.request.RequestBase;
import com.selrabex.fotoaikeyboard.factory.RequestFactory;
import com.selrabex.fotoaikeyboard.types.RequestType;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SignInRequest extends RequestBase {

    public final String serverClientId;
    public final String nonce;
    public final boolean filterByAuthorizedAccounts;
    public final String hostedDomainFilter;
    public final List<String> idTokenDepositionScopes;
    public final boolean requestVerifiedPhoneNumber;
    public final boolean requestIdToken;

    static {
        new RequestFactory(17, 0);
    }

    public SignInRequest(boolean filterByAuthorizedAccounts, String serverClientId, String nonce,
                         boolean requestVerifiedPhoneNumber, String hostedDomainFilter,
                         List<String> idTokenDepositionScopes, boolean requestIdToken) {
        super(RequestFactory.createBundle(filterByAuthorizedAccounts, serverClientId, nonce, requestVerifiedPhoneNumber,
                        hostedDomainFilter, idTokenDepositionScopes, requestIdToken),
                RequestFactory.createBundle(filterByAuthorizedAccounts, serverClientId, nonce, requestVerifiedPhoneNumber,
                        hostedDomainFilter, idTokenDepositionScopes, requestIdToken),
                requestIdToken, RequestType.DEFAULT, 500);

        // Rejects a null serverClientId before the length check below would dereference it.
        Intrinsics.checkNotNullParameter(serverClientId, "serverClientId");
        this.serverClientId = serverClientId;
        this.nonce = nonce;
        this.filterByAuthorizedAccounts = filterByAuthorizedAccounts;
        this.hostedDomainFilter = hostedDomainFilter;
        this.idTokenDepositionScopes = idTokenDepositionScopes;
        this.requestVerifiedPhoneNumber = requestVerifiedPhoneNumber;
        this.requestIdToken = requestIdToken;

        // An empty serverClientId throws here, while any other string, even whitespace, passes.
        if (serverClientId.length() <= 0) {
            throw new IllegalArgumentException("serverClientId should not be empty");
        }
        // Only the pair true and true is rejected; any other combination of these two flags
        // passes.
        if (filterByAuthorizedAccounts && requestVerifiedPhoneNumber) {
            throw new IllegalArgumentException("filterByAuthorizedAccounts and " +
                    "requestVerifiedPhoneNumber must not both be true;  the Verified " +
                    "Phone Number feature only works in sign-ups.");
        }
    }
}
