/*
 * Holds one shared AppCompatDialog reference so it can be closed later from elsewhere. getInstance
 * creates the holder lazily under a class lock, and dismissDialog closes the dialog if it is
 * showing, then discards both the dialog and the holder.
 */
package app.friends.dialog;

import androidx.appcompat.app.AppCompatDialog;

public class PendingDialogHolder
{
    public static PendingDialogHolder instance;
    public AppCompatDialog dialog = null;

    public static PendingDialogHolder getInstance()
    {
        if (instance == null)
        {
            synchronized (PendingDialogHolder.class)
            {
                if (instance == null)
                {
                    instance = new PendingDialogHolder();
                }
            }
        }

        return instance;
    }

    public void dismissDialog()
    {
        try
        {
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
            }
        }
        catch (Exception e)
        {

        }
        finally
        {
            // This runs even when dismiss throws. Clearing instance too makes the next getInstance
            // build a fresh, empty holder.
            dialog = null;
            instance = null;
        }
    }
}
