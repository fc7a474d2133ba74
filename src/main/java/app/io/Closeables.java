package app.io;

import java.io.Closeable;

import kotlin.ExceptionsKt;

public abstract class Closeables {

    /**
     * Closes the closeable; a failure while closing is added as suppressed to the given cause.
     */
    public static final void closeWith(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                // Without a cause, a close failure reaches the caller; with one, it is attached to
                // the cause as suppressed and swallowed.
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable suppressed) {
                        ExceptionsKt.addSuppressed(cause, suppressed);
                    }

                }
            }
        } catch (Throwable thrown) {
            // Rethrows unchanged, including checked exceptions the method does not declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
