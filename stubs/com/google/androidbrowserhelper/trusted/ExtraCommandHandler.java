// Stand-in for androidbrowserhelper's ExtraCommandHandler.
package com.google.androidbrowserhelper.trusted;

import android.os.Bundle;

public interface ExtraCommandHandler {
  Bundle handleExtraCommand(String commandName, Bundle args);
}
