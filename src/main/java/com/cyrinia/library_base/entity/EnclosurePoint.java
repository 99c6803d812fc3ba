package com.cyrinia.library_base.entity;

/**
 * One corner point of a Rectangle enclosure.
 */
public class EnclosurePoint {
}
