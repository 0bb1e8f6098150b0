package com.google.android.gms.internal;

/**
 * Stand-in for the Play services toString helper: a(object).a(name, value)... gives
 * "Name{a=1, b=2}".
 */
public final class qu {

    public static ToStringHelper a(Object object) {
        return new ToStringHelper(object.getClass().getSimpleName());
    }

    public static final class ToStringHelper {

        private final StringBuilder text;
        private boolean first = true;

        ToStringHelper(String name) {
            text = new StringBuilder(name).append('{');
        }

        public ToStringHelper a(String name, Object value) {
            text.append(first ? "" : ", ").append(name).append('=').append(value);
            first = false;
            return this;
        }

        @Override
        public String toString() {
            return text.toString() + '}';
        }
    }
}
