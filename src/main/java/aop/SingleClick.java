// Marks a click handler that should ignore repeated clicks; nothing weaves it here.
package aop;

public @interface SingleClick {
}
