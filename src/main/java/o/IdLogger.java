package o;

public abstract class IdLogger {

    private static boolean enabled;

    /**
     * Does nothing unless enabled; null content becomes the text <null>.
     */
    public static void log(Object content) {
        if (!enabled) {
            return;
        }
        // the message is formatted but not written anywhere
        (content == null ? "<null>" : content).toString();
    }
}
