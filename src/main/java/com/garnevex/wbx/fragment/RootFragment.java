/*
 * Empty common base for this package's fragments, adding nothing to the support-library Fragment.
 */
package com.garnevex.wbx.fragment;

import android.support.v4.app.Fragment;

public class RootFragment extends Fragment {
}
