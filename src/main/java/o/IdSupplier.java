/*
 * Reports whether it can supply an id and delivers the id to an IdCallback.
 */
package o;

public interface IdSupplier {
    void fetchId(IdCallback idCallback);

    boolean isSupported();
}
