// Stand-in for Play Core's activity that shows the in-app review dialog
// (com.google.android.play.core.common.PlayCoreDialogWrapperActivity): not served here. Only its class is named,
// to address the intent; no review service on this machine ever asks for it.
package com.google.android.play.core.common;

import android.app.Activity;

public class PlayCoreDialogWrapperActivity extends Activity {}
