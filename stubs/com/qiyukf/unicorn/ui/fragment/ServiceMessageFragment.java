// Stand-in for the Qiyu (Unicorn) customer service SDK's chat fragment; the stand-in never creates one.
package com.qiyukf.unicorn.ui.fragment;

import androidx.fragment.app.Fragment;

public class ServiceMessageFragment extends Fragment {
}
