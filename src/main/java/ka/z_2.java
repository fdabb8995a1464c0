/*
 * Provides a null fallback and a builder for text of the form Name{key=value, value}. The static
 * b, c and d methods create a b whose name comes from a class, an object's class or a string. Each
 * add call then appends one holder to a singly linked list, and toString walks that list once to
 * render it. Primitive adders use the always-printed a holder, while object adders use plain b_2
 * holders, which the null and empty filters may skip.
 */
package ka;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

@k_2
@ja.b
public final class z_2 {

    /**
     * Returns the first of two given parameters that is not {@code null}, or otherwise
     * throws a {@link NullPointerException}.
     */
    public static <T> T a(@di.a T first, T second) {
        // The first argument wins even when the second is also non-null; the second is only
        // checked when the first is null.
        if (first != null) {
            return first;
        }

        if (second != null) {
            return second;
        }

        // Reached only when both are null: a(null, "x") returns "x", while a(null, null) throws.
        throw new NullPointerException("Both parameters are null");
    }

    /** Creates a helper named after the simple name of {@code clazz}. */
    public static b b(Class<?> clazz) {
        return new b(clazz.getSimpleName());
    }

    /** Creates a helper named after the simple name of the class of {@code self}. */
    public static b c(Object self) {
        return new b(self.getClass().getSimpleName());
    }

    /** Creates a helper named {@code className}. */
    public static b d(String className) {
        return new b(className);
    }

    /**
     * Helper class for creating objects' string representations in the form
     * {@code ClassName{name=value, value}}.
     */
    public static final class b {

        /** Whether the value is an empty char sequence, collection, map, optional or array. */
        public static boolean u(Object obj) {
            if (obj instanceof CharSequence) {
                return ((CharSequence) obj).length() == 0;
            } else if (obj instanceof Collection) {
                return ((Collection<?>) obj).isEmpty();
            } else if (obj instanceof Map) {
                return ((Map<?, ?>) obj).isEmpty();
            } else if (obj instanceof c0_2) {
                // A c0_2 counts as empty when its e() returns false.
                return !((c0_2) obj).e();
            }
            // Calls getClass, so obj must be non-null; toString only calls u after ruling out
            // null. Arrays of any component type, primitive ones included, count as empty at
            // length 0.
            if (obj.getClass().isArray()) {
                return Array.getLength(obj) == 0;
            }
            // Every other type, numbers and booleans included, is never empty, so the empty filter
            // keeps it.
            return false;
        }

        /** A link in the chain of name/value pairs. */
        public static class b_2 {
            /**
             * Printed before '='; when null, the value is printed bare with no name.
             */
            @di.a public String a;
            @di.a public Object b;
            /**
             * Next link in the chain; null on the tail.
             */
            @di.a
            public b_2 c;
        }

        /** A holder whose value is always printed, even when nulls are omitted. */
        public static final class a extends b_2 {}

        /**
         * Printed before the opening brace.
         */
        public final String a;
        /**
         * Head sentinel: its own name and value are never printed, because toString starts at b.c.
         */
        public final b_2 b = new b_2();
        /**
         * Tail of the chain; it starts at the head, so the first add sets b.c.
         */
        public b_2 c = b;
        /**
         * Set by v(); when true, plain holders whose value is null are skipped.
         */
        public boolean d = false;
        /**
         * When true, plain holders whose non-null value u reports as empty are skipped.
         */
        public boolean e = false;

        public b(String className) {
            this.a = h0_2.E(className);
        }

        /** Adds a name/value pair to the formatted output in {@code name=value} format. */
        @CanIgnoreReturnValue
        public b f(String name, @di.a Object value) {
            return j(name, value);
        }

        /** Adds an unnamed value to the formatted output. */
        @CanIgnoreReturnValue
        public b s(@di.a Object value) {
            return i(value);
        }

