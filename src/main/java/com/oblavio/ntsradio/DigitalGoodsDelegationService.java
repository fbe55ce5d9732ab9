/*
 * A Trusted Web Activity delegation service that also answers digital goods (Play Billing)
 * requests from the web app.
 */
package com.oblavio.ntsradio;

import com.google.androidbrowserhelper.playbilling.digitalgoods.DigitalGoodsRequestHandler;
import com.google.androidbrowserhelper.trusted.DelegationService;

public class DigitalGoodsDelegationService extends DelegationService {
  @Override
  public void onCreate() {
    super.onCreate();

    registerExtraCommandHandler(new DigitalGoodsRequestHandler(getApplicationContext()));
  }
}
