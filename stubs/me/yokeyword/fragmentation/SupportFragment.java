// Stand-in for Fragmentation (not on Maven Central).
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
}
