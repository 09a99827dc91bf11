package app.ui;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/** A pager adapter that serves fragments, keeping only the state of pages out of view. */
public abstract class PagerFragmentAdapter extends FragmentStatePagerAdapter {
    public PagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }
}
