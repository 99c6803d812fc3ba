package com.zaltaro.tny;

/**
 * Names of the hot-update runtime.
 */
public final class KXQdapplicationts {

    /** The component APK, kept as .platformcache/vm.apk and staged as .platformcache/tmp/vm/vm.apk (from apk/vm.zip). */
    public final static String COMP_APK_NAME = "vm.apk";
}
