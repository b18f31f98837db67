// Stand-in for Forge's LazyOptional.
package net.minecraftforge.common.util;

import java.util.*;
import java.util.function.*;

public final class LazyOptional<T> {
    private static final LazyOptional<?> EMPTY = new LazyOptional<>(null);
    private Supplier<T> supplier;
    private T value;
    private LazyOptional(Supplier<T> supplier) { this.supplier = supplier; }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }

    private T getValue() {
        if (value == null && supplier != null) value = supplier.get();
        return value;
    }

    public boolean isPresent() { return getValue() != null; }

    public void ifPresent(Consumer<? super T> consumer) {
        T resolved = getValue();
        if (resolved != null) consumer.accept(resolved);
    }

    public <U> LazyOptional<U> map(Function<? super T, ? extends U> mapper) {
        T resolved = getValue();
        return resolved == null ? empty() : LazyOptional.of(() -> mapper.apply(resolved));
    }

    public T orElse(T other) {
        T resolved = getValue();
        return resolved != null ? resolved : other;
    }

    public Optional<T> resolve() { return Optional.ofNullable(getValue()); }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() { return (LazyOptional<X>) this; }

    public void invalidate() {
        if (this == EMPTY) return;
        // Only drops the supplier and the cached value; Forge also marks the optional invalid and
        // runs the listeners registered through addListener, which this stub does not offer.
        supplier = null;
        value = null;
    }
}
