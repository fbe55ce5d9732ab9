// Stand-in for androidbrowserhelper's DigitalGoodsRequestHandler; nothing is paid.
package com.google.androidbrowserhelper.playbilling.digitalgoods;

import android.content.Context;
import android.os.Bundle;

import com.google.androidbrowserhelper.trusted.ExtraCommandHandler;

public class DigitalGoodsRequestHandler implements ExtraCommandHandler {
  public DigitalGoodsRequestHandler(Context context) {
  }

  @Override
  public Bundle handleExtraCommand(String commandName, Bundle args) {
    if (!commandName.equals("listPurchases")) return null;
    // Always empty purchases; the library queries Play Billing.
    Bundle result = new Bundle();
    result.putParcelableArray("purchases", new Bundle[0]);
    return result;
  }
}