        @CanIgnoreReturnValue
        public b g(String name, boolean value) {
            // Named primitive adders convert with String.valueOf and store the text in an a holder
            // via m, so it is printed even when filters are on; g("ok", true) renders ok=true.
            return m(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public b a(String name, char value) {
            return m(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public b b(String name, double value) {
            return m(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public b c(String name, float value) {
            return m(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public b d(String name, int value) {
            return m(name, String.valueOf(value));
        }

        @CanIgnoreReturnValue
        public b e(String name, long value) {
            return m(name, String.valueOf(value));
        }

        /** Adds an unnamed {@code boolean} value to the formatted output. */
        @CanIgnoreReturnValue
        public b t(boolean value) {
            return l(String.valueOf(value));
        }

        /** Adds an unnamed {@code char} value to the formatted output. */
        @CanIgnoreReturnValue
        public b n(char value) {
            return l(String.valueOf(value));
        }

        /** Adds an unnamed {@code double} value to the formatted output. */
        @CanIgnoreReturnValue
        public b o(double value) {
            return l(String.valueOf(value));
        }

        /** Adds an unnamed {@code float} value to the formatted output. */
        @CanIgnoreReturnValue
        public b p(float value) {
            return l(String.valueOf(value));
        }

        /** Adds an unnamed {@code int} value to the formatted output. */
        @CanIgnoreReturnValue
        public b q(int value) {
            return l(String.valueOf(value));
        }

        /** Adds an unnamed {@code long} value to the formatted output. */
        @CanIgnoreReturnValue
        public b r(long value) {
            return l(String.valueOf(value));
        }

        public final b_2 h() {
            b_2 valueHolder = new b_2();
            // The inner assignment runs on the old tail, linking the new holder after it, and the
            // outer one makes the new holder the tail.
            c = c.c = valueHolder;
            return valueHolder;
        }

        public final b i(@di.a Object value) {
            b_2 valueHolder = h();
            valueHolder.b = value;
            return this;
        }

        public final b j(String name, @di.a Object value) {
            b_2 valueHolder = h();
            valueHolder.b = value;
            // The value is stored unchecked, so null is allowed; only the name goes through
            // h0_2.E.
            valueHolder.a = h0_2.E(name);
            return this;
        }

        public final a k() {
            a valueHolder = new a();
            // Same append as h, but with an a holder, which toString never filters.
            c = c.c = valueHolder;
            return valueHolder;
        }

        public final b l(Object value) {
            k().b = value;
            return this;
        }

        public final b m(String name, Object value) {
            b_2 valueHolder = k();
            valueHolder.b = value;
            valueHolder.a = h0_2.E(name);
            return this;
        }

        /** Configures the helper so {@link #toString()} will ignore properties with null value. */
        @CanIgnoreReturnValue
        public b v() {
            // Only plain holders are affected. The flag is read in toString, so it also covers
            // values added before this call.
            d = true;
            return this;
        }

        @Override
        public String toString() {
            // create a copy to keep it consistent in case value changes
            boolean omitNullValuesSnapshot = d;
            boolean omitEmptyValuesSnapshot = e;
            StringBuilder builder = new StringBuilder(32);
            builder.append(a).append('{');
            String separator = "";
            // Starts after the sentinel and follows c until the tail's null link.
            for (b_2 valueHolder = b.c;
                 valueHolder != null;
                 valueHolder = valueHolder.c) {
                // A plain holder with a null value prints "null" unless d is set; a non-null one
                // prints unless e is set and u reports it empty. z_2.d("P").s(null).d("x", 1).v()
                // renders P{x=1}, and without v() it renders P{null, x=1}.
                Object value = valueHolder.b;
                // holders of type a are always printed
                if (valueHolder instanceof a
                        || (value == null ? !omitNullValuesSnapshot : !omitEmptyValuesSnapshot || !u(value))) {
                    // The separator is empty before the first printed entry and ", " afterwards,
                    // so skipped holders leave no stray commas.
                    builder.append(separator);
                    separator = ", ";

                    // Values added through i or l have no name and print without "name=".
                    if (valueHolder.a != null) {
                        builder.append(valueHolder.a).append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the array in Object[] lets deepToString format primitive and
                        // nested arrays alike. For int[]{1, 2} it yields "[[1, 2]]", and appending
                        // the range 1 to length-1 drops the outer brackets, leaving "[1, 2]".
                        String arrayString = Arrays.deepToString(new Object[] {value});
                        builder.append(arrayString, 1, arrayString.length() - 1);
                    } else {
                        // Non-array values, null included, go through
                        // StringBuilder.append(Object), which writes "null" for null.
                        builder.append(value);
                    }
                }
            }
            return builder.append('}').toString();
        }
    }
}
