// Stand-in for the app's OAID (advertising id) helper over a native SDK: no provider, so the id is empty.
package oaid;

import android.content.Context;

public class OaidHelper {
    public static String getOaid(Context context) {
        return "";
    }
}
