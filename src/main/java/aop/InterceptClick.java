// Marks a click handler that a check may intercept; nothing weaves it here.
package aop;

public @interface InterceptClick {
}
