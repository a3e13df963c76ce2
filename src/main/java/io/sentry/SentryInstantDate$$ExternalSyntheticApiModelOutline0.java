/*
 * Static helpers that each forward straight to one platform or library call, so callers can reach
 * those calls through a single class. They build a resources loader or a file-system exception,
 * read a text field's autofill id, look up a value with a fallback, toggle a focus highlight and
 * fill autofill structures. The methods share no state and need no call order.
 */
package io.sentry;

import android.content.res.loader.ResourcesLoader;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;

import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.textfield.TextInputLayout;

import io.intercom.android.nexus.EventData;

import java.nio.file.FileSystemException;

public final /* synthetic */ class SentryInstantDate$$ExternalSyntheticApiModelOutline0 {
    public static /* synthetic */ ResourcesLoader m() {
        return new ResourcesLoader();
    }

    public static /* synthetic */ AutofillId m(TextInputLayout textInputLayout) {
        return textInputLayout.getAutofillId();
    }

    public static /* synthetic */ Object m(EventData eventData, Object obj, Object obj2) {
        return eventData.getOrDefault(obj, obj2);
    }

    public static /* synthetic */ FileSystemException m(String str) {
        return new FileSystemException(str);
    }

    /**
     * Empty body, so a call here has no effect.
     */
    public static /* synthetic */ void m_3() {
    }

    public static /* synthetic */ void m(NavigationBarItemView navigationBarItemView, boolean z) {
        navigationBarItemView.setDefaultFocusHighlightEnabled(z);
    }

    /**
     * Fills the regular autofill structure and passes the flags through unchanged; m$1 below fills
     * the virtual structure instead.
     */
    public static /* synthetic */ void m(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillStructure(viewStructure, i);
    }

    /**
     * Also empty, so calling it does nothing.
     */
    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$1(TextInputLayout textInputLayout, ViewStructure viewStructure, int i) {
        textInputLayout.onProvideAutofillVirtualStructure(viewStructure, i);
    }
}
