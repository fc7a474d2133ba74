package b4;

import android.util.CloseGuard;

public abstract class CloseGuards {

    /**
     * Creates a new {@link CloseGuard}.
     */
    public static CloseGuard read() {
        // Returns a fresh guard on every call; nothing is cached or shared.
        return new CloseGuard();
    }
}
