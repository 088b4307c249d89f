// Stand-in for Google's User Messaging Platform (consent SDK, served nowhere, see README): the parameters of a
// consent update carry nothing, since consent is never required here.
package com.google.android.ump;

public final class ConsentRequestParameters {

    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
