// Marks a method whose calls were traced; nothing weaves it here.
package aop;

public @interface Trace {
}
