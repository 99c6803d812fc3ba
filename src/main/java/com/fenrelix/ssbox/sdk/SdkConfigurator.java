package com.fenrelix.ssbox.sdk;

import android.content.Context;

/**
 * Keeps the account the SDK runs under, in the "sec-policy" preferences.
 */
public final class SdkConfigurator {
  private static final SdkConfigurator sInstance = new SdkConfigurator();
  private String mAccount;

  private SdkConfigurator() {}

  public static SdkConfigurator getInstance() {
    return sInstance;
  }

  public SdkConfigurator setAccount(String account) {
    mAccount = account;
    return this;
  }

  public void init(Context context) {
    context.getSharedPreferences("sec-policy", Context.MODE_PRIVATE).edit().putString("account", mAccount).commit();
  }
}
