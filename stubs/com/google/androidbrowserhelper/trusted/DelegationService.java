// Stand-in for androidbrowserhelper's DelegationService; the browser calls onExtraCommand.
package com.google.androidbrowserhelper.trusted;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.ArrayList;

public class DelegationService extends Service {
  private final ArrayList<ExtraCommandHandler> handlers = new ArrayList<>();

  public void registerExtraCommandHandler(ExtraCommandHandler handler) {
    handlers.add(handler);
  }

  public Bundle onExtraCommand(String commandName, Bundle args) {
    for (ExtraCommandHandler handler : handlers) {
      Bundle result = handler.handleExtraCommand(commandName, args);
      if (result != null) return result;
    }
    return null;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // No binder here; the library's service binds for the browser.
    return null;
  }
}
