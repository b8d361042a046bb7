/*
 * A dialog cancel listener whose subclasses implement onCancel and supply the hosting Activity.
 */
package app.listener;

import android.app.Activity;
import android.content.DialogInterface;

public abstract class CancelableDialogHost implements DialogInterface.OnCancelListener {

    public abstract Activity getActivity();
}
