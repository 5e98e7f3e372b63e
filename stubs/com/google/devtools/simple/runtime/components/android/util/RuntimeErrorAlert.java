// Stand-in for the component runtime's RuntimeErrorAlert: a dialog that tells of a runtime error and
// whose one button ends the application.
package com.google.devtools.simple.runtime.components.android.util;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert
{
  public static void alert(Activity context, String message, String title, String buttonText)
  {
    new AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> context.finish()).show();
  }
}
