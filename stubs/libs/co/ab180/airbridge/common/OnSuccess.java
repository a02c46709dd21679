// Stand-in for the Airbridge SDK (not served by the registry): a small working replacement with
// only what the app calls.
package co.ab180.airbridge.common;

/** Receives the result of an Airbridge call. */
public interface OnSuccess<T> {
    void invoke(T result);
}
