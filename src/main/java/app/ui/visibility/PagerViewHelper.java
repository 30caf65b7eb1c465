/*
 * Static pager notification helpers; notifyPageSelected passes its adapter and start index
 * unchanged to notifyPageChanged.
 */
package app.ui.visibility;

import com.nortavo.client.share.view.PagerViewAdapter;

public final class PagerViewHelper {

    public static void notifyPageSelected(PagerViewAdapter adapter ,int startIdx ){
        notifyPageChanged(adapter, startIdx);
    }
    public static void notifyPageChanged(PagerViewAdapter adapter ,int startIdx ){
    } 
}
