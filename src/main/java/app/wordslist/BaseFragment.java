package app.wordslist;

import androidx.fragment.app.Fragment;

/**
 * Fragment that can name its screen in the host activity's title.
 */
public class BaseFragment extends Fragment {

    public void setTitle(int titleId) {
        getActivity().setTitle(titleId);
    }
}
