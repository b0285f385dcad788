/*
 * Static one-line helpers, each forwarding its arguments to a single Android platform constructor,
 * callback or field write and returning the result unchanged. They keep no state and do not call
 * each other, so they can be used in any order. They cover credential requests, responses and
 * exceptions, slice and slice-spec building, outcome-receiver delivery, editor MIME types and
 * accessibility touch-delegate info. Overloads share the name m and differ by parameter types,
 * while helpers with identical signatures carry suffixes such as _2 or _4.
 */
package androidx.core.view.autofill;

import android.app.slice.Slice;
import android.app.slice.SliceSpec;
import android.credentials.ClearCredentialStateException;
import android.credentials.ClearCredentialStateRequest;
import android.credentials.CreateCredentialException;
import android.credentials.CreateCredentialResponse;
import android.credentials.Credential;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.service.credentials.BeginCreateCredentialResponse;
import android.service.credentials.CreateEntry;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;

import java.util.Map;

public final /* synthetic */ class AutofillIdCompat$$ExternalSyntheticApiModelOutline0 {
    /**
     * Delivers a successful result to the receiver's onResult callback.
     */
    public static /* synthetic */ void m(OutcomeReceiver outcomeReceiver, Object obj) {
        outcomeReceiver.onResult(obj);
    }

    public static /* synthetic */ void m_6() {
    }

    public static /* synthetic */ void m$1() {
    }

    public static /* synthetic */ void m$2() {
    }

    public static /* synthetic */ void m$3() {
    }

    public static /* synthetic */ void m$4() {
    }

    public static /* synthetic */ void m$5() {
    }

    /**
     * Java picks this overload over the Object one whenever the argument's static type is
     * Throwable, so failures reach onError instead of onResult.
     */
    public static /* synthetic */ void m(OutcomeReceiver outcomeReceiver, Throwable th) {
        outcomeReceiver.onError(th);
    }

    public static /* synthetic */ void m$6() {
    }

    public static /* synthetic */ void m$7() {
    }

    public static /* synthetic */ void m$8() {
    }

    public static /* synthetic */ void m$9() {
    }

    /**
     * Creates a builder from an existing builder rather than from a Uri and spec.
     */
    public static /* synthetic */ Slice.Builder m(Slice.Builder builder) {
        return new Slice.Builder(builder);
    }

    public static /* synthetic */ Slice.Builder m(Uri uri, SliceSpec spec) {
        return new Slice.Builder(uri, spec);
    }

    /**
     * The revision is passed through as given, with no range check here.
     */
    public static /* synthetic */ SliceSpec m(String type, int revision) {
        return new SliceSpec(type, revision);
    }

    /**
     * Shares the (String, String) signature with m_2 and m_4, which build create and get
     * exceptions instead, so the suffix alone decides which exception type comes back.
     */
    public static /* synthetic */ ClearCredentialStateException m(String type, String message) {
        return new ClearCredentialStateException(type, message);
    }

    /**
     * Several helpers take a single Bundle (m_3, m_5), so the name decides whether the bundle
     * becomes a clear-state request, a create response or a get-request builder.
     */
    public static /* synthetic */ ClearCredentialStateRequest m(Bundle data) {
        return new ClearCredentialStateRequest(data);
    }

    public static /* synthetic */ CreateCredentialException m_2(String type, String message) {
        return new CreateCredentialException(type, message);
    }

    public static /* synthetic */ CreateCredentialResponse m_3(Bundle data) {
        return new CreateCredentialResponse(data);
    }

    public static /* synthetic */ Credential m(String type, Bundle data) {
        return new Credential(type, data);
    }

    public static /* synthetic */ GetCredentialException m_4(String type, String message) {
        return new GetCredentialException(type, message);
    }

    /**
     * Returns a builder, not a request; no GetCredentialRequest exists until build is called on
     * it.
     */
    public static /* synthetic */ GetCredentialRequest.Builder m_5(Bundle data) {
        return new GetCredentialRequest.Builder(data);
    }

    public static /* synthetic */ GetCredentialResponse m(Credential credential) {
        return new GetCredentialResponse(credential);
    }

    public static /* synthetic */ BeginCreateCredentialResponse.Builder m() {
        return new BeginCreateCredentialResponse.Builder();
    }

    public static /* synthetic */ CreateEntry m(Slice slice) {
        return new CreateEntry(slice);
    }

    /**
     * Assigns the array reference directly to the public field, replacing any earlier list; a null
     * argument leaves the field null.
     */
    public static /* synthetic */ void m(EditorInfo editorInfo, String[] strArr) {
        editorInfo.contentMimeTypes = strArr;
    }

    /**
     * The raw Map is passed through unchecked; the platform constructor expects entries mapping
     * regions to views.
     */
    public static /* synthetic */ AccessibilityNodeInfo.TouchDelegateInfo m(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }
}
