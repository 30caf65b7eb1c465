/*
 * Holds one shared AppCompatDialog reference so callers elsewhere can close it later. getInstance
 * creates the holder lazily under a class lock, and dismissDialog closes the dialog if it is
 * showing, then drops both references.
 */
package app.friends.dialog;

import androidx.appcompat.app.AppCompatDialog;

public class DialogHolder
{
    public static DialogHolder instance;
    public AppCompatDialog dialog = null;

    public static DialogHolder getInstance()
    {
        if (instance == null)
        {
            synchronized (DialogHolder.class)
            {
                if (instance == null)
                {
                    instance = new DialogHolder();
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
            // This runs even if dismiss throws. Clearing instance as well means the next
            // getInstance returns a new, empty holder, so the dialog has to be stored again.
            dialog = null;
            instance = null;
        }
    }
}
