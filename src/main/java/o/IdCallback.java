/*
 * Receives the result of an id request, either the id through onSuccess or the failure through
 * onError.
 */
package o;

public interface IdCallback {
    void onSuccess(String id);

    void onError(Exception exception);
}
