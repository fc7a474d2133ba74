/*
 * Builder whose constructor and every method throw RuntimeException, so any attempt fails at
 * construction and no SdkConfig is ever built.
 */
package sdk;

public abstract class SdkConfig {
    public static final class Builder {
        public Builder() { throw new RuntimeException("Stub!"); }
        public Builder setDebug(boolean debug) { throw new RuntimeException("Stub!"); }
        public Builder setEnvironment(String environmentName) { throw new RuntimeException("Stub!"); }
        public SdkConfig build() { throw new RuntimeException("Stub!"); }
    }
}
