package com.cyrinia.library_base.bean.activity_jump;

import java.io.Serializable;

/**
 * 页面跳转参数，由网页经 activityJump 传入，整体作为 "bean" 传给目标页面
 */
public class ActivityJumpBean implements Serializable {
    public String route; //ARouter 路径
}
