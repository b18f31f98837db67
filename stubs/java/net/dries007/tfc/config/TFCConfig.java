// Stand-in for TFC's TFCConfig.
package net.dries007.tfc.config;

import java.util.function.*;

public final class TFCConfig {
    public static final Server SERVER = new Server();

    public static final class Server {
        public final Value<Integer> jugCapacity = new Value<>(500);
        public final Value<Boolean> enableInfestations = new Value<>(true);
    }

    public static final class Value<T> implements Supplier<T> {
        private T value;
        Value(T value) { this.value = value; }
        public T get() { return value; }
        public void set(T value) { this.value = value; }
    }
}
