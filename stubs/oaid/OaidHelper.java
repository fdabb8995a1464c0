// Stand-in for the app's OAID (advertising id) helper over a native id SDK: no id provider is available, so the id is empty.
package oaid;

import android.content.Context;

public class OaidHelper {
    public static String getOaid(Context context) {
        return "";
    }
}
