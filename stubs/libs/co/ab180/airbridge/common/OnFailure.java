// Stand-in for the Airbridge SDK (not served by the registry): a small working replacement with
// only what the app calls.
package co.ab180.airbridge.common;

/** Receives the error of a failed Airbridge call. */
public interface OnFailure {
    void invoke(Throwable throwable);
}
