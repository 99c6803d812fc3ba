package com.cyrinia.library_base.base;

/**
 * Describe:help的版本信息配置
 */
public class EmmHelpVersionConfig {
    //标准版本
    public final static  int NORMAL_HELP_VERSION = 4000015;
    // OPPO华为，VIVO某款版本
    public final static  int OPPO_HELP_VERSION = 4000008;
    /**
     * OPPO_HELP_VERSION and VIVO_HELP_VERSION hold the same value.
     */
    public final static  int HW_HELP_VERSION = 4000019;
    public final static  int MI_HELP_VERSION = 4000021;
    public final static  int VIVO_HELP_VERSION = 4000008;
}
