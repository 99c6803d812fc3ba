package com.cyrinia.library_base.contract;

/**
 * Asks for the sensitive word list to be updated.
 */
public class _UpdateSensitiveWord {
}
