// Stand-in for Google's User Messaging Platform (consent SDK, served nowhere, see README): the error type of the
// consent listeners. Consent never fails here, so none is ever created.
package com.google.android.ump;

public final class FormError {

    private FormError() {
    }
}
