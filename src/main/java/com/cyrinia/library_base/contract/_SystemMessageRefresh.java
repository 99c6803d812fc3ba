package com.cyrinia.library_base.contract;

/**
 * Posted when a system message arrives or is withdrawn, so the message list reloads.
 */
public class _SystemMessageRefresh {
}
