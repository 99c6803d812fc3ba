/*
 * Empty marker class with no members or behaviour.
 */
package com.ixvatec.student;

public class DataBindingTriggerClass {
}
