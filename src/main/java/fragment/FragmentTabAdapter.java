/*
 * Pager adapter that serves a fixed list of fragments, one page per fragment, by position.
 */
package fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The given fragments are copied into the adapter's own list, so later changes to the
        // caller's list do not alter the pages.
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;
    }
}
