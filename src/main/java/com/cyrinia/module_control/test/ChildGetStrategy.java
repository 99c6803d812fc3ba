/*
 * Declares an empty public class with no fields, methods or behavior.
 */
package com.cyrinia.module_control.test;

public class ChildGetStrategy {
}
